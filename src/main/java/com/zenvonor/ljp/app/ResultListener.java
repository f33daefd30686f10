/*
 * Callback given the value a download task returns when it finishes.
 */
package com.zenvonor.ljp.app;

public interface ResultListener {
	public void onResult(String result);
}
