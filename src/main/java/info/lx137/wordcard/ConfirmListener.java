/*
 * Handles the ad close dialog's confirm button by hiding Learning's banner with GONE, which also
 * gives up the banner's space in the layout.
 */
package info.lx137.wordcard;

import android.content.DialogInterface;
import android.view.View;

/**
 * The ad close dialog's confirm button: it hides the banner.
 */
final class ConfirmListener implements DialogInterface.OnClickListener {

	final Learning learning;

	ConfirmListener(Learning learning) {
		this.learning = learning;
	}

	public final void onClick(DialogInterface dialoginterface, int which) {
		learning.adView.setVisibility(View.GONE);
	}
}
