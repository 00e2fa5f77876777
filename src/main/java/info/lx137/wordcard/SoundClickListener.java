package info.lx137.wordcard;

import android.view.View;

/**
 * Replays word or sentence audio. Two ids start the same word player.
 */
final class SoundClickListener implements View.OnClickListener {

	final Learning learning;

	SoundClickListener(Learning learning) {
		this.learning = learning;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.word_view:
			learning.wordPlayer.start();
			break;
		case R.id.phonetic_view:
			learning.wordPlayer.start();
			break;
		case R.id.title_view:
			learning.sentencePlayer.start();
			break;
		}
	}
}
