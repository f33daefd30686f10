/*
 * OK handler for the no-network alert in SingleAudioPlayer; its onClick body is empty, so the
 * button only closes the alert.
 */
package com.zenvonor.ljp.app;

import android.content.DialogInterface;

class NetworkDialogListener implements DialogInterface.OnClickListener {
	final SingleAudioPlayer player;
	
	NetworkDialogListener(SingleAudioPlayer player) {
        this.player = player;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
