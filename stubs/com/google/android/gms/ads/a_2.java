// Stand-in for the ads SDK's ad listener: no ad network is reached here, so nothing calls it.
package com.google.android.gms.ads;

public class a_2 {
	/** The ad has loaded. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}
}
