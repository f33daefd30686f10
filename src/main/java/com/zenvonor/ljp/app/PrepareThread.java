package com.zenvonor.ljp.app;

class PrepareThread extends Thread {
	final BackgroundTask ctask;
	
	PrepareThread(BackgroundTask ctask) {
		super();
		this.ctask = ctask;
	}
	
	@Override
	public void run() {
        // The prepare work runs off the calling thread, so it must not touch views.
        if (ctask.prepareListener != null)
        	ctask.prepareListener.onPrepare();
        
        // Completion is posted even when there is no prepare listener.
        ctask.handler.post(ctask.completeRunnable);
    }
}
