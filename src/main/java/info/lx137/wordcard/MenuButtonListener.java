/*
 * Starts one of three screens from the start menu: start opens Learning, listen opens AlphabetList
 * and test opens Testing.
 */
package info.lx137.wordcard;

import android.content.Intent;
import android.view.View;

final class MenuButtonListener implements View.OnClickListener {

	final StartMenu startMenu;

	MenuButtonListener(StartMenu startmenu) {
		startMenu = startmenu;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.startButton:
			// Each branch replaces StartMenu's shared intent field with a fresh explicit intent,
			// so no extras or flags carry over from an earlier tap.
			startMenu.intent = new Intent();
			startMenu.intent.setClass(startMenu, Learning.class);
			startMenu.startActivity(startMenu.intent);
			break;
		case R.id.listenButton:
			startMenu.intent = new Intent();
			startMenu.intent.setClass(startMenu, AlphabetList.class);
			startMenu.startActivity(startMenu.intent);
			break;
		case R.id.testButton:
			startMenu.intent = new Intent();
			startMenu.intent.setClass(startMenu, Testing.class);
			startMenu.startActivity(startMenu.intent);
			break;

		}
	}
}
