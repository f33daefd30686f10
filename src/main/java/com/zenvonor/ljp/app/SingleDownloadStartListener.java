/*
 * Shows the player's progress dialog as its download task starts, if play() created one.
 */
package com.zenvonor.ljp.app;

class SingleDownloadStartListener implements StartListener {
	final SingleAudioPlayer player;
	
	SingleDownloadStartListener(SingleAudioPlayer player) {
        this.player = player;
	}
	
	@Override
	public void onStart() {
		if (player.progressDialog != null)
    		player.progressDialog.show();
	}
}
