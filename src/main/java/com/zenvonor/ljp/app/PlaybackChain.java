/*
 * Completion listener for chained playback: it releases the finished player, then plays the file
 * at index + 1 unless index was the last. With four files, index 3 ends the chain.
 */
package com.zenvonor.ljp.app;

import android.media.MediaPlayer;

final class PlaybackChain implements MediaPlayer.OnCompletionListener {
	final int index;
    final String[] files;
    final String folder;
    
    PlaybackChain(int index, String[] files, String folder) {
        this.index = index;
		this.files = files;
        this.folder = folder;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
		
		if (index < files.length - 1)
			AudioDownloader.playChain(files, folder, index + 1);
	}
}
