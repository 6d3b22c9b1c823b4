/*
 * Makes the device sound an alert as soon as the screen opens: it raises the volume, forces the
 * ringer to normal mode and starts the default ringtone. The ringtone is kept in a field so that
 * both the button handler and onDestroy can stop it. Pressing the button stops playback, finishes
 * and ends the process.
 */
package com.valtato.telefonumcal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class islem extends Activity {
	private AudioManager myAudioManager;
	Ringtone r;
	ImageButton ses;
	final String SAVED_TEXT = "saved_text";
	SharedPreferences sPref;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ses);
		getIntent();

		// Ses seviyesini kontrol eden etkinlik (audiomanager)
		myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// Ses seviyesini on adım yükseltiyoruz
		for (int i = 0; i < 10; i++) {
			// Each call raises the volume one step, capped at the stream's maximum, so ten calls
			// reach the top on streams with ten or fewer steps.
			myAudioManager.adjustVolume(AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
		}

		// Telefonun genel ayarlarını normal moda getiriyoruz
		myAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);


		// Ringtone ve zil
		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		r = RingtoneManager.getRingtone(getApplicationContext(),
				notification);

		//Zil çalınıyor
		r.play();
		ses = findViewById(R.id.sesson);
		ses.setOnClickListener(new View.OnClickListener() 
        {
		  public void onClick(View v) 
		  {
			  r.stop();
			  finish();
			  System.exit(0);
		  }
		});		       
	}

	@Override
	protected void onDestroy() {
		// Stops playback when the activity is destroyed without the button being pressed, so the
		// ringtone does not keep sounding.
		r.stop();
		super.onDestroy();
	}

}
