/*
 * Opens a screen that shows the help layout; it keeps no state and handles no input.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the help text.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
