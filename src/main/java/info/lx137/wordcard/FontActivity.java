/*
 * Lets the user pick a letter size with a bar from 20 to 200. Every move is saved to preferences
 * and also set as this activity's result, so Learning can apply the last pick as soon as the
 * screen closes.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * A seek bar for the letter size in px (20 to 200). Each pick is saved as "font" and returned to
 * Learning as the "font" extra when this screen is left.
 */
public class FontActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		// This is the same preferences file Learning and SpeakActivity use, so the "font" key is
		// shared with them.
		prefs = getSharedPreferences("survey", MODE_PRIVATE);
		SeekBar fontBar = (SeekBar) findViewById(R.id.seek_bar);
		fontBar.setMin(20);
		fontBar.setMax(200);
		// 48 is used until a size has been saved once.
		fontBar.setProgress(prefs.getInt("font", 48));
		fontBar.setOnSeekBarChangeListener(this);
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// commit writes the file before returning, so the value is stored even if the screen
		// closes right away.
		prefs.edit().putInt("font", progress).commit();
		// Each move replaces the result, so only the last value reaches Learning: a drag from 48
		// to 90 returns 90.
		setResult(RESULT_OK, new Intent().putExtra("font", progress));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
