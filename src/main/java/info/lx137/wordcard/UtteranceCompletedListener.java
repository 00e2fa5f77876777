/*
 * Logs each utterance the engine finishes next to Learning's lastText. The word long press uses
 * the word as the id, so for that speech the two values match.
 */
package info.lx137.wordcard;

import android.speech.tts.TextToSpeech;
import android.util.Log;

/**
 * Told by the text-to-speech engine when an utterance with an id has been spoken.
 */
final class UtteranceCompletedListener implements TextToSpeech.OnUtteranceCompletedListener {

	final Learning learning;

	UtteranceCompletedListener(Learning learning) {
		this.learning = learning;
	}

	public final void onUtteranceCompleted(String utteranceId) {
		Log.i("abc", "spoken=" + utteranceId + " last=" + learning.lastText);
	}
}
