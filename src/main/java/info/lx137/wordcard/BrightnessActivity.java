/*
 * Lets the user set screen brightness with a bar from 1 to 255, started at the current system
 * value. Each move applies at once to this window through its layout attributes, and it is also
 * written to the system setting when the app holds write permission.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * A seek bar for the screen brightness (1 to 255). The change shows at once in this window and is
 * kept in the system setting when the app may write it.
 */
public class BrightnessActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		SeekBar brightnessBar = (SeekBar) findViewById(R.id.seek_bar);
		brightnessBar.setMin(1);
		brightnessBar.setMax(255);
		// The default of 128 is used only when the system has no stored brightness value.
		brightnessBar.setProgress(Settings.System.getInt(getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 128));
		brightnessBar.setOnSeekBarChangeListener(this);
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		// Window brightness is a fraction of full: progress 255 gives 1.0, and progress 51 gives
		// 0.2.
		attributes.screenBrightness = progress / 255F;
		getWindow().setAttributes(attributes);
		// Without write permission only this window changes, and the system value stays as it was.
		if (Settings.System.canWrite(this))
			Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
