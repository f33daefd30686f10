package com.zenvonor.ljp.ui;

/**
 * Runnable that calls syncState() on the fragment's drawer toggle when it is run.
 */
class DrawerToggleSyncRunnable implements Runnable {
	
	final NavigationDrawerFragment fragment;
	
	DrawerToggleSyncRunnable(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		// drawerToggle is read at run time and must be non-null when this executes.
		fragment.drawerToggle.syncState();
	}
}
