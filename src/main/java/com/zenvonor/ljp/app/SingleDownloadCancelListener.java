/*
 * Closes the player's progress dialog when its download is cancelled; the file is then not played.
 */
package com.zenvonor.ljp.app;

class SingleDownloadCancelListener implements CancelListener {
	final SingleAudioPlayer player;
	
	SingleDownloadCancelListener(SingleAudioPlayer player) {
        this.player = player;
	}
	
	@Override
	public void onDownloadCancelled() {
		if (player.progressDialog != null)
    		player.progressDialog.dismiss();
	}
}
