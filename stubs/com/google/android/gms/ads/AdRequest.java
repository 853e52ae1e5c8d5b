// Stand-in for the ads SDK's ad request, built by new AdRequest.Builder()...build().
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/** Its one caller passes true without showing what the flag asks; this stand-in ignores it. */
		public Builder a(boolean flag) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
