/*
 * Listens for banner ad events on behalf of an AdFragment. It attaches the fragment's ad view to
 * its container once an ad loads, and writes a debug log entry for each event.
 */
package com.zenvonor.quiz;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdFragmentListener extends AdListener {

	final AdFragment fragment;

	AdFragmentListener(AdFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAdLoaded() {
		// Call the superclass implementation.
		super.onAdLoaded();
		// A view that already has a parent cannot be added again, so this check keeps later loads
		// of the same view from adding it a second time.
		if(fragment.adContainer.getChildCount() == 0){
			fragment.adContainer.addView(fragment.adView);
		}
		Log.d("AdCustomizFragment", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Call the superclass implementation.
		super.onAdFailedToLoad(errorCode);
		Log.d("AdCustomizFragment", "onAdFailedToLoad");
	}

	@Override
	public void onAdOpened() {
		// Call the superclass implementation.
		super.onAdOpened();
		Log.d("AdCustomizFragment", "onAdOpened");
	}

	@Override
	public void onAdClosed() {
		// Call the superclass implementation.
		super.onAdClosed();
		Log.d("AdCustomizFragment", "onAdClosed");
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		Log.d("AdCustomizFragment", "onAdLeftApplication");
	}
}
