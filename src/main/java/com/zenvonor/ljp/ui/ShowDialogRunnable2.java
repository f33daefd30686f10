package com.zenvonor.ljp.ui;

/**
 * Shows the fragment's current progress dialog; runs on the UI thread.
 */
class ShowDialogRunnable2 implements Runnable
{
    final UiStartCallback listener;

    ShowDialogRunnable2(UiStartCallback listener)
    {
        this.listener = listener;
    }

    public void run()
    {
        this.listener.fragment.progressDialog.show();
    }
}
