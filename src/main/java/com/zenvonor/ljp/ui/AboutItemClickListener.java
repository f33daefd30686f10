/*
 * Routes taps on the about list to callbacks held by the AboutFragment. Each handled row position
 * hands one string to a different fragment callback, and positions without a case do nothing.
 */
package com.zenvonor.ljp.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

class AboutItemClickListener implements AdapterView.OnItemClickListener {
	
	final AboutFragment fragment;
	
	AboutItemClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			fragment.explanationListener.onSelected("app_description");
			break;
		case 1:
			fragment.emailCallback.onResult("support@example.com");
			break;
		case 3:
			PackageManager packageManager = fragment.getActivity().getPackageManager();
			try {
				// Reads the package name from the app's own PackageInfo. If the lookup throws
				// NameNotFoundException, the trace is printed and ratingCallback is never called.
				String packageName = packageManager.getPackageInfo(
						fragment.getActivity().getPackageName(), 0).packageName;
				fragment.ratingCallback.onValue(packageName);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
		default:
			break;
		}
	}

}
