/*
 * Handles taps on the start menu's back and share buttons. Back opens StartMenu's exit
 * confirmation dialog. Share builds a plain-text send intent whose subject and chooser title are
 * both _appName, a colon and app_name, and the user then picks the target app.
 */
package info.lx137.wordcard;

import android.content.Intent;
import android.view.View;

final class MenuActionListener implements View.OnClickListener {

	final StartMenu startMenu;

	MenuActionListener(StartMenu startmenu) {
		startMenu = startmenu;
	}

	public final void onClick(View v) {
		switch (v.getId()) {

		case R.id.backButton:
			startMenu.showExitDialog();
			break;
		case R.id.shareButton:
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, startMenu.getApplicationContext().getResources()
					.getText(R.string._appName) + ": "
					+ startMenu.getApplicationContext().getResources().getText(R.string.app_name));
			// The cast keeps this extra a String rather than a CharSequence.
			intent.putExtra(Intent.EXTRA_TEXT, (String) startMenu.getApplicationContext()
					.getResources().getText(R.string.action_share_default_text));
			startMenu.startActivity(Intent.createChooser(intent, startMenu.getApplicationContext()
					.getResources().getText(R.string._appName) + ": "
					+ startMenu.getApplicationContext().getResources().getText(R.string.app_name)));
			break;
		}
	}
}
