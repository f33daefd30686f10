/*
 * Activity base that can load and later show one full-screen interstitial ad, using the same ad
 * unit id string as the banner.
 */
package com.zenvonor.quiz;

import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenvonor.baljperer.R;

public class InterstitialActivity extends ActionBarActivity {

	private InterstitialAd interstitial;
	public void loadInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.adId));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	public void showInterstitial(){
		  // The ad is shown only when loadInterstitial has run and the ad has finished loading.
		  // Otherwise the call does nothing.
		  if (interstitial != null && interstitial.isLoaded())
		  {
			  interstitial.show();
		  }
	}
	
}
