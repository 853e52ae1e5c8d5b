// Stand-in for the ads SDK's interstitial ad. There is no ad network here: nothing ever loads,
// isLoaded() answers false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	/**
	 * The SDK throws if the ad unit id is set a second time or is missing when loadAd is called;
	 * this stub checks neither.
	 */
	public void setAdUnitId(String unit) {
	}

	/** Nothing loads here, so the listener is never called. */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
