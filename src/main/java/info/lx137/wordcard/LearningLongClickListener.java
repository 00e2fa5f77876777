/*
 * Handles long presses on three of Learning's image buttons, told apart by view id. A long press
 * on record vibrates and asks Learning to start a take, while long presses on prev and next open a
 * translation of the current word.
 */
package info.lx137.wordcard;

import android.view.View;

/**
 * Long presses on the Learning screen's image buttons: record starts a recording and, once it has
 * started, swaps the record control for the stop control (LearningClickListener swaps them back);
 * prev and next translate the card's word.
 */
final class LearningLongClickListener implements View.OnLongClickListener {

	final Learning learning;

	LearningLongClickListener(Learning learning) {
		this.learning = learning;
	}

	public final boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.word_card_record:
			learning.vibrator.vibrate(120L);
			// The controls are swapped only when startRecording returns true, so a take that did
			// not start leaves the record control in place.
			if (Learning.startRecording(learning)) {
				learning.recordButton.setVisibility(View.GONE);
				learning.stopButton.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.word_card_prev:
			Learning.translateToEnglish(learning, learning.wordText);
			break;
		case R.id.word_card_next:
			Learning.translateFromEnglish(learning, learning.wordText);
			break;
		}
		// Returning true consumes the press, so no ordinary click follows it.
		return true;
	}
}
