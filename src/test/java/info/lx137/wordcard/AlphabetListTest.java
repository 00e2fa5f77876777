/*
 * Checks the word list under Robolectric, reached from the start menu's listen button as a user
 * would reach it. openList stores the last opened card number under "count" before launching, so
 * each test picks which row starts highlighted. row builds a row straight from the adapter, and
 * background reads that row's plain color. The tests cover the 88 rows, the highlight and its
 * scroll position, a tap through to Learning and back, and Back leaving the list.
 */
package info.lx137.wordcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlphabetListTest extends AppTestBase {
	private Activity menu;
	private ActivityController<AlphabetList> controller;
	private ListView list;

	private void openList(int lastOpened) throws Exception {
		// "count" holds the last opened card number, starting at 1, in the same preferences file
		// the app reads.
		context().getSharedPreferences("survey", 0).edit().putInt("count", lastOpened).commit();
		menu = launch();
		menu.findViewById(R.id.listenButton).performClick();
		// Robolectric only records the intent the tap asked for, so the list has to be started
		// from it by hand.
		controller = start(shadowOf(menu).getNextStartedActivity());
		list = (ListView) controller.get().findViewById(R.id.listpage);
	}

	private View row(int position) {
		// Passing null makes the adapter build a fresh row rather than reuse one.
		return list.getAdapter().getView(position, null, list);
	}

	private int background(int position) {
		return ((ColorDrawable) row(position).getBackground()).getColor();
	}

	@Test
	public void shows88RowsOfWordDescriptionAndPicture() throws Exception {
		openList(1);
		ListAdapter adapter = list.getAdapter();
		assertEquals(88, adapter.getCount());
		String[] words = { "apple", "dinosaur" };
		int[] pictures = { R.drawable.apple, R.drawable.dinosaur };
		int[] intros = { R.string.word_intro_apple, R.string.word_intro_dinosaur };
		for (int i = 0; i < 2; i++) {
			// i times 87 checks the first and the last row, rows 0 and 87.
			View row = row(i * 87);
			assertEquals(words[i], ((TextView) row.findViewById(R.id.item_title1)).getText().toString());
			// A row's second line is the second line of the card's intro text.
			assertEquals(string(intros[i]).split("\n")[1], ((TextView) row.findViewById(R.id.item_title2)).getText().toString());
			assertEquals(pictures[i], shadowOf(((ImageView) row.findViewById(R.id.item_img)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void lastOpenedRowIsHighlightedThirdFromTheTop() throws Exception {
		openList(10);
		// Row 9 is card 10, since rows count from 0 and cards from 1; a row that is not
		// highlighted has color 0.
		assertEquals(0xFFFB9A00, background(9));
		assertEquals(0, background(8));
		// With row 9 highlighted the list starts at row 7, so rows 7, 8 and 9 put it third from
		// the top.
		assertEquals(7, list.getFirstVisiblePosition());
	}

	@Test
	public void tapOpensThatCardAndBackHighlightsIt() throws Exception {
		openList(1);
		list.performItemClick(row(4), 4, 4);
		Intent card = shadowOf(controller.get()).getNextStartedActivity();
		// Row 4 opens card 5, because the position extra counts from 1.
		assertEquals(5, card.getIntExtra("position", 0));
		controller.pause().stop();
		ActivityController<Learning> learning = start(card);
		// Card 5 shows the letters a and m.
		assertEquals("am", text(learning.get(), R.id.first_letter_view) + text(learning.get(), R.id.second_letter_view));
		learning.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		learning.pause().stop().destroy();
		// On restart the list reads the card that Learning left, so the highlight moves from row 0
		// to row 4.
		controller.restart().resume();
		assertEquals(0xFFFB9A00, background(4));
		assertEquals(0, background(0));
	}

	@Test
	public void backLeavesTheList() throws Exception {
		openList(1);
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(controller.get().isFinishing());
	}
}
