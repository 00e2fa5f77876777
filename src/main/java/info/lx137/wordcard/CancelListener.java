/*
 * Handles the ad close dialog's cancel button by cancelling the dialog, which leaves Learning's
 * banner showing.
 */
package info.lx137.wordcard;

import android.content.DialogInterface;

/**
 * The ad close dialog's cancel button: the dialog closes and the banner stays.
 */
final class CancelListener implements DialogInterface.OnClickListener {

	final Learning learning;

	CancelListener(Learning learning) {
		this.learning = learning;
	}

	public final void onClick(DialogInterface dialoginterface, int which) {
		dialoginterface.cancel();
	}
}
