package info.lx137.wordcard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

final class MenuActionListener implements View.OnClickListener {

	final StartMenu startMenu;

	MenuActionListener(StartMenu startmenu) {
		startMenu = startmenu;
	}

	public final void onClick(View v) {
		switch (((ImageView) v).getId()) {

		// Back asks for confirmation instead of closing the menu directly.
		case R.id.backButton:
			startMenu.showExitDialog();
			break;
		case R.id.shareButton:
			// The subject and the chooser title both read "_appName: app_name", and the body is
			// action_share_default_text. Any app that accepts a plain-text SEND can be picked.
			Intent intent2 = new Intent("android.intent.action.SEND");
			intent2.setType("text/plain");
			intent2.putExtra("android.intent.extra.SUBJECT",
					(new StringBuilder(String.valueOf((String) startMenu
							.getApplicationContext().getResources()
							.getText(R.string._appName))))
							.append(": ")
							.append((String) startMenu
									.getApplicationContext()
									.getResources()
									.getText(R.string.app_name))
							.toString());
			intent2.putExtra("android.intent.extra.TEXT", (String) (startMenu
					.getApplicationContext().getResources()
					.getText(R.string.action_share_default_text)));
			startMenu.startActivity(Intent.createChooser(
					intent2,
					(new StringBuilder(String.valueOf((String) startMenu
							.getApplicationContext().getResources()
							.getText(R.string._appName))))
							.append(": ")
							.append((String) startMenu
									.getApplicationContext()
									.getResources()
									.getText(
											R.string.app_name))
							.toString()));
			break;
		}
	}
}
