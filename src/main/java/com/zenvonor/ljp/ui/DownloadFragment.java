package com.zenvonor.ljp.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.BackgroundTask;
import com.zenvonor.ljp.app.DownloadTask;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.JsonFileReader;
import com.zenvonor.ljp.app.OnCompleteListener;
import com.zenvonor.ljp.app.ProLockHelper;
import com.zenvonor.ljp.constant.Defaults;

import org.json.JSONObject;

import java.io.File;

/**
 * Fragment listing the downloadable content packs; positions 0 to 9 map to zip names in
 * getItemFileName and to labels in onCreateView, so both must stay in the same order.
 */
public class DownloadFragment extends Fragment
{
    DownloadItemAdapter adapter;
    /**
     * Shared by every callback below and replaced on each download or delete run, so callbacks
     * always act on the most recent dialog.
     */
    ProgressDialog progressDialog;

    /**
     * Wires the download callbacks; fileName is bound into DownloadInstallCallback so the install step
     * reads the same zip that was requested.
     */
    private DownloadTask createDownloadTask(String fileName)
    {
        DownloadTask task = new DownloadTask();
        task.setStartListener(new DownloadStartCallback(this));
        task.setProgressListener(new ProgressCallback(this));
        task.setCompleteListener(new DownloadInstallCallback(this, fileName));
        task.setResultListener(new DownloadFinishCallback(this));
        return task;
    }

    /**
     * Shows a spinner while BackgroundTask runs DownloadCleanupTask, which deletes the item's files,
     * then hands off to listener for either a re-download or a refresh.
     */
    void runWithProgress(int itemNumber, OnCompleteListener listener)
    {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        BackgroundTask task = new BackgroundTask();
        task.setOnPrepareListener(new DownloadCleanupTask(this, itemNumber));
        task.setOnCompleteListener(listener);
        task.execute();
    }

    void handleItemClick(int position)
    {
        // Position 9 is locked unless Defaults.defaultFlag is true; DownloadItemAdapter applies the same
        // position test to draw the locked row.
        if (9 == position && Defaults.defaultFlag != true)
        {
            ProLockHelper.showUpgradeDialog(getActivity());
        }
        else if (!isZipValid(getItemFileName(position) + ".zip"))
        {
            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected())
            {
                String fileName = getItemFileName(position) + ".zip";
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                {
                    // A zip present but failing the length check is wiped first through
                    // runWithProgress, and DownloadCleanupDoneCallback then starts the fresh download.
                    if (FileUtil.getDirFile("/LearningJapanese/zip/", fileName).exists())
                    {
                        runWithProgress(position, new DownloadCleanupDoneCallback(this, position));
                    }
                    else
                    {
                        downloadZip(position);
                    }
                }
                else
                {
                    new AlertDialog.Builder(getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_sd_card_need).setPositiveButton(getString(R.string.common_ok), new DownloadSdCardAlertListener(this)).create().show();
                }
            }
            else
            {
                new AlertDialog.Builder(getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_network_connect).setPositiveButton(getString(R.string.common_ok), new DownloadNetworkAlertListener(this)).create().show();
            }
        }
    }

    /**
     * True only when the profile JSON has an entry for zipFileName whose "length" equals the zip's length on
     * disk; a missing profile, entry or key is caught and counts as invalid.
     */
    boolean isZipValid(String zipFileName)
    {
        boolean valid = false;
        File vocabZip = FileUtil.getDirFile("/LearningJapanese/zip/", zipFileName);
        File profileFile = FileUtil.getProfileFile();
        try
        {
            JSONObject jsonObj = JsonFileReader.readJsonFile(profileFile);
            // getJSONObject and getLong throw when the entry or key is absent, which falls through
            // to the catch and leaves valid false.
            long zipFileLength = jsonObj.getJSONObject(zipFileName).getLong("length");
            if (zipFileLength == vocabZip.length())
            {
                valid = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Starts a download of the item's zip with a 0 to 100 horizontal progress bar; dismissing the
     * dialog cancels the unfinished task.
     */
    void downloadZip(int selectedItem)
    {
        String fileName = getItemFileName(selectedItem) + ".zip";
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.activity_home_download_item_downloading));
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        DownloadTask task = createDownloadTask(fileName);
        progressDialog.setOnDismissListener(new DownloadDismissCancelListener(this, task));
        // Slots 1 and 3 are left empty; slot 0 is the remote folder, slot 2 the file name
        String[] params = new String[4];
        // Items 0 and 1 are fetched from the "data zip" remote folder, every other item from
        // "zip".
        if (selectedItem == 1 || selectedItem == 0)
        {
            params[0] = "data zip";
        }
        else
        {
            params[0] = "zip";
        }
        params[2] = fileName;
        task.execute(params);
    }

    /**
     * Maps a list position to its zip base name; positions outside 0 to 9 yield an empty string,
     * which DownloadItemAdapter checks for before touching files.
     */
    String getItemFileName(int selectedItem)
    {
        String selectItemFileName;
        switch (selectedItem)
        {
            case 0:
                selectItemFileName = "vocab_stroke";
                break;

            case 1:
                selectItemFileName = "jlpt_sentence";
                break;

            case 2:
                selectItemFileName = "kana";
                break;

            case 3:
                selectItemFileName = "daily";
                break;

            case 4:
                selectItemFileName = "category";
                break;

            case 5:
                selectItemFileName = "JLPT_N5";
                break;

            case 6:
                selectItemFileName = "JLPT_N4";
                break;

            case 7:
                selectItemFileName = "JLPT_N3";
                break;

            case 8:
                selectItemFileName = "JLPT_N2";
                break;

            case 9:
                selectItemFileName = "JLPT_N1";
                break;

            default:
                selectItemFileName = "";
                break;
        }
        return selectItemFileName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_common_list, container, false);
        // Labels must follow the same order as getItemFileName, since the adapter pairs each row's
        // label with the file name at the same index.
        String[] menuList = {getString(R.string.activity_home_download_item_vocab_stroke), getString(R.string.activity_home_download_item_jlpt_example), getString(R.string.activity_home_download_item_kana), getString(R.string.title_activity_daily_expression_home), getString(R.string.title_activity_category), "JLPT N5", "JLPT N4", "JLPT N3", "JLPT N2", "JLPT N1"};
        final ListView downloadList = (ListView) view.findViewById(R.id.list_view);
        this.adapter = new DownloadItemAdapter(this, getActivity(), menuList);
        downloadList.setAdapter(adapter);
        downloadList.setOnItemClickListener(new DownloadItemClickListener(this));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps the fragment, and its dialog and task, across configuration changes.
        setRetainInstance(true);
    }
}
