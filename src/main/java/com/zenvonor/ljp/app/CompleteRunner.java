/*
 * Posted by PrepareThread to the task's handler, so onComplete runs on the creating thread; a null
 * listener is skipped.
 */
package com.zenvonor.ljp.app;

class CompleteRunner implements Runnable {
	final BackgroundTask task;
	
	CompleteRunner(BackgroundTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
        if (task.completeListener != null)
        	task.completeListener.onComplete();
    }
}
