/*
 * Runs the incoming-call screen: it rings through the shared CallRingtone player and requests an
 * interstitial ad that shows as soon as it loads. It then sends the two buttons elsewhere. The
 * green button opens ResiveCall and the red one opens Killer_MainActivity. Both buttons finish
 * this screen before starting the next one.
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

/**
 * Screen shown as an incoming call. The ringtone starts in onCreate, and either button stops it
 * before leaving. It is also silenced while the screen is paused and rings again on resume.
 */
public class GettingCall extends Activity {
	Resizable_imageview btnGreen;
	Resizable_imageview btnRed;
	Boolean clicked = false;
	/**
	 * Tells onResume whether onPause stopped the ringtone. The first onResume after onCreate sees
	 * false, so the ringtone started in onCreate is not restarted.
	 */
	Boolean paused = false;
	SharedPreferences prefs;
	InterstitialAd interstitialAd;

	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Back does nothing here.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.getting_call);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.inter));
		interstitialAd.loadAd(adRequest);
		// The listener is set after loadAd is called, and it shows the ad as soon as loading
		// finishes.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});
		
		btnGreen = findViewById(R.id.btn_green);
		btnRed = findViewById(R.id.btn_red);

		CallRingtone.playRingtone(GettingCall.this);

		btnGreen.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				clicked = true;
				Intent intent = new Intent(GettingCall.this, ResiveCall.class);
				GettingCall.this.finish();
				startActivity(intent);
				// The green button stops the ringtone after startActivity, while the red button
				// stops it first. In both cases onPause also calls stopRingtone, which does
				// nothing once the player is null.
				CallRingtone.stopRingtone();
			}
		});
		btnRed.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				clicked = true;
				CallRingtone.stopRingtone();
				Intent intent = new Intent(GettingCall.this,
						Killer_MainActivity.class);
				GettingCall.this.finish();
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		CallRingtone.stopRingtone();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			CallRingtone.playRingtone(GettingCall.this);
		}
	}
}
