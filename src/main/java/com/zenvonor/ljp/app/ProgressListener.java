/*
 * Callback given the percentages a download publishes, one call per batch.
 */
package com.zenvonor.ljp.app;

public interface ProgressListener {
	public void onProgress(Integer... progress);
}
