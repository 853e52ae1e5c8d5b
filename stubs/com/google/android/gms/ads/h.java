// Stand-in for the ads SDK's interstitial ad. There is no ad network here: nothing ever loads,
// a() answers false and b() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
	public h(Context context) {
	}

	/** Sets the ad unit. */
	public void a(String unit) {
	}

	/** Loads an ad: nothing loads here, so the listener is never called. */
	public void a(c_2 request) {
	}

	public void a(a_2 listener) {
	}

	/** Whether an ad has loaded. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad. */
	public void b() {
	}
}
