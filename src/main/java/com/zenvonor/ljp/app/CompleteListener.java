/*
 * Callback told the folder path and file name of a finished download.
 */
package com.zenvonor.ljp.app;

public interface CompleteListener {
	public void onDownloadComplete(String path, String fileName);
}
