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

/**
 * Gives subclasses exit confirmation on Back and a shared options menu.
 */
public class BaseActivity extends Activity {
	String packageNames[];
	private final String surveyName = "survey";

	public BaseActivity() {
	}

	public final void showExitDialog() {
		getResources();
		(new android.app.AlertDialog.Builder(this)).setTitle(
				(String) getApplicationContext().getResources().getText(
						R.string.text_exit_confirm_title)).setMessage(
				(String) getApplicationContext().getResources().getText(
						R.string.text_exit_confirm)).setPositiveButton("确认",
				new ConfirmExitListener(this)).setNegativeButton("取消",
				new CancelExitListener(this)).show();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_start_menu, menu);
		return true;
	}

	public boolean onKeyDown(int i, KeyEvent keyevent) {
		boolean flag;
		// Key code 4 is KEYCODE_BACK. Only the first press (repeat count 0) opens the dialog, and
		// repeats while held fall through to the default handling.
		if (i == 4 && keyevent.getRepeatCount() == 0) {
			showExitDialog();
			flag = true;
		} else {
			flag = super.onKeyDown(i, keyevent);
		}
		return flag;
	}

	/**
	 * Items are tested with independent ifs, not else-if. The superclass result is always
	 * returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = null;
		Log.i("abc", (new StringBuilder(String.valueOf(item.getItemId())))
				.toString());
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
			// Font and speak options share request code 4, so their results cannot be told apart
			// by that code.
			startActivityForResult(intent, 4);
		}
		if (item.getItemId() == R.id.action_speak_options) {
			intent = new Intent();
			intent.setClass(this, SpeakActivity.class);
			startActivityForResult(intent, 4);
		}
		// Menu exit closes immediately without the confirmation dialog.
		if (item.getItemId() == R.id.action_exit)
			finish();
		if (item.getItemId() == R.id.action_other_software) {
			PackageManager packagemanager = getPackageManager();
			// comma-separated pairs of display name and package name
			String s = (String) getApplicationContext().getResources().getText(
					R.string.texts_other_app);
			// For example, "A,pkgA,B,pkgB" gives labels {A,B} and packageNames {pkgA,pkgB}.
			// Integer division drops an unpaired trailing item.
			String as[] = new String[s.split(",").length / 2];
			// Kept in a field so AppPickListener can map the tapped index to a package. Each time
			// this item is chosen the field is overwritten.
			packageNames = new String[s.split(",").length / 2];
			for (int i = 0; i < s.split(",").length / 2; i++) {
				as[i] = s.split(",")[i * 2];
				packageNames[i] = s.split(",")[2 * i + 1];
			}

			(new android.app.AlertDialog.Builder(this))
					.setTitle(
							(String) getApplicationContext().getResources()
									.getText(
											R.string.text_other_softwares_title))
					.setItems(as,
							new AppPickListener(this, packagemanager)).show();
		}
		item.getItemId();
		if (item.getItemId() == R.id.action_share) {
			Intent intent2 = new Intent("android.intent.action.SEND");
			intent2.setType("text/plain");
			intent2.putExtra("android.intent.extra.SUBJECT",
					(new StringBuilder(String.valueOf((String) getApplicationContext()
							.getResources().getText(R.string._appName))))
							.append(": ")
							.append((String) getApplicationContext()
									.getResources()
									.getText(R.string.app_name))
							.toString());
			intent2.putExtra("android.intent.extra.TEXT",
					(String) getApplicationContext().getResources().getText(
							R.string.action_share_default_text));
			startActivity(Intent.createChooser(intent2,
					(new StringBuilder(String.valueOf((String) getApplicationContext()
							.getResources().getText(R.string._appName))))
							.append(": ")
							.append((String) getApplicationContext()
									.getResources()
									.getText(R.string.app_name))
							.toString()));
		}
		return super.onOptionsItemSelected(item);
	}
}
