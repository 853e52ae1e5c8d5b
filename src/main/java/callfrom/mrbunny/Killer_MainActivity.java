/*
 * Shows the main screen with a single call button, which finishes this screen and opens
 * GettingCall. An interstitial ad is requested in onCreate and shown once it loads.
 */
package callfrom.mrbunny;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Killer_MainActivity extends Activity {

	Resizable_imageview btnCall;
	SharedPreferences prefs;

	InterstitialAd interstitialAd;

	/**
	 * Shows the ad only when loading has finished. The listener calls this from onAdLoaded, so
	 * there the check passes.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Unlike the two call screens, Back here simply finishes this activity.
	 */
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.killer_activitymain);

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.inter));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		btnCall = findViewById(R.id.btn_call);

		btnCall.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent i = new Intent(Killer_MainActivity.this,
						GettingCall.class);
				// Finishing first means this screen is not kept beneath the call screen.
				Killer_MainActivity.this.finish();
				startActivity(i);
			}
		});
	}

}
