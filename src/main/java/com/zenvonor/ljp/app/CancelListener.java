/*
 * Callback through which a download task reports that it was cancelled.
 */
package com.zenvonor.ljp.app;

public interface CancelListener {
    public void onDownloadCancelled();
}
