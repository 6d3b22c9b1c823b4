/*
 * Robolectric tests start two activities through their real layouts and check their side effects:
 * one saves typed text to shared preferences, and the other switches the ringer mode and plays the
 * default ringtone until a button is pressed.
 */
package com.valtato.telefonumcal;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.EditText;
import java.security.Permission;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	// Both activities end in System.exit(0): it throws here instead, so the test JVM lives on.
	@Before
	public void blockExit() {
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check is allowed, so setting the manager back to null in
			// allowExit still works.
			public void checkPermission(Permission p) {}
			public void checkExit(int status) { throw new SecurityException(); }
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void saveKeepsTextForNextStart() {
		SecureMessagesActivity a = Robolectric.setupActivity(SecureMessagesActivity.class);
		EditText metin = a.findViewById(R.id.metin);
		assertEquals("mywife", metin.getText().toString());
		metin.setText("merhaba");
		// By the time the click reaches System.exit, the save must already be done, so the
		// assertions below can check the stored value.
		assertThrows(SecurityException.class, a.findViewById(R.id.save)::performClick);
		assertTrue(a.isFinishing());
		assertEquals("merhaba", a.getSharedPreferences("dosya", 0).getString("saved_text", null));
		// A new instance reads the stored value back, which proves the text persists between
		// starts.
		metin = Robolectric.setupActivity(SecureMessagesActivity.class).findViewById(R.id.metin);
		assertEquals("merhaba", metin.getText().toString());
	}

	@Test
	public void ringsUntilSessonIsPressed() {
		Context c = RuntimeEnvironment.getApplication();
		// Registering media info for the default ringtone URI lets the shadow player prepare it;
		// without it, playback could not start.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(c, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
		AudioManager audio = c.getSystemService(AudioManager.class);
		// Starting in silent mode shows that the activity itself switches the ringer back to
		// normal.
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		islem a = Robolectric.setupActivity(islem.class);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertTrue(a.r.isPlaying());
		assertThrows(SecurityException.class, a.findViewById(R.id.sesson)::performClick);
		assertFalse(a.r.isPlaying());
	}
}
