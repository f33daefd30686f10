/*
 * Counts finished downloads on the AudioDownloader it shares with the other listeners, and starts
 * playback once every file has arrived.
 */
package com.zenvonor.ljp.app;

class AllDownloadsDoneListener implements ResultListener {
	final AudioDownloader downloader;
	
	AllDownloadsDoneListener(AudioDownloader downloader) {
        this.downloader = downloader;
	}
	
	@Override
	public void onResult(String result) {
		downloader.completedCount++;
		
		// With three files, the third result triggers, in whatever order the tasks finish; the
		// result text itself is ignored.
		if (downloader.completedCount == downloader.files.length) {
			if (downloader.progressDialog != null) {
				downloader.progressDialog.dismiss();
			}
			AudioDownloader.playChain(downloader.files, downloader.folder, 0);
		}
	}
}
