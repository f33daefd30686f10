/*
 * OK handler for the no-network alert in AudioDownloader; because onClick is empty, the button
 * only closes the alert.
 */
package com.zenvonor.ljp.app;

import android.content.DialogInterface;

class NetworkErrorListener implements DialogInterface.OnClickListener {
	final AudioDownloader downloader;
	
	NetworkErrorListener(AudioDownloader downloader) {
        this.downloader = downloader;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
