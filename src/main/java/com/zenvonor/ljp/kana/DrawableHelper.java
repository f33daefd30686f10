package com.zenvonor.ljp.kana;

import android.os.Build;
import android.widget.TextView;

public class DrawableHelper {
	/*
	 * use the appropriate method to setCompoundDrawablesWithIntrinsicBounds for TextView
	 * depending on the device SDK version
	 */
	public static void setDrawablesWithBounds(TextView textView, int left, int top, int right, int bottom) {
		// Relative drawables put "left" at the start edge and "right" at the end edge, so the
		// icons mirror in right-to-left layouts; older SDKs only have fixed left and right.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
        else
        	textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}
}
