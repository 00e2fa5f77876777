/*
 * Checks Learning under Robolectric after reaching it from the start menu with a saved card
 * number. The tests cover the card's text and picture, flings, the seek bar, taps and long
 * presses, recording and playback, speech recognition, translation, speech, the ad dialog and the
 * settings round trips. Some fields are read through reflection, and Robolectric shadows report
 * the states of the players, the recorder and the speech engine. The card number is held in the
 * static Learning.cardIndex as well as in preferences, so AppTestBase resets it before each test,
 * and a test that reopens the screen resets it itself.
 */
package info.lx137.wordcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LearningTest extends AppTestBase {
	private Learning learning;

	private SharedPreferences prefs() {
		// This is the same "survey" file the app reads and writes.
		return context().getSharedPreferences("survey", 0);
	}

	/** Opens the card screen from the start menu, with the given card saved before. */
	private ActivityController<Learning> openAt(int savedCard) throws Exception {
		// Learning opens at the card stored under "count".
		prefs().edit().putInt("count", savedCard).commit();
		Activity menu = launch();
		menu.findViewById(R.id.startButton).performClick();
		ActivityController<Learning> controller = start(shadowOf(menu).getNextStartedActivity());
		learning = controller.get();
		return controller;
	}

	private String text(int id) {
		return text(learning, id);
	}

	private void fling(float dx, float dy) {
		// The touch goes down at (200, 200) and up, 50 ms later, moved by dx and dy, with velocity
		// set to ten times the move. fling(-100, 0) is therefore a swipe to the left at -1000.
		learning.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0),
				MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0), dx * 10, dy * 10);
	}

	private boolean playing(String player) {
		// Reads the player by field name, which also reaches correctPlayer.
		return ((MediaPlayer) ReflectionHelpers.getField(learning, player)).isPlaying();
	}

	@Test
	public void showsTheSavedCard() throws Exception {
		openAt(3);
		assertEquals("walk", text(R.id.word_view));
		assertEquals("[wɔːk]", text(R.id.phonetic_view));
		assertEquals("a", text(R.id.first_letter_view));
		assertEquals("l", text(R.id.second_letter_view));
		assertEquals(View.GONE, learning.findViewById(R.id.third_letter_view).getVisibility());
		// Card 3 splits as w, al and k, with the fourth part left empty.
		assertEquals("w al k", text(R.id.word_part_one) + " " + text(R.id.word_part_two) + " " + text(R.id.word_part_three));
		assertEquals("", text(R.id.word_part_four));
		// The card's background is the picture of its letter group, here al.
		assertEquals(R.drawable.png_al, shadowOf(learning.cardView.getBackground()).getCreatedFromResId());
		// The progress bar holds the card number itself.
		assertEquals(3, learning.progressBar.getProgress());
	}

	@Test
	public void sidewaysFlingsStepAndWrapBetween88And1() throws Exception {
		openAt(88);
		String card88 = text(R.id.word_view);
		MediaPlayer[] old = { learning.wordPlayer, learning.sentencePlayer };
		// A left fling from card 88 wraps round to card 1 and releases both players of the old
		// card.
		fling(-100, 0);
		for (MediaPlayer player : old)
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals(1, Learning.cardIndex);
		assertEquals("beauty", text(R.id.word_view));
		fling(100, 0);
		assertEquals(card88, text(R.id.word_view));
		// A right fling from 88 steps down to 87, so only the ends wrap.
		fling(100, 0);
		assertEquals(87, learning.progressBar.getProgress());
	}

	@Test
	public void upAndDownFlingsDrawAnyOtherCard() throws Exception {
		openAt(5);
		Set<Integer> seen = new HashSet<Integer>();
		// Up and down flings alternate until card 88 has been drawn, up to 600 times. If each draw
		// were even over the other 87 cards, missing 88 every time would happen about once in a
		// thousand runs.
		for (int i = 0; i < 600 && !seen.contains(88); i++) {
			int before = Learning.cardIndex;
			fling(0, i % 2 == 0 ? 100 : -100);
			// Every fling has to leave the current card and land within 1 to 88.
			assertTrue(Learning.cardIndex != before && Learning.cardIndex >= 1 && Learning.cardIndex <= 88);
			seen.add(Learning.cardIndex);
		}
		assertTrue(seen.contains(88));
	}

	@Test
	public void seekBarShowsThatCard() throws Exception {
		openAt(1);
		SeekBar bar = (SeekBar) learning.findViewById(R.id.seek_bar);
		MediaPlayer sentence = learning.sentencePlayer;
		// Calls the listener with fromUser set to true, because setProgress would pass false and
		// LearningSeekListener ignores that.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
		assertEquals("walk", text(R.id.word_view));
		// The sentence player of the old card is released when the card changes.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sentence).getState());
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
		assertEquals("beauty", text(R.id.word_view));
		// Progress 0 still lands on card 1, and the bar ends at 1.
		assertEquals(1, bar.getProgress());
	}

	@Test
	public void tapsPlayTheWordAndTheSentenceAndMenuGoesBack() throws Exception {
		openAt(1);
		for (int id : new int[] { R.id.word_view, R.id.phonetic_view }) {
			learning.findViewById(id).performClick();
			assertTrue(playing("wordPlayer"));
			// Pausing after each check means the next tap has to start the player again for the
			// check to pass.
			learning.wordPlayer.pause();
		}
		for (int id : new int[] { R.id.title_view, R.id.card_container }) {
			learning.findViewById(id).performClick();
			assertTrue(playing("sentencePlayer"));
			learning.sentencePlayer.pause();
		}
		// Taps on the title or the card play only the sentence.
		assertFalse(playing("wordPlayer"));
		learning.findViewById(R.id.word_card_menu).performClick();
		assertTrue(learning.isFinishing());
	}

	@Test
	public void cardIsSavedOnPauseAndLeavingFreesPlayersSpeechAndRecorder() throws Exception {
		ActivityController<Learning> controller = openAt(1);
		fling(-100, 0);
		// Back returns true, so Learning handles the key itself and closes.
		assertTrue(learning.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(learning.isFinishing());
		// A take started after Back must still be released when the activity is destroyed.
		learning.findViewById(R.id.word_card_record).performLongClick();
		MediaPlayer[] players = { learning.wordPlayer, learning.sentencePlayer,
				(MediaPlayer) ReflectionHelpers.getField(learning, "correctPlayer") };
		controller.pause().stop().destroy();
		// The card is saved on pause: card 2, after one left fling from card 1.
		assertEquals(2, prefs().getInt("count", 0));
		for (MediaPlayer player : players)
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(shadowOf(learning.tts).isShutdown());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(learning.recorder.recorder).getState());
		// cardIndex is static, so it is reset to 1 here; the next screen must then get card 2 from
		// the saved count alone.
		Learning.cardIndex = 1;
		openAt(2);
		assertEquals("dad", text(R.id.word_view));
	}

	@Test
	public void longPressRecordsAndStopPlaysTheTakeBack() throws Exception {
		openAt(3);
		View record = learning.findViewById(R.id.word_card_record);
		View stop = learning.findViewById(R.id.word_card_share);
		record.performLongClick();
		assertEquals(View.GONE, record.getVisibility());
		assertEquals(View.VISIBLE, stop.getVisibility());
		// The take is named after the letter group and the card number: card 3 gives a3.3gp.
		assertTrue(learning.recordPath.endsWith("/AudioRecorderLx/wordcard/a3.3gp"));
		ShadowMediaRecorder recorder = shadowOf(learning.recorder.recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(learning.recordPath, recorder.getOutputPath());

		List<ShadowMediaPlayer> created = new ArrayList<ShadowMediaPlayer>();
		// Catches the player made by the stop tap, so the file it plays can be checked.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
		stop.performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertEquals(View.VISIBLE, record.getVisibility());
		assertEquals(View.GONE, stop.getVisibility());
		// The stop control plays back the file it has just recorded.
		assertEquals("file://" + learning.recordPath, created.get(0).getSourceUri().toString());
		assertTrue(created.get(0).isReallyPlaying());
	}

	@Test
	public void recordTapPlaysTheSavedTakeOrSaysThereIsNone() throws Exception {
		openAt(4);
		View record = learning.findViewById(R.id.word_card_record);
		record.performClick();
		// Card 4 has no take yet, so a tap only shows the no-record message.
		assertEquals(string(R.string.text_no_record), ShadowToast.getTextOfLatestToast());

		// recordDir already ends with a separator, since the file name is added straight after it.
		File take = new File(learning.recordDir + "a4.3gp");
		assertTrue(take.createNewFile());
		List<ShadowMediaPlayer> created = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
		record.performClick();
		assertEquals("file://" + take.getPath(), created.get(0).getSourceUri().toString());
	}

	@Test
	public void spellAndSayOpenTheRecognizerAndAMatchPlaysTheSuccessSound() throws Exception {
		openAt(3);
		String[] expected = { "al", "walk" };
		// prev asks the user to spell the letter group al, and next asks for the word walk; both
		// use request code 1234.
		int[] buttons = { R.id.word_card_prev, R.id.word_card_next };
		IntentForResult asked = null;
		for (int i = 0; i < 2; i++) {
			learning.findViewById(buttons[i]).performClick();
			asked = shadowOf(learning).getNextStartedActivityForResult();
			assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
			assertEquals(1234, asked.requestCode);
			assertEquals(string(R.string.text_cry) + expected[i] + string(R.string.text_excited),
					asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
		}
		// The result is matched against the last request, which asked for walk; neither "work" nor
		// "wok" matches, so nothing plays.
		shadowOf(learning).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
				RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("work", "wok"))));
		assertFalse(playing("correctPlayer"));
		// A match anywhere in the result list counts: "walk" comes second and still plays the
		// success sound.
		shadowOf(learning).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
				RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("work", "walk"))));
		assertTrue(playing("correctPlayer"));
	}

	@Test
	public void longPressesTranslateTheWord() throws Exception {
		openAt(3);
		learning.findViewById(R.id.word_card_prev).performLongClick();
		Intent toEnglish = shadowOf(learning).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, toEnglish.getAction());
		// A long press on prev translates from Chinese into English.
		assertTrue(toEnglish.getDataString().endsWith("sl=zh-CN&tl=en&q=walk"));
		learning.findViewById(R.id.word_card_next).performLongClick();
		// A long press on next translates from English into the language tag of the device.
		assertTrue(shadowOf(learning).getNextStartedActivity().getDataString()
				.endsWith("sl=en&tl=" + Learning.getLocaleTag() + "&q=walk"));
	}

	@Test
	public void longPressOnTheWordSpeaksItAtTheSavedRate() throws Exception {
		prefs().edit().putFloat("speaksize", 1.5F).commit();
		openAt(3);
		// The init callback is called by hand because Robolectric does not start an engine.
		shadowOf(learning.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.US, shadowOf(learning.tts).getCurrentLanguage());
		learning.findViewById(R.id.word_view).performLongClick();
		assertEquals("walk", shadowOf(learning.tts).getLastSpokenText());
		// The engine stores the rate times 100, so a saved 1.5 appears as 150.
		assertEquals(150, ((Bundle) ReflectionHelpers.getField(learning.tts, "mParams")).getInt("rate"));
	}

	@Test
	public void closingTheAdAsksFirst() throws Exception {
		openAt(1);
		// The banner's close control is its second child.
		View close = ((ViewGroup) learning.adView).getChildAt(1);
		close.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the queued dialog work before the banner is checked.
		idle();
		assertEquals(View.VISIBLE, learning.adView.getVisibility());
		close.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(View.GONE, learning.adView.getVisibility());
	}

	private float letterSize() {
		return ((TextView) learning.findViewById(R.id.first_letter_view)).getTextSize();
	}

	/** Opens a settings screen from the card screen's menu, picks a value and leaves by Back. */
	private void pick(int menuItem, int value) throws Exception {
		// Both settings menu items open their screen with request code 4.
		shadowOf(learning).clickMenuItem(menuItem);
		IntentForResult asked = shadowOf(learning).getNextStartedActivityForResult();
		assertEquals(4, asked.requestCode);
		Activity setting = start(asked.intent).get();
		// A value of 0 leaves the bar alone. setProgress reports fromUser as false, and both
		// settings screens save the value anyway.
		if (value > 0)
			((SeekBar) setting.findViewById(R.id.seek_bar)).setProgress(value);
		setting.onBackPressed();
		// The result code and intent are passed back as the setting screen left them when Back was
		// pressed.
		shadowOf(learning).receiveResult(asked.intent, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
	}

	@Test
	public void letterSizeAppliesAtOnceAndIsKept() throws Exception {
		openAt(1);
		pick(R.id.action_word_font, 90);
		// Size 90 comes back through the "font" extra and is applied at once.
		assertEquals(90F, letterSize(), 0F);
		openAt(1);
		// Reopening reads the size from preferences, so it stays at 90.
		assertEquals(90F, letterSize(), 0F);
	}

	@Test
	public void speechRateIsUsedFromTheNextCardAndBackKeepsTheLetters() throws Exception {
		openAt(1);
		float size = letterSize();
		pick(R.id.action_speak_options, 7);
		// SpeakActivity sets no result, and Learning keeps the letter size it had.
		assertEquals(size, letterSize(), 0F);
		fling(-100, 0);
		// The rate of 0.7 is applied only when the next card loads, and it shows up as 70.
		assertEquals(70, ((Bundle) ReflectionHelpers.getField(learning.tts, "mParams")).getInt("rate"));
	}
}
