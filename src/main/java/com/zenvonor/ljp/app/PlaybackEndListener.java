/*
 * Releases a single-file player once its playback finishes.
 */
package com.zenvonor.ljp.app;

import android.media.MediaPlayer;

final class PlaybackEndListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
