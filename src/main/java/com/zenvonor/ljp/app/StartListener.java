/*
 * Callback run just before a download task starts its background work.
 */
package com.zenvonor.ljp.app;

public interface StartListener {
	public void onStart();
}
