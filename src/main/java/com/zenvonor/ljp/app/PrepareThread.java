/*
 * Worker thread that calls onPrepare and then posts the complete runnable; if onPrepare throws,
 * nothing is posted and onComplete never runs.
 */
package com.zenvonor.ljp.app;

class PrepareThread extends Thread {
	final BackgroundTask task;
	
	PrepareThread(BackgroundTask task) {
		super();
		this.task = task;
	}
	
	@Override
	public void run() {
        if (task.prepareListener != null)
        	task.prepareListener.onPrepare();
        
        task.handler.post(task.completeRunnable);
    }
}
