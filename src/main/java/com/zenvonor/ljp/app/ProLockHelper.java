/*
 * Builds the locked row views and the upgrade prompt shown for features limited to the pro
 * version.
 */
package com.zenvonor.ljp.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvonor.baljperer.R;

public class ProLockHelper {
	//inflate the pro lock view
	public static View inflateLockedView(LayoutInflater inflater, int viewType) {
		View res = null;
		
		// viewType 0 inflates customize_lv_simple_nav_pro_lcok and 1 inflates
		// customize_lv_download_pro_lcok; any other value returns null, and neither view gets a
		// parent.
		switch (viewType) {
			case 0: res = inflater.inflate(R.layout.customize_lv_simple_nav_pro_lcok, null); break;
			case 1: res = inflater.inflate(R.layout.customize_lv_download_pro_lcok, null); break;
		}
		
		return res;
	}
	
	//show upgrade to pro dialog
	public static void showUpgradeDialog(Context context) {
		// No closes the dialog without action; Buy now passes the context to BuyNowListener.
		new AlertDialog.Builder(context)
		.setTitle(R.string.alert)
		.setMessage(R.string.alert_upgrade_pro_app)
		.setNegativeButton(R.string.common_no, new NoOpCancelListener())
		.setPositiveButton(R.string.common_buy_now, new BuyNowListener(context))
		.create().show();
	}
}
