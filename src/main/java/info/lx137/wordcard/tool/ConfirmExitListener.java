/*
 * Handles the exit dialog's confirm button by finishing the BaseActivity that showed the dialog.
 */
package info.lx137.wordcard.tool;

import android.content.DialogInterface;

/**
 * The exit dialog's confirm button: it closes the activity that showed the dialog.
 */
final class ConfirmExitListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	ConfirmExitListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialoginterface, int which) {
		activity.finish();
	}
}
