/*
 * Plays a list of audio files in order, downloading them first when any is missing from the
 * folder. download() checks the files, the network and external storage, and then startDownloads()
 * runs one DownloadTask per name. The listener classes share this object's fields, and the result
 * listener calls playChain() once every task has reported. playChain() plays one index and hands
 * the next index to PlaybackChain on completion.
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

public class AudioDownloader {
	/**
	 * files, folder, progressDialog and completedCount are read and written by the download
	 * listeners, which each hold this object.
	 */
	String[] files;
	String folder;
	ProgressDialog progressDialog;
	int completedCount;
	
	public static Boolean fileExists(String fileName, String folderName) {
		File file = new File(FileUtil.buildFilePath(folderName, fileName));
		return file.exists();
	}
	
	public static void playChain(String[] fileNames, String folderName, int index) {
		// Nothing plays unless every file in the list is present, even though only
		// fileNames[index] is opened here.
		if (allFilesExist(fileNames, folderName)) {
			MediaPlayer player = new MediaPlayer();
			
			try {
				player.setDataSource(FileUtil.buildFilePath(folderName, fileNames[index]));
		        player.prepare();
		        player.start();
		        // With three files, the PlaybackChain for index 0 starts index 1 on completion,
		        // then index 2, and then stops.
		        player.setOnCompletionListener(new PlaybackChain(index, fileNames, folderName));
		        player.setOnErrorListener(new ChainErrorListener());
			} catch (IllegalArgumentException e) {
        		// Each failure path releases the player, so the MediaPlayer does not stay open.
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

	private static Boolean allFilesExist(String[] fileNames, String folderName) {
		Boolean allExist = true;
		
		// Checks every name without stopping early; an empty array yields true.
		for (String file : fileNames)
			if (!fileExists(file, folderName))
				allExist = false;
		
		return allExist;
	}
	
	public void download(Context context, String[] fileNames, String folderName) {
		if (allFilesExist(fileNames, folderName)) {
			playChain(fileNames, folderName, 0);
		} else {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			
			if (networkInfo == null || !networkInfo.isConnected()) {
				new AlertDialog.Builder(context)
				.setTitle(R.string.alert)
				.setMessage(R.string.alert_network_connect)
				.setPositiveButton(context.getString(R.string.common_ok), new NetworkErrorListener(this))
				.create().show();
			} else {
				// Downloads go only to mounted external storage; otherwise the user gets an alert
				// and nothing is fetched.
				Boolean sdCardAvailable = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED));
				if (!sdCardAvailable)
					new AlertDialog.Builder(context)
					.setTitle(R.string.alert)
					.setMessage(R.string.alert_sd_card_need)
					.setPositiveButton(context.getString(R.string.common_ok), new SdCardErrorListener(this))
					.create().show();
				else {
					// The dialog is created but not shown here; DownloadStartListener shows it
					// when a task starts.
					progressDialog = new ProgressDialog(context);
					progressDialog.setMessage(context.getString(R.string.alert_loading));
					startDownloads(fileNames, folderName);
				}
			}
		}
	}
	
	/**
	 * Resets the counter before starting tasks, since AllDownloadsDoneListener compares it to
	 * files.length to know when all are done.
	 */
	public void startDownloads(String[] fileNames, String folderName) {
		files = fileNames;
		folder = folderName;
		completedCount = 0;
		
		// Every name gets its own task, including files already on disk, and each task gets fresh
		// listeners pointing at this object.
		for (String file : files) {
			DownloadTask task = new DownloadTask();
			// Listeners are attached before execute(), which runs onPreExecute at once.
			task.setStartListener(new DownloadStartListener(this));
			task.setResultListener(new AllDownloadsDoneListener(this));
			task.setCancelListener(new AnyDownloadCancelListener(this));
			task.execute("sage", null, file, folderName);
		}
	}
}
