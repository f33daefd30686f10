/*
 * Shows the shared progress dialog as a download task starts; the isShowing check means several
 * tasks starting together show it only once.
 */
package com.zenvonor.ljp.app;

class DownloadStartListener implements StartListener {
	final AudioDownloader downloader;
	
	DownloadStartListener(AudioDownloader downloader) {
        this.downloader = downloader;
	}
	
	@Override
	public void onStart() {
		if (downloader.progressDialog != null && !downloader.progressDialog.isShowing())
            downloader.progressDialog.show();
	}
}
