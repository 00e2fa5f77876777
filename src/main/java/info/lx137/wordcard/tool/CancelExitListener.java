/*
 * Handles the exit dialog's cancel button by cancelling the dialog, which leaves the BaseActivity
 * that showed it running.
 */
package info.lx137.wordcard.tool;

import android.content.DialogInterface;

/**
 * The exit dialog's cancel button: it closes the dialog and the activity stays.
 */
final class CancelExitListener implements DialogInterface.OnClickListener {

	final BaseActivity activity;

	CancelExitListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialoginterface, int which) {
		dialoginterface.cancel();
	}
}
