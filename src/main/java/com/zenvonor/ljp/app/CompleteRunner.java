package com.zenvonor.ljp.app;

class CompleteRunner implements Runnable {
	final BackgroundTask ctask;
	
	CompleteRunner(BackgroundTask ctask) {
		this.ctask = ctask;
	}
	
	@Override
	public void run() {
        // Runs on the handler's thread; no listener means nothing happens.
        if (ctask.completeListener != null)
        	ctask.completeListener.onComplete();
    }
}
