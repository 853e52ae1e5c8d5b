package callfrom.mrbunny;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

/**
 * Starting screen. Its button opens the incoming-call screen, and the red and hang-up buttons
 * return here.
 */
public class Killer_MainActivity extends Activity {

	Resizable_imageview btnCall;
	SharedPreferences prefs;

	h interstitialAd;

	public void showInterstitial() {
		if (interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	/**
	 * Back closes this screen outright instead of returning to anything below it.
	 */
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.killer_activitymain);

		c_2 adRequest = new c_2.a()
				.a();
		interstitialAd = new h(this);
		interstitialAd.a(getString(R.string.inter));
		interstitialAd.a(adRequest);
		interstitialAd.a(new a_2() {
			public void a() {
				showInterstitial();
			}
		});
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		btnCall = (Resizable_imageview) findViewById(R.id.btn_call);

		btnCall.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent i = new Intent(Killer_MainActivity.this,
						GettingCall.class);
				// Every screen finishes itself before starting the next, so at most one of them
				// sits in the back stack.
				Killer_MainActivity.this.finish();
				startActivity(i);
			}
		});
	}

}
