/*
 * Reacts to a row's delete button by asking the user to confirm, wiring No to CancelDeleteListener
 * and Yes to ConfirmDeleteListener.
 */
package com.zenvonor.ljp.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zenvonor.baljperer.R;

class DeleteClickListener implements View.OnClickListener
{
    final DownloadItemAdapter adapter;
    /**
     * List position captured when the row was drawn; the confirm path hands it to the fragment's
     * cleanup.
     */
    final int position;

    DeleteClickListener(DownloadItemAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        new AlertDialog.Builder(this.adapter.fragment.getActivity()).setTitle(R.string.alert).setMessage(this.adapter.fragment.getString(R.string.alert_delete_offline_file))
                .setNegativeButton(R.string.common_no, new CancelDeleteListener(this))
                .setPositiveButton(R.string.common_yes, new ConfirmDeleteListener(this)).create().show();
    }
}
