/*
 * Fragment base that sets up a smart banner ad inside the layout's ad container and passes the
 * fragment's pause, resume and destroy events on to the ad view. One lazily created listener
 * handles the ad's callbacks, and it adds the view to the container once an ad loads.
 */
package com.zenvonor.quiz;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.TransitionFactory;

public class AdFragment extends Fragment {
	
	AdView adView;
	ViewGroup adContainer;
	private AdListener adListener;

	public AdListener getAdListener() {
		if(adListener == null){
			// Created once and then reused, so every later call returns the same listener, which
			// keeps a reference to this fragment.
			adListener = new AdFragmentListener(this);
		}
		return adListener;
	}
	
	/**
	 * The layout transition goes on the container before the ad view is added. The view is only
	 * attached later, in the listener's onAdLoaded() callback.
	 */
	public void setupAdView(View rootView, FragmentActivity activity) {
		adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
		adView = new AdView(activity);
		adContainer.setLayoutTransition(TransitionFactory.createTransition(adView));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(activity.getResources().getString(R.string.adId));
		adView.setAdListener(getAdListener());

		// The request is sent at once. The result arrives later through the listener.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public void onResume() {
		super.onResume();
		// adView stays null until setupAdView runs, so a subclass that never calls it skips the ad
		// calls in all three lifecycle methods.
		if(adView != null){
            adView.resume();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(adView != null){
            adView.pause();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(adView != null){
            adView.destroy();
		}
	}
}
