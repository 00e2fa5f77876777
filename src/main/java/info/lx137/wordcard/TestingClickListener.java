/*
 * Scores answers on the test screen, where option1 and option2 win when their index, 0 or 1,
 * equals testing.correctOption. A right answer plays the correct sound, waits a second, moves the
 * progress bar and calls nextQuestion. A wrong one shows the right word and records it in
 * wrongWords. Both paths then refresh the score text; once progress passes 88, a tap only calls
 * nextQuestion.
 */
package info.lx137.wordcard;

import android.util.Log;
import android.view.View;

final class TestingClickListener implements View.OnClickListener {

	final Testing testing;

	TestingClickListener(Testing testing) {
		this.testing = testing;
	}

	public final void onClick(View v) {
		Log.v("abc", "" + testing.progress);
		switch (v.getId()) {
		case R.id.backButton:
			testing.finish();
			break;
		case R.id.option1:
			testing.vibrator.vibrate(120L);
			// Questions are scored only while progress is at most 88. The question player is
			// stopped and released before either outcome, so it is not used again after this tap.
			if (testing.progress <= 88) {
				testing.questionPlayer.stop();
				testing.questionPlayer.release();
				if (testing.correctOption == 0) {
					testing.correctPlayer.start();
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					testing.progressBar.setProgress(testing.progress);
					testing.nextQuestion();
				} else {
					testing.showAnswer(testing.optionWords[testing.correctOption]);
					// A word is put in wrongWords only the first time it is missed, so the map's
					// size counts distinct missed words and the score drops once per word.
					if (testing.wrongWords.get(testing.optionWords[testing.correctOption]) == null) {
						testing.wrongWords.put(testing.optionWords[testing.correctOption], 1);
					}
				}
				// The score is the share of the 88 questions not missed. For example, 2 wrong words
				// give (88-2)/88*100 = 97.7, truncated to 97.
				testing.scoreText.setText((String) testing.getApplicationContext().getResources()
						.getText(R.string.text_correct_percentage)
						+ (int) ((88 - testing.wrongWords.size()) / 88.0 * 100D));
			} else {
				testing.nextQuestion();
			}
			break;
		case R.id.option2:
			testing.vibrator.vibrate(120L);
			if (testing.progress <= 88) {
				testing.questionPlayer.stop();
				testing.questionPlayer.release();
				if (testing.correctOption == 1) {
					testing.correctPlayer.start();
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					testing.progressBar.setProgress(testing.progress);
					testing.nextQuestion();
				} else {
					testing.showAnswer(testing.optionWords[testing.correctOption]);
					if (testing.wrongWords.get(testing.optionWords[testing.correctOption]) == null) {
						testing.wrongWords.put(testing.optionWords[testing.correctOption], 1);
					}
				}
				// Same score as for option1, taken from the count of distinct missed words.
				testing.scoreText.setText((String) testing.getApplicationContext().getResources()
						.getText(R.string.text_correct_percentage)
						+ (int) ((88 - testing.wrongWords.size()) / 88.0 * 100D));
			} else {
				testing.nextQuestion();
			}
			break;
		}
	}
}
