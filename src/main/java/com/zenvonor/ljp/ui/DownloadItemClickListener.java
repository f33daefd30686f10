/*
 * Forwards each list tap to DownloadFragment.handleItemClick with the tapped position, which
 * chooses between the upgrade dialog, a download or a warning.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.AdapterView;

class DownloadItemClickListener implements AdapterView.OnItemClickListener
{
    final DownloadFragment fragment;

    DownloadItemClickListener(DownloadFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        this.fragment.handleItemClick(position);
    }
}
