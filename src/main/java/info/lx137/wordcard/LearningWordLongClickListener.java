/*
 * Speaks the card's word aloud on a long press. The word also serves as the utterance id, which
 * lets the completion callback be matched to it.
 */
package info.lx137.wordcard;

import android.speech.tts.TextToSpeech;
import android.view.View;

/**
 * A long press on the word speaks it through text-to-speech, at the rate loadCardResources set.
 */
final class LearningWordLongClickListener implements View.OnLongClickListener {

	final Learning learning;

	LearningWordLongClickListener(Learning learning) {
		this.learning = learning;
	}

	public final boolean onLongClick(View v) {
		// lastText is kept on Learning so that UtteranceCompletedListener can log it next to the
		// id it is given.
		learning.lastText = learning.wordText;
		// The utterance id makes the engine report the end to UtteranceCompletedListener.
		learning.tts.speak(learning.lastText, TextToSpeech.QUEUE_FLUSH, null, learning.lastText);
		// Returning true consumes the press, so the word's tap action does not also run.
		return true;
	}
}
