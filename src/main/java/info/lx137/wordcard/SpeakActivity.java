/*
 * Lets the user pick the speech rate with a bar from 1 to 30, read as tenths, and saves each pick
 * as a float. Nothing is returned to Learning, which reads the saved rate again when it loads a
 * card.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * A seek bar for the speech rate, in tenths (0.1 to 3.0, 1.0 normal). Each pick is saved as
 * "speaksize", which Learning applies from the next card on.
 */
public class SpeakActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		prefs = getSharedPreferences("survey", MODE_PRIVATE);
		SeekBar speakBar = (SeekBar) findViewById(R.id.seek_bar);
		speakBar.setMin(1);
		speakBar.setMax(30);
		// The saved rate is turned back into tenths: 1.5 becomes 15. Rounding keeps a float
		// product that lands just under a whole tenth from dropping one step.
		speakBar.setProgress(Math.round(prefs.getFloat("speaksize", 1.0F) * 10));
		speakBar.setOnSeekBarChangeListener(this);
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// A progress of 7 is saved as 0.7, and 15 is saved as 1.5.
		prefs.edit().putFloat("speaksize", progress / 10F).commit();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
