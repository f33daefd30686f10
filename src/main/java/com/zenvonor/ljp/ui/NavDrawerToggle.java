/*
 * Drawer toggle for NavigationDrawerFragment. On the first open or close it records in the "ljp"
 * preferences that the user has used the drawer, and on every open or close it asks the activity
 * to rebuild its options menu.
 */
package com.zenvonor.ljp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * 侧拉栏按钮
 */
class NavDrawerToggle extends ActionBarDrawerToggle {
	
	final NavigationDrawerFragment fragment;
	
	NavDrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.fragment = fragment;
	}
	
	@Override
	public void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		// Once the fragment is detached, getActivity() gives null, so the callback stops after the
		// base handling.
		if (!fragment.isAdded()) {
			return;
		}
		if (!fragment.drawerLearned) {
			fragment.drawerLearned = true;
			SharedPreferences sp = fragment.getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
			// apply writes the flag in the background. The in-memory drawerLearned flag keeps
			// later events from writing it again.
			sp.edit().putBoolean("navigation_drawer_learned", true).apply();
		}
		fragment.getActivity().invalidateOptionsMenu();
	}
	
	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		if (!fragment.isAdded()) {
			return;
		}
		if (!fragment.drawerLearned) {
			fragment.drawerLearned = true;
			SharedPreferences sp = fragment.getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
			sp.edit().putBoolean("navigation_drawer_learned", true).apply();
		}
		fragment.getActivity().invalidateOptionsMenu();
	}
}
