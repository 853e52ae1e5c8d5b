// Stand-in for the ads SDK's ad request, built by new c_2.a()...a().
package com.google.android.gms.ads;

public class c_2 {
	public static class a {
		/** A test-device request; this stand-in sends no request either way. */
		public a a(boolean test) {
			return this;
		}

		public c_2 a() {
			return new c_2();
		}
	}
}
