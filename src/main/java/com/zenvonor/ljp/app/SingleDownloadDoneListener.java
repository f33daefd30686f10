/*
 * When the single download reports a result, closes the progress dialog and plays the stored file
 * name and folder; playFile does nothing if the file is still absent.
 */
package com.zenvonor.ljp.app;

class SingleDownloadDoneListener implements ResultListener {
	final SingleAudioPlayer player;
	
	SingleDownloadDoneListener(SingleAudioPlayer player) {
        this.player = player;
	}
	
	@Override
	public void onResult(String result) {
		if (player.progressDialog != null) {
			player.progressDialog.dismiss();
		}
		SingleAudioPlayer.playFile(player.fileName, player.folder);
	}
}
