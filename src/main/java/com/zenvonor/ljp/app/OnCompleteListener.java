/*
 * Callback that a BackgroundTask runs on its creating thread after onPrepare has returned.
 */
package com.zenvonor.ljp.app;

public interface OnCompleteListener {
	void onComplete();
}
