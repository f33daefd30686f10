/*
 * Callback that a BackgroundTask runs on its worker thread, before onComplete.
 */
package com.zenvonor.ljp.app;

public interface OnPrepareListener {
	void onPrepare();
}
