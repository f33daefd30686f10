/*
 * Runs onPrepare on a new thread and then onComplete on the thread that created the task, through
 * a Handler bound to that thread's Looper; set the listeners before calling execute().
 */
package com.zenvonor.ljp.app;

import android.os.Handler;

public class BackgroundTask {
	final Handler handler = new Handler();
    final Runnable completeRunnable = new CompleteRunner(this);
    
    OnCompleteListener completeListener;
    OnPrepareListener prepareListener;
    
    //execute this background task
    public void execute() {
    	new PrepareThread(this).start();
    }
    
    public void setOnCompleteListener(OnCompleteListener listener) {
    	completeListener = listener;
    }
    
    public void setOnPrepareListener(OnPrepareListener listener) {
    	prepareListener = listener;
    }
}
