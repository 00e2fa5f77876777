/*
 * Opens the test screen from the start menu's test button, as a user would, and checks one
 * question's cycle. It checks that the first card's sound plays, that two different pictures
 * appear with one of them right, that a right tap plays the success sound and advances, that a
 * wrong tap shows the answer and counts the word once, and that destroying the activity releases
 * the players. The tests read and set the activity's non-private fields, such as progress,
 * correctOption and the players, so renaming or hiding those fields breaks this class.
 */
package info.lx137.wordcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestingTest extends AppTestBase {
	private Testing testing;
	private ImageView[] options;

	private ActivityController<Testing> controller;

	@Before
	public void openTest() throws Exception {
		Activity menu = launch();
		menu.findViewById(R.id.testButton).performClick();
		// The controller is kept so that backLeavesAndFreesThePlayers can drive the later
		// lifecycle steps.
		controller = start(shadowOf(menu).getNextStartedActivity());
		testing = controller.get();
		options = new ImageView[] { (ImageView) testing.findViewById(R.id.option1),
				(ImageView) testing.findViewById(R.id.option2) };
	}

	/**
	 * Compares pictures by the drawable resource id each image was created from, not by pixels.
	 */
	private int picture(int option) {
		return shadowOf(options[option].getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aQuestionPlaysACardAndShowsTwoDifferentPictures() {
		// progress starts at 1 for the first card, whose sound and right picture are both beauty.
		assertEquals(1, testing.progress.intValue());
		assertEquals(R.raw.beauty, shadowOf(testing.questionPlayer).getSourceResId());
		assertTrue(testing.questionPlayer.isPlaying());
		assertEquals(R.drawable.png_beauty, picture(testing.correctOption));
		assertEquals("beauty", testing.optionWords[testing.correctOption]);
		assertNotEquals(picture(0), picture(1));
		assertNotEquals(testing.optionWords[0], testing.optionWords[1]);
	}

	@Test
	public void aRightTapPlaysTheSuccessSoundAndMovesOn() {
		options[testing.correctOption].performClick();
		assertTrue(testing.correctPlayer.isPlaying());
		assertEquals(1, testing.progressBar.getProgress());
		assertEquals(2, testing.progress.intValue());
		assertEquals(R.raw.ad_and_ac, shadowOf(testing.questionPlayer).getSourceResId());
		// After one right answer out of one, 100 is appended to the percentage label.
		assertEquals(string(R.string.text_correct_percentage) + 100, testing.scoreText.getText().toString());
	}

	@Test
	public void aWrongTapShowsTheAnswerAndCountsTheWordOnce() {
		for (int time = 0; time < 2; time++) {
			// The same wrong option is tapped on the same card twice, and the label must read 98
			// after each miss.
			options[1 - testing.correctOption].performClick();
			assertEquals("beauty", ShadowToast.getTextOfLatestToast());
			assertFalse(testing.correctPlayer.isPlaying());
			assertEquals(string(R.string.text_correct_percentage) + 98, testing.scoreText.getText().toString());
			idle();
			// The move to card 2 is checked only after idle(), and no success sound may play for a
			// wrong tap.
			assertEquals(2, testing.progress.intValue());
			assertEquals(R.raw.ad_and_ac, shadowOf(testing.questionPlayer).getSourceResId());
			// Ask card 1 again.
			testing.progress = 0;
			// Setting progress to 0 and then calling nextQuestion() brings back card 1, so
			// nextQuestion() raises progress before it picks the card.
			testing.nextQuestion();
		}
		// The second miss on beauty must not add another entry.
		assertEquals(1, testing.wrongWords.size());
		assertTrue(testing.wrongWords.containsKey("beauty"));
	}

	@Test
	public void theTestEndsAfterThe88thCard() {
		// From progress 87, nextQuestion() shows card 88. Answering it moves progress to 89 and
		// the bar to 88, and a tap on either option after that still moves progress to 90.
		testing.progress = 87;
		testing.nextQuestion();
		options[testing.correctOption].performClick();
		assertEquals(89, testing.progress.intValue());
		assertEquals(88, testing.progressBar.getProgress());
		options[0].performClick();
		assertEquals(90, testing.progress.intValue());
	}

	@Test
	public void backLeavesAndFreesThePlayers() {
		testing.findViewById(R.id.backButton).performClick();
		assertTrue(testing.isFinishing());
		// Running the rest of the lifecycle down to destroy must leave both media players in the
		// END state, which means they were released.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(testing.questionPlayer).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(testing.correctPlayer).getState());
	}
}
