/*
 * Opens the app chosen from BaseActivity's other-software list. The tapped index picks a package
 * from activity.packageNames, which must be filled before the dialog is shown. If launching fails,
 * the catch branch opens a web search for that package name and shows a hint toast.
 */
package info.lx137.wordcard.tool;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import info.lx137.wordcard.R;

final class AppPickListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;
	private final PackageManager packageManager;

	AppPickListener(BaseActivity activity, PackageManager manager) {
		this.activity = activity;
		packageManager = manager;
	}

	public final void onClick(DialogInterface dialoginterface, int which) {
		// Any exception here, including one from a package that has no launch intent, leads to the
		// search fallback.
		try {
			Intent intent = packageManager
					.getLaunchIntentForPackage(activity.packageNames[which]);
			activity.startActivity(intent);
		} catch (Exception e) {
			// app not installed: open its page in the store instead
			Log.i("abc", e.toString());
			Uri uri = Uri.parse("http://www.anzhi.com/search.php?search_key="
					+ activity.packageNames[which]);
			Intent searchIntent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(searchIntent);
			Toast.makeText(
					activity.getApplicationContext(),
					activity.getApplicationContext().getResources()
							.getText(R.string.text_other_app_hint), Toast.LENGTH_LONG).show();
		}
	}
}
