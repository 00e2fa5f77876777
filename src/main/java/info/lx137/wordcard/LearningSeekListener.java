/*
 * Ties Learning's seek bar to the card shown: a user drag frees the current players, sets the
 * shared static cardIndex and reloads the card.
 */
package info.lx137.wordcard;

import android.widget.SeekBar;

/**
 * Moving the seek bar shows that card, the way a fling does. Progress set by the code itself is
 * ignored, since the flings set it after they have loaded the card.
 */
final class LearningSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Learning learning;

	LearningSeekListener(Learning learning) {
		this.learning = learning;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Without this check, the progress set by the flings would load the same card a second
		// time.
		if (fromUser) {
			learning.wordPlayer.stop();
			learning.wordPlayer.release();
			learning.sentencePlayer.release();
			// loadCardResources reads cardIndex, so the index has to be set before the call.
			Learning.cardIndex = progress;
			learning.loadCardResources();
		}
	}

	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
