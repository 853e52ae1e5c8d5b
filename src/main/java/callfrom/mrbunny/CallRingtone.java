/*
 * Keeps one shared looping ringtone player; starting a ring releases any earlier player first, and
 * stopping leaves no player behind.
 */
package callfrom.mrbunny;

import android.content.Context;
import android.media.MediaPlayer;

public class CallRingtone {

	private static MediaPlayer player = null;


	public  static void stopRingtone() {

		if (player != null) {

			player.stop();

			player.release();

			player = null;

		}

	}

	public static void playRingtone(Context context) {

		if (player != null) {

			if (player.isPlaying())
				player.stop();

			player.release();
			player = null;
		}

		// MediaPlayer.create returns null when it fails, so the ringtone then stays silent and no
		// player is kept.
		player = MediaPlayer.create(context, R.raw.comming_call);
		if (player != null) {
			player.setLooping(true);
			player.start();
		}
	}
}
