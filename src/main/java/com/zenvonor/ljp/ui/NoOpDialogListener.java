/*
 * Does nothing on click, so the favourites alert simply closes on OK.
 */
package com.zenvonor.ljp.ui;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
	final VocabPageFragment owner;	
	
	NoOpDialogListener(VocabPageFragment owner) {
		super();
		this.owner = owner;
	}
			

	public void onClick(DialogInterface dialog, int which) {
		// ignore click...
	}
}
