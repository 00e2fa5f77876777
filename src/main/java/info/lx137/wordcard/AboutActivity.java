/*
 * Opens a screen that shows the about layout; it keeps no state and handles no input.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the about text.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
