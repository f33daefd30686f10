package com.zenvonor.ljp.ui;

/**
 * Runnable that calls syncState() on the fragment's drawer toggle when it is run.
 */
class DelayedRunnable implements Runnable {
	
	final NavigationDrawerFragment fragment;
	
	DelayedRunnable(NavigationDrawerFragment f) {
		fragment = f;
	}
	
	@Override
	public void run() {
		fragment.drawerToggle.syncState();
	}
}
