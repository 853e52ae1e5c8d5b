/*
 * Walks the app's call screens: main screen, ringing GettingCall, answered ResiveCall and back
 * again. Every click must finish the current screen and start the next with an intent, and the
 * next screen is built from that same intent. A create listener records each MediaPlayer in order,
 * so tests can inspect the ringtone players by index. CallRingtone is stopped after each test so
 * that no ringtone carries into the next one.
 */
package callfrom.mrbunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Each screen is started with the intent that the screen before it started. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
	/**
	 * Adding a raw resource id to this prefix gives the URI that the media and video shadows are
	 * checked against.
	 */
	private static final String RES = "android.resource://callfrom.mrbunny/";
	/**
	 * Players are kept in creation order: index 0 is the first ringtone, and a replaced or
	 * restarted ringtone takes the next index.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void collectPlayers() {
		// JUnit makes a new instance for each test, so the list starts empty, and the listener is
		// in place before any screen creates a player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@After
	public void silence() {
		CallRingtone.stopRingtone();
	}

	private static void ringtoneMedia() {
		// Registers the ringtone as a 1000 ms clip with no preparation delay; an unregistered
		// source cannot be played by the shadow, and the last test uses that.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RES + R.raw.comming_call),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private static Intent next(Activity from, Class<?> screen) {
		// The screen being left must have called finish().
		assertTrue(from.isFinishing());
		// Takes the next queued started intent; if nothing was started it is null, and the
		// following line then throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static <T extends Activity> ActivityController<T> open(Activity from, int button,
			Class<T> screen) {
		from.findViewById(button).performClick();
		// The target screen goes through create, start and resume and is made visible, as it would
		// be when launched.
		return Robolectric.buildActivity(screen, next(from, screen)).setup();
	}

	private static <T extends Activity> T click(Activity from, int button, Class<T> screen) {
		return open(from, button, screen).get();
	}

	/** The call job: btn_call finishes the main screen and starts GettingCall. */
	private ActivityController<GettingCall> ringingScreen() {
		// The source must be registered before GettingCall's setup, because the ringtone player is
		// created and started during that setup.
		ringtoneMedia();
		return open(Robolectric.setupActivity(Killer_MainActivity.class), R.id.btn_call,
				GettingCall.class);
	}

	private GettingCall ringing() {
		return ringingScreen().get();
	}

	@Test
	public void mainScreenShowsCallButton() {
		Killer_MainActivity main = Robolectric.setupActivity(Killer_MainActivity.class);
		View call = main.findViewById(R.id.btn_call);
		assertTrue(call.isShown());
		// Its square image keeps its height equal to the width it is given.
		assertEquals(call.getWidth(), call.getHeight());
		// Without this, a view measured as 0 by 0 would pass the equality check.
		assertTrue(call.getHeight() > 0);
	}

	@Test
	public void callRingsLoopingRingtoneAndBackDoesNothing() {
		GettingCall ringing = ringing();
		MediaPlayer ringtone = players.get(0);
		assertTrue(ringtone.isPlaying());
		assertTrue(ringtone.isLooping());
		ringing.onBackPressed();
		assertFalse(ringing.isFinishing());
		assertTrue(ringtone.isPlaying());
	}

	@Test
	public void leavingRingingScreenSilencesRingtoneUntilReturn() {
		ActivityController<GettingCall> ringing = ringingScreen();
		ringing.pause().stop();
		assertEquals(END, shadowOf(players.get(0)).getState());
		// A released player cannot restart, so returning must create a new player at index 1.
		ringing.restart().resume();
		assertTrue(players.get(1).isPlaying());
	}

	@Test
	public void answerStopsRingtoneAndOpensAnsweredCall() {
		click(ringing(), R.id.btn_green, ResiveCall.class);
		assertEquals(END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void declineStopsRingtoneAndReturnsToMainScreen() {
		click(ringing(), R.id.btn_red, Killer_MainActivity.class);
		assertEquals(END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void answeredCallPlaysVideoAndIgnoresBack() {
		ResiveCall call = click(ringing(), R.id.btn_green, ResiveCall.class);
		// videoView is read directly, so ResiveCall must keep that field reachable from this
		// package.
		ShadowVideoView video = shadowOf(call.videoView);
		assertEquals(RES + R.raw.video_call, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// The activity itself must be registered as the video's completion listener.
		assertSame(call, video.getOnCompletionListener());
		call.onBackPressed();
		assertFalse(call.isFinishing());
	}

	@Test
	public void hangUpReturnsToMainScreen() {
		ResiveCall call = click(ringing(), R.id.btn_green, ResiveCall.class);
		click(call, R.id.btn_red_on_resiv, Killer_MainActivity.class);
	}

	@Test
	public void backLeavesMainScreen() {
		Killer_MainActivity main = Robolectric.setupActivity(Killer_MainActivity.class);
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void secondRingtoneReplacesFirstAndStopsTwiceHarmlessly() {
		ringtoneMedia();
		Context context = RuntimeEnvironment.getApplication();
		// The second play must release the first player (END) before creating and starting
		// another.
		CallRingtone.playRingtone(context);
		CallRingtone.playRingtone(context);
		assertEquals(END, shadowOf(players.get(0)).getState());
		assertTrue(players.get(1).isPlaying());
		// As on a phone, a call in the wrong state (stop after release) throws.
		shadowOf(players.get(1)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		CallRingtone.stopRingtone();
		// Because the player is set to ASSERT, this second stop would fail if it called the
		// released player again.
		CallRingtone.stopRingtone();
		assertEquals(END, shadowOf(players.get(1)).getState());
	}

	@Test
	public void unplayableRingtonePlaysNothingAndStopsQuietly() {
		// No media info is registered here, so the source cannot play; playRingtone must not throw
		// and must leave nothing playing.
		CallRingtone.playRingtone(RuntimeEnvironment.getApplication());
		// The list may be empty if no player was created, and the loop passes in that case too.
		for (MediaPlayer player : players) {
			assertFalse(player.isPlaying());
		}
		CallRingtone.stopRingtone();
	}
}
