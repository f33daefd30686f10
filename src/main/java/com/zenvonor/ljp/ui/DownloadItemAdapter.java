/*
 * Builds the rows of the download list, each showing a pack title and, for positions with a known
 * file name, its install state read from external storage. getView first moves a zip found in the
 * pronunciation folder into the zip folder when its length matches the profile JSON, then shows
 * date, size and an up-to-date or update label from DownloadFragment.isZipValid. The delete button
 * opens DeleteClickListener's confirmation and is visible only while the zip exists. Row 9 uses a
 * locked layout unless Defaults.defaultFlag is true, and getCount can drop the last row.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.JsonFileReader;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.ProLockHelper;
import com.zenvonor.ljp.constant.Defaults;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadItemAdapter extends BaseAdapter
{
    private Context context;
    /**
     * Titles indexed by list position; each index must line up with
     * DownloadFragment.getItemFileName for the same row.
     */
    private String[] items;
    /**
     * Source of file names, strings, colors and zip validation for every row.
     */
    final DownloadFragment fragment;

    public DownloadItemAdapter(DownloadFragment fragment, Context context, String[] items)
    {
        super();
        this.fragment = fragment;
        this.context = context;
        this.items = items;
    }

    /**
     * With the flag unset and a simplified Chinese locale the last title is hidden; with the ten
     * titles DownloadFragment passes, that leaves positions 0 to 8, so the locked JLPT N1 row
     * never shows.
     */
    public int getCount()
    {
        if (Defaults.defaultFlag == true)
        {
            return items.length;
        }
        else if (LocaleUtil.isSimplifiedChineseLocale())
        {
            return items.length - 1;
        }
        else
        {
            return items.length;
        }
    }

    public Object getItem(int position)
    {
        return null;
    }

    /**
     * Every row reports id 0; taps are handled by position in DownloadItemClickListener.
     */
    public long getItemId(int position)
    {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (Defaults.defaultFlag != true && position == 9)
        {
            v = ProLockHelper.inflateLockedView(inflater, 1);
        }
        else
        {
            v = inflater.inflate(R.layout.customize_lv_download, parent, false);
        }
        TextView vocabName = (TextView) v.findViewById(R.id.tv_title);
        TextView createDate = (TextView) v.findViewById(R.id.create_date_text_view);
        TextView checkUpdate = (TextView) v.findViewById(R.id.check_update_text_view);
        TextView fileSize = (TextView) v.findViewById(R.id.file_size_text_view);
        ImageButton deleteButton = (ImageButton) v.findViewById(R.id.delete_button);
        // The button is found by id and each use below is guarded by a null check, so a layout
        // without it still works.
        if (deleteButton != null)
        {
            // A new listener per row binds the current position, so confirming deletes this row's
            // files.
            deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        }

        vocabName.setText(this.items[position]);
        String fileName = this.fragment.getItemFileName(position);
        String fileNameAndExtension = fileName + ".zip";

        // An empty name skips every file check, leaving date, size and status as the inflated
        // layout holds them.
        if (!fileName.isEmpty())
        {
            try
            {
                // Looks for a file named like the zip inside the pronunciation folder, e.g.
                // kana.zip under /LearningJapanese/pronunciation/.
                File vocabPronunciationFile = FileUtil.getDirFile("/LearningJapanese/pronunciation/", fileNameAndExtension);
                File vocabZipFile = FileUtil.getDirFile("/LearningJapanese/zip/", fileNameAndExtension);

                // A zip found in the pronunciation folder is moved to the zip folder when its size matches the profile, else removed
                if (vocabPronunciationFile.exists())
                {
                    File profileFile = FileUtil.getProfileFile();
                    try
                    {
                        JSONObject jsonObj = JsonFileReader.readJsonFile(profileFile);
                        // getJSONObject and getLong throw when the profile lacks the entry or key;
                        // the inner catch then leaves the file where it is and the row is still
                        // drawn.
                        long zipFileLength = jsonObj.getJSONObject(fileNameAndExtension).getLong("length");
                        if (zipFileLength == vocabPronunciationFile.length())
                        {
                            vocabPronunciationFile.renameTo(vocabZipFile);
                        }
                        else
                        {
                            vocabPronunciationFile.delete();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                if (vocabZipFile.exists())
                {
                    // The shown date is the zip's last-modified time, formatted yyyy-MM-dd in the
                    // default locale and time zone.
                    Date createDateObj = new Date(vocabZipFile.lastModified());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    createDate.setText(sdf.format(createDateObj));
                    long fileLength = vocabZipFile.length();
                    String fileSizeStr = "-";
                    // Sizes below 1024 bytes are shown as plain bytes, e.g. 800 B.
                    if (fileLength < 1024)
                    {
                        fileSizeStr = String.valueOf(fileLength) + " B";
                    }
                    else if (fileLength >= 1024 && fileLength < (1024 * 1024))
                    {
                        // (100 * fileLength) / 1024 is integer division, so the value is truncated
                        // to two decimals: 1536 bytes gives 153600 / 1024 = 150, shown as 1.5 KB.
                        double fileSizeInKB = Math.floor((100 * fileLength) / 1024) / 100;
                        fileSizeStr = String.valueOf(fileSizeInKB) + " KB";
                    }
                    else if (fileLength >= (1024 * 1024))
                    {
                        // Same truncation in megabytes: 3670016 bytes gives 367001600 / 1048576 =
                        // 350, shown as 3.5 MB.
                        double fileSizeInMB = Math.floor((100 * fileLength) / (1024 * 1024)) / 100;
                        fileSizeStr = String.valueOf(fileSizeInMB) + " MB";
                    }
                    fileSize.setText(fileSizeStr);
                    // isZipValid rereads the profile and compares its stored length with the zip's
                    // current length; a mismatch or missing entry shows the red update label.
                    if (this.fragment.isZipValid(fileNameAndExtension))
                    {
                        checkUpdate.setText(this.fragment.getString(R.string.activity_home_download_item_up_to_date));
                        checkUpdate.setTextColor(this.fragment.getResources().getColor(R.color.green_2));
                    }
                    else
                    {
                        checkUpdate.setText(this.fragment.getString(R.string.activity_home_download_item_update));
                        checkUpdate.setTextColor(this.fragment.getResources().getColor(R.color.red_1));
                    }
                    if (deleteButton != null)
                    {
                        // The delete button is shown only when there is an installed zip to
                        // remove.
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // No zip: dashes for date and size and a red not-installed label.
                    createDate.setText("-");
                    fileSize.setText("-");
                    checkUpdate.setText(this.fragment.getString(R.string.activity_home_download_item_not_installed));
                    checkUpdate.setTextColor(this.fragment.getResources().getColor(R.color.red_1));
                    if (deleteButton != null)
                    {
                        deleteButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
            catch (Exception e)
            {
                // A failure while reading files leaves the row partly filled but still returned,
                // so one bad entry does not break the list.
                e.printStackTrace();
            }
        }
        return v;
    }
}
