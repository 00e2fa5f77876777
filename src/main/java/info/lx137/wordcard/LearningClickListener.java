package info.lx137.wordcard;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * Handles taps on the Learning screen's image buttons. The cast means it must only be attached to
 * ImageViews.
 */
final class LearningClickListener implements View.OnClickListener {

	final Learning learning;

	LearningClickListener(Learning learning) {
		this.learning = learning;
	}

	public final void onClick(View v) {
		switch (((ImageView) v).getId()) {
		case R.id.card_container:
			learning.sentencePlayer.start();
			break;
		case R.id.word_card_menu:
			learning.finish();
			break;
		case R.id.word_card_prev:
			// Help sets the expected word to its letters and replay sets it to the full word. Both
			// then show the same message, text_cry + word + text_excited.
			learning.expectedWord = learning.wordLetters;
			Learning.startSpeechRecognition(learning, (String) learning
					.getApplicationContext().getResources().getText(
							R.string.text_cry)
					+ learning.expectedWord
					+ (String) learning.getApplicationContext().getResources()
							.getText(R.string.text_excited));
			break;
		case R.id.word_card_next:
			learning.expectedWord = learning.wordText;
			Learning.startSpeechRecognition(learning, (String) learning
					.getApplicationContext().getResources().getText(
							R.string.text_cry)
					+ learning.expectedWord
					+ (String) learning.getApplicationContext().getResources()
							.getText(R.string.text_excited));
			break;
		case R.id.word_card_record:
			// The recording path is recordDir + "a" + cardIndex + ".3gp", so card 3 gives
			// recordDir + "a3.3gp". No separator is added, so recordDir must end with one.
			File wordFile = new File((new StringBuilder(
					String.valueOf(learning.recordDir))).append("a")
					.append(Learning.cardIndex).append(".3gp").toString());
			if (wordFile.exists()) {
				playTake(Uri.parse((new StringBuilder("file://"))
						.append(learning.recordDir).append("a")
						.append(Learning.cardIndex).append(".3gp")
						.toString()));
			} else {
				// The 1 is Toast.LENGTH_LONG.
				Toast.makeText(learning.getApplicationContext(),
						R.string.text_no_record, 1).show();
			}
			break;
		case R.id.word_card_share:
			// The recorder is stopped and released before the file at recordPath is played back.
			// The visibility 8 is GONE and 0 is VISIBLE.
			learning.vibrator.vibrate(120L);
			learning.recorder.stopRecording();
			learning.recorder.release();
			learning.shareButton.setVisibility(8);
			learning.recordButton.setVisibility(0);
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
