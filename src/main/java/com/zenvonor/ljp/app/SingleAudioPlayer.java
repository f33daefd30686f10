/*
 * Plays one audio file, downloading it first when it is not yet in its folder. play() rewrites the
 * name and folder, then either plays at once or checks the network and external storage and calls
 * download(). download() stores the names and starts one DownloadTask, whose listeners show and
 * close the progress dialog and play the file when it arrives.
 */
package com.zenvonor.ljp.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.zenvonor.baljperer.R;

import java.io.File;
import java.io.IOException;

public class SingleAudioPlayer {
	/**
	 * Set by download() and read by SingleDownloadDoneListener to play the file once it has been
	 * fetched.
	 */
	String fileName;
	String folder;
	ProgressDialog progressDialog;
	
	public static Boolean fileExists(String fileName, String folderName) {
		File file = new File(FileUtil.buildFilePath(folderName, fileName));
		return file.exists();
	}
	
	/**
	 * Does nothing if the file is missing. On failure the player is released.
	 */
	public static void playFile(String fileName, String folderName) {
		if (fileExists(fileName, folderName)) {
			MediaPlayer player = new MediaPlayer();
			
			try {
				player.setDataSource(FileUtil.buildFilePath(folderName, fileName));
		        player.prepare();
		        player.start();
		        player.setOnCompletionListener(new PlaybackEndListener());
		        player.setOnErrorListener(new SingleErrorListener());
			} catch (IllegalArgumentException e) {
        		e.printStackTrace();
        		player.release();
        	} catch (IllegalStateException e) {
        		e.printStackTrace();
        		player.release();
        	} catch (IOException e) {
        		e.printStackTrace();
        		player.release();
        	}
		}
	}
	
	public void play(Context context, String fileName, String folderName) {
		// Every は in the name becomes ハ before any lookup.
		String correctName = fileName.replace("は", "ハ");
		String correctFolder;
		if (folderName == null)
			correctFolder = folderName;
		else {
			// The prefix test is case-sensitive, so only names starting with lowercase jlpt are
			// upper-cased.
			if (folderName.startsWith("jlpt"))
				correctFolder = folderName.toUpperCase();
			else
				correctFolder = folderName;
			
			// Short folder names get N after the underscore: jlpt_1 becomes JLPT_1, which has six
			// characters, and then JLPT_N1. Names of seven or more characters, such as JLPT_N3,
			// stay as they are.
			if (correctFolder.length() < 7)
				correctFolder = correctFolder.replace("_", "_N");
		}
		
		if (fileExists(correctName, correctFolder))
			playFile(correctName, correctFolder);
		else {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			
			// With no connection an alert is shown and nothing is fetched; the same happens below
			// when external storage is not mounted.
			if (networkInfo == null || !networkInfo.isConnected()) {
				new AlertDialog.Builder(context)
				.setTitle(R.string.alert)
				.setMessage(R.string.alert_network_connect)
				.setPositiveButton(context.getString(R.string.common_ok), new NetworkDialogListener(this))
				.create().show();
			} else {
				Boolean sdCardAvailable = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
				if (!sdCardAvailable)
					new AlertDialog.Builder(context)
					.setTitle(R.string.alert)
					.setMessage(R.string.alert_sd_card_need)
					.setPositiveButton(context.getString(R.string.common_ok), new SdCardDialogListener(this))
					.create().show();
				else {
					// Created here but shown by SingleDownloadStartListener when the task starts.
					progressDialog = new ProgressDialog(context);
					progressDialog.setMessage(context.getString(R.string.alert_loading));
					download(correctName, correctFolder);
				}
			}
		}
	}
	
	public void download(String fileName, String folderName) {
		this.fileName = fileName;
		this.folder = folderName;
		
		DownloadTask task = new DownloadTask();
		// Listeners are set before execute(), which runs onPreExecute at once.
		task.setStartListener(new SingleDownloadStartListener(this));
		task.setResultListener(new SingleDownloadDoneListener(this));
		task.setCancelListener(new SingleDownloadCancelListener(this));
		task.execute("sage", null, fileName, folderName);
	}
}
