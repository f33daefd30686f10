/*
 * Empty handler for the No button of the upgrade dialog, so the dialog just closes.
 */
package com.zenvonor.ljp.app;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
