/*
 * Readies Learning's text-to-speech engine once the engine reports that it has started, logging
 * the status it gets.
 */
package info.lx137.wordcard;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Readies Learning's text-to-speech engine for English once it has started.
 */
final class TtsInitListener implements TextToSpeech.OnInitListener {

	final Learning learning;

	TtsInitListener(Learning learning) {
		this.learning = learning;
	}

	public final void onInit(int status) {
		Log.i("abc", "tts init=" + status);
		// US English is set only on success; any other status is logged and the language is left
		// alone.
		if (status == TextToSpeech.SUCCESS)
			learning.tts.setLanguage(Locale.US);
	}
}
