/*
 * Plays the bundled video-call clip full screen as the answered call, with a hang-up button that
 * returns to Killer_MainActivity. An interstitial ad is requested in onCreate and shown once it
 * loads. When the stored preference "bool" is true, loadInterstitial builds a second ad on the
 * application context and stores it in the same field. Back does nothing, and video completion
 * only writes a log line.
 */
package callfrom.mrbunny;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ResiveCall extends Activity implements MediaPlayer.OnCompletionListener {
	public VideoView videoView;
	SharedPreferences prefs;
	InterstitialAd interstitialAd;

	Resizable_imageview btnHangUp;

	@Override
	public void onBackPressed() {
	}

	/**
	 * Replaces interstitialAd with a new ad. Its listener checks isLoaded itself instead of
	 * calling showInterstitial, and a failed load only reaches the superclass handler.
	 */
	public void loadInterstitial() {
		interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
		AdRequest adRequest = new AdRequest.Builder().a(true).build();
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

	}

	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.resive_call);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.inter));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				showInterstitial();
			}
		});

		videoView = findViewById(R.id.v);
		// The android.resource URI names the raw clip by its generated integer id under the
		// package path, and VideoView resolves that URI to the bundled file.
		Uri uri = Uri.parse("android.resource://callfrom.mrbunny/"
				+ R.raw.video_call);
		videoView.setVideoURI(uri);
		videoView.setOnCompletionListener(this);
		videoView.requestFocus();
		videoView.start();
		// The default is false, so when no value is stored only the ad from onCreate is requested.
		if (prefs.getBoolean("bool", false)) {
			loadInterstitial();
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		btnHangUp = findViewById(R.id.btn_red_on_resiv);
		Log.e("Now calling play", " method");

		btnHangUp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(ResiveCall.this,
						Killer_MainActivity.class);
				ResiveCall.this.finish();
				startActivity(intent);

			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		Log.e("Complation is ", "Created");
	}

}
