/*
 * Closes the downloader's progress dialog when any one of its tasks is cancelled; completedCount
 * is left as it is, so it cannot reach files.length and start playback.
 */
package com.zenvonor.ljp.app;

class AnyDownloadCancelListener implements CancelListener {
	final AudioDownloader downloader;
	
	AnyDownloadCancelListener(AudioDownloader downloader) {
        this.downloader = downloader;
	}
	
	@Override
	public void onDownloadCancelled() {
		if (downloader.progressDialog != null)
            downloader.progressDialog.dismiss();
	}
}
