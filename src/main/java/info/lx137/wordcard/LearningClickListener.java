package info.lx137.wordcard;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Handles taps on the Learning screen's image buttons.
 */
final class LearningClickListener implements View.OnClickListener {

	final Learning learning;

	LearningClickListener(Learning learning) {
		this.learning = learning;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.card_container:
			learning.sentencePlayer.start();
			break;
		case R.id.word_card_menu:
			learning.finish();
			break;
		case R.id.word_card_prev:
			// Spell sets the expected word to its letters and say sets it to the full word. Both
			// then show the same message, text_cry + word + text_excited.
			learning.expectedWord = learning.wordLetters;
			Learning.startSpeechRecognition(learning, learning
					.getApplicationContext().getResources().getText(
							R.string.text_cry)
					+ learning.expectedWord
					+ learning.getApplicationContext().getResources()
							.getText(R.string.text_excited));
			break;
		case R.id.word_card_next:
			learning.expectedWord = learning.wordText;
			Learning.startSpeechRecognition(learning, learning
					.getApplicationContext().getResources().getText(
							R.string.text_cry)
					+ learning.expectedWord
					+ learning.getApplicationContext().getResources()
							.getText(R.string.text_excited));
			break;
		case R.id.word_card_record:
			// The recording path is recordDir + "a" + cardIndex + ".3gp", so card 3 gives
			// recordDir + "a3.3gp". No separator is added, so recordDir must end with one.
			File wordFile = new File(learning.recordDir + "a" + Learning.cardIndex + ".3gp");
			if (wordFile.exists()) {
				playTake(Uri.parse("file://" + learning.recordDir + "a" + Learning.cardIndex + ".3gp"));
			} else {
				Toast.makeText(learning.getApplicationContext(),
						R.string.text_no_record, Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.word_card_share:
			// The recorder is stopped and released before the file at recordPath is played back.
			learning.vibrator.vibrate(120L);
			learning.recorder.stopRecording();
			learning.recorder.release();
			learning.stopButton.setVisibility(View.GONE);
			learning.recordButton.setVisibility(View.VISIBLE);
			Log.i("abc", "player mp3Path=" + learning.recordPath);
			playTake(Uri.parse("file://" + learning.recordPath));
			break;
		}
	}

	/**
	 * Plays a recorded take. A file that can't be played gives no player; each player releases
	 * itself when it has played.
	 */
	private void playTake(Uri take) {
		MediaPlayer recordPlayer = MediaPlayer.create(learning, take);
		if (recordPlayer != null) {
			recordPlayer.setOnCompletionListener(MediaPlayer::release);
			recordPlayer.start();
		}
	}
}
