/*
 * OK handler for the no-storage alert in AudioDownloader; because onClick is empty, the button
 * only closes the alert.
 */
package com.zenvonor.ljp.app;

import android.content.DialogInterface;

class SdCardErrorListener implements DialogInterface.OnClickListener {
	final AudioDownloader downloader;
	
	SdCardErrorListener(AudioDownloader downloader) {
        this.downloader = downloader;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
