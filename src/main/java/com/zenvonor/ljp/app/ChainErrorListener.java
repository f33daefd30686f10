/*
 * Releases a chained player on error; returning false lets MediaPlayer go on to call its
 * completion listener.
 */
package com.zenvonor.ljp.app;

import android.media.MediaPlayer;

final class ChainErrorListener implements MediaPlayer.OnErrorListener {
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		mp.release();
	    return false;
	}
}
