/*
 * Base activity that gives its subclasses one exit dialog, the same Back-key handling and a shared
 * options menu. Back leads to showExitDialog, whose buttons are handled by ConfirmExitListener and
 * CancelExitListener. Menu items open the help, about, brightness, font and speak screens, build a
 * share chooser, or show the other-software list. Building that list fills packageNames, which
 * AppPickListener later reads by the tapped index.
 */
package info.lx137.wordcard.tool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import info.lx137.wordcard.AboutActivity;
import info.lx137.wordcard.BrightnessActivity;
import info.lx137.wordcard.FontActivity;
import info.lx137.wordcard.HelpActivity;
import info.lx137.wordcard.R;
import info.lx137.wordcard.SpeakActivity;

public class BaseActivity extends Activity {
	/**
	 * Package names for the other-software dialog, in the same order as its labels; null until
	 * that menu item is first chosen.
	 */
	String packageNames[];
	private final String surveyName = "survey";

	public final void showExitDialog() {
		(new android.app.AlertDialog.Builder(this)).setTitle(
				getApplicationContext().getResources().getText(
						R.string.text_exit_confirm_title)).setMessage(
				getApplicationContext().getResources().getText(
						R.string.text_exit_confirm)).setPositiveButton("确认",
				new ConfirmExitListener(this)).setNegativeButton("取消",
				new CancelExitListener(this)).show();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_start_menu, menu);
		return true;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of Back (repeat count 0) opens the dialog, and repeats while held
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = null;
		Log.i("abc", String.valueOf(item.getItemId()));
		if (item.getItemId() == R.id.action_help) {
			intent = new Intent();
			intent.setClass(this, HelpActivity.class);
			startActivity(intent);
		}
		if (item.getItemId() == R.id.action_about) {
			intent = new Intent();
			intent.setClass(this, AboutActivity.class);
			startActivity(intent);
		}
		if (item.getItemId() == R.id.action_brightness) {
			intent = new Intent();
			intent.setClass(this, BrightnessActivity.class);
			startActivity(intent);
		}
		if (item.getItemId() == R.id.action_word_font) {
			intent = new Intent();
			intent.setClass(this, FontActivity.class);
			// The font and speak screens are both started for a result with request code 4, so the
			// code alone does not tell which of them replied.
			startActivityForResult(intent, 4);
		}
		if (item.getItemId() == R.id.action_speak_options) {
			intent = new Intent();
			intent.setClass(this, SpeakActivity.class);
			startActivityForResult(intent, 4);
		}
		// Exit finishes at once, without the confirmation dialog that Back shows.
		if (item.getItemId() == R.id.action_exit)
			finish();
		if (item.getItemId() == R.id.action_other_software) {
			PackageManager packagemanager = getPackageManager();
			// comma-separated pairs of display name and package name
			String otherApps = (String) getApplicationContext().getResources().getText(
					R.string.texts_other_app);
			// The count is half the number of parts, so an odd last part is dropped. For example,
			// "A,a.pkg,B,b.pkg" splits into four parts, giving labels A and B with packages a.pkg
			// and b.pkg.
			String labels[] = new String[otherApps.split(",").length / 2];
			packageNames = new String[otherApps.split(",").length / 2];
			for (int i = 0; i < otherApps.split(",").length / 2; i++) {
				labels[i] = otherApps.split(",")[i * 2];
				packageNames[i] = otherApps.split(",")[2 * i + 1];
			}

			(new android.app.AlertDialog.Builder(this))
					.setTitle(
							getApplicationContext().getResources()
									.getText(
											R.string.text_other_softwares_title))
					.setItems(labels,
							new AppPickListener(this, packagemanager)).show();
		}
		// Builds the same share chooser as the start menu's share button.
		if (item.getItemId() == R.id.action_share) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					getApplicationContext().getResources().getText(R.string._appName) + ": "
							+ getApplicationContext().getResources().getText(R.string.app_name));
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					(String) getApplicationContext().getResources().getText(
							R.string.action_share_default_text));
			startActivity(Intent.createChooser(shareIntent,
					getApplicationContext().getResources().getText(R.string._appName) + ": "
							+ getApplicationContext().getResources().getText(R.string.app_name)));
		}
		// Every item, handled here or not, still goes to the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}
}
