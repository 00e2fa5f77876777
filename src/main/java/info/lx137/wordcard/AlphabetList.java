/*
 * Shows a scrollable list of 88 picture words and opens the Learning screen for whichever row is
 * tapped. Each row comes from a map with a word, a short line cut from that word's intro string
 * resource, and a drawable id, handed to HighlightAdapter together with the last opened row. The
 * static count holds the 1-based number of the last row tapped: onItemClick sets it, onStop writes
 * it to the "survey" preferences, and onCreate and onResume read it back before the list is
 * rebuilt. onResume rebuilds the list on every return, so the row index passed to the adapter and
 * the scroll position follow the most recent count. The class also implements the three a_2
 * callbacks; a() and b() only log and c() does nothing.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.kyview.a_2;
import com.kyview.b_2;

import info.lx137.wordcard.tool.HighlightAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One activity serves as the list screen, as its own row-click listener, and as the a_2 object
 * passed to the b_2 view in onCreate.
 */
public class AlphabetList extends Activity implements AdapterView.OnItemClickListener, a_2 {
	/**
	 * Only writes "onClickAd" to the log under tag "abc"; no other state is touched.
	 */
	@Override
	public final void a() {
		Log.i("abc", "onClickAd");
	}

	/**
	 * Only writes "onDisplayAd" to the log under tag "abc".
	 */
	@Override
	public final void b() {
		Log.i("abc", "onDisplayAd");
	}

	/**
	 * Intentionally empty implementation of the third a_2 callback.
	 */
	@Override
	public final void c() {
	}

	/**
	 * Assigned only inside the adLayout branch of onCreate; populateList and onResume use it
	 * without a null check.
	 */
	private ListView listView;
	/**
	 * Reopened from the same file in onCreate and onResume; onStop uses whichever instance was
	 * assigned last.
	 */
	private SharedPreferences prefs;
	/**
	 * Preference file name shared by the read in onCreate and onResume and the write in onStop, so
	 * all three must use the same name.
	 */
	private final String prefsName = "survey";
	/**
	 * 1-based number of the last row opened, shared by every instance of this activity for as long
	 * as the process lives. The initial 1 is the default for a first run with no stored value, and
	 * populateList turns it into zero-based row 0.
	 */
	private static int count = 1;
	/**
	 * Set to this activity in onCreate.
	 */
	private Context context;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The superclass call comes first, as Activity requires, before the layout is inflated.
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, otherwise adLayout and
		// listpage would come back null.
		setContentView(R.layout.main);

		// Restore preferences
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		// Falls back to the current static value when nothing is stored yet.
		count = prefs.getInt("count", count);

		// All remaining setup, including the list, happens only when the inflated layout contains
		// adLayout.
		final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adLayout);
		if (linearLayout != null) {
			// The b_2 view is built from this activity and a key string before being attached to
			// the layout.
			final b_2 adView = new b_2(this, "YOUR_ADVIEW_SDK_KEY");
			// This activity is handed to the view through its a method, matching the a_2 interface
			// the class implements.
			adView.a(this);
			// The new view is added as the last child of adLayout.
			linearLayout.addView(adView);
			// Forces adLayout to redraw with the child just added.
			linearLayout.invalidate();
			context = this;
			// Taken from the same layout set above; populateList needs this reference before it
			// runs.
			this.listView = (ListView) this.findViewById(R.id.listpage);
			// A transparent cache color hint stops ListView from painting a solid color behind
			// rows while scrolling, so a custom background stays visible.
			this.listView.setCacheColorHint(Color.TRANSPARENT);
			// Removes the separator lines between rows.
			this.listView.setDivider(null);
			// First build of the rows; onResume builds them again right after on a fresh start.
			this.populateList();
		}
	}

	// Events
	@Override
	public void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
		// The loop matches position against 0 to 87, the 88 rows populateList builds, so any
		// tapped row is handled exactly once and the break stops further checks.
		for (int i = 0; i < 88; i++) {
			if (position == i) {
				final Intent intent = new Intent();
				// Learning receives a 1-based number: tapping the first row (position 0) sends 1,
				// and tapping the bed row (position 66) sends 67.
				intent.putExtra("position", i + 1);
				// Stored before leaving so onStop can save it and, on return, the list can pass
				// row count - 1 to the adapter and scroll near it.
				count = i + 1;
				// Explicit intent to Learning, created with this activity as the context.
				intent.setClass(AlphabetList.this, Learning.class);
				// Starting Learning stops this activity, which runs onStop and saves count.
				this.startActivity(intent);
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// getRepeatCount() == 0 limits this to the first press, so holding the back key does not
		// call finish repeatedly.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Finishes this activity directly on the first back press.
			finish();
		}
		// The key event still reaches the superclass, and its result is what this method returns.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds 88 rows in a fixed order and attaches a new adapter. Each row's position is its
	 * insertion index, and that index plus one is the number Learning receives and count stores,
	 * so inserting, removing or reordering entries changes which word every later number refers
	 * to, including a count already saved in preferences.
	 */
	private void populateList() {

		// Raw list of HashMap rows in insertion order; the adapter reads each row through the keys
		// in the from array below.
		final ArrayList items = new ArrayList();

		// Each entry: the word, the second line of its intro text (cut before any '{'), and its picture
		HashMap item = new HashMap();
		// Row 0: tapping it sends position 1 to Learning, and the default count of 1 points the
		// adapter at this row.
		item.put("title1", "apple");
		// title2 is the second line of the resource text, cut before the first '{'. For a made-up
		// text "A\nred fruit{x}" the split on newline gives ["A", "red fruit{x}"], and the split
		// on '{' keeps "red fruit". With no '{' the whole second line is kept. The cast needs
		// getText to return a String, and index 1 needs at least one newline, otherwise this
		// throws.
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_apple)).split("\n")[1].split("\\{")[0]);
		// The drawable id is stored as its decimal string, not as an int, in the img entry.
		item.put("img", String.valueOf(R.drawable.apple));
		items.add(item);

		item = new HashMap();
		item.put("title1", "alligator");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_alligator)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.alligator));
		items.add(item);

		item = new HashMap();
		item.put("title1", "ant");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_ant)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.ant));
		items.add(item);

		item = new HashMap();
		item.put("title1", "bear");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_bear)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.bear));
		items.add(item);

		item = new HashMap();
		item.put("title1", "butterfly");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_butterfly)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.butterfly));
		items.add(item);

		item = new HashMap();
		item.put("title1", "ball");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_ball)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.ball));
		items.add(item);

		item = new HashMap();
		item.put("title1", "bat");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_bat)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.bat));
		items.add(item);

		item = new HashMap();
		item.put("title1", "box");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_box)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.book));
		items.add(item);

		item = new HashMap();
		item.put("title1", "car");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_car)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.car));
		items.add(item);

		item = new HashMap();
		item.put("title1", "carota");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_carrot)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.carrot));
		items.add(item);

		item = new HashMap();
		item.put("title1", "cup");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_cup)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.cup));
		items.add(item);

		item = new HashMap();
		item.put("title1", "dog");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_dog)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.dog));
		items.add(item);

		item = new HashMap();
		item.put("title1", "dolphin");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_dolphine)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.dolphine));
		items.add(item);

		item = new HashMap();
		item.put("title1", "duck");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_duck)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.duck));
		items.add(item);

		item = new HashMap();
		item.put("title1", "elephant");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_elephant)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.elephant));
		items.add(item);

		item = new HashMap();
		item.put("title1", "envelope");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_envelope)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.packet));
		items.add(item);

		item = new HashMap();
		item.put("title1", "egg");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_egg)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.egg));
		items.add(item);

		item = new HashMap();
		item.put("title1", "frog");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_frog)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.frog));
		items.add(item);

		item = new HashMap();
		item.put("title1", "fish");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_fish)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.fish));
		items.add(item);

		item = new HashMap();
		item.put("title1", "fan");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_fan)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.fan));
		items.add(item);

		item = new HashMap();
		item.put("title1", "fox");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_fox)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.fox));
		items.add(item);

		item = new HashMap();
		item.put("title1", "gift");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_gift)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.gift));
		items.add(item);

		item = new HashMap();
		item.put("title1", "girl");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_girl)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.group));
		items.add(item);

		item = new HashMap();
		item.put("title1", "goat");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_goat)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.goat));
		items.add(item);

		item = new HashMap();
		item.put("title1", "house");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_house)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.house));
		items.add(item);

		item = new HashMap();
		item.put("title1", "hippo");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_hippo)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.hippo));
		items.add(item);

		item = new HashMap();
		item.put("title1", "hat");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_hat)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.hat));
		items.add(item);

		item = new HashMap();
		item.put("title1", "hen");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_hen)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.hen));
		items.add(item);

		item = new HashMap();
		item.put("title1", "jam");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_jam)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.juice));
		items.add(item);

		item = new HashMap();
		item.put("title1", "jellyfish");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_jellyfish)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.jellyfish));
		items.add(item);

		item = new HashMap();
		item.put("title1", "jacket");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_jacket)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.jacket));
		items.add(item);

		item = new HashMap();
		item.put("title1", "kivi");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_kiwi)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.kiwi));
		items.add(item);

		item = new HashMap();
		item.put("title1", "key");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_key)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.key));
		items.add(item);

		item = new HashMap();
		item.put("title1", "kite");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_kite)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.kite));
		items.add(item);

		item = new HashMap();
		// Row index 34 (the block position in the list), so this word is sent to Learning as 35.
		item.put("title1", "lion");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_lion)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.lion));
		items.add(item);

		item = new HashMap();
		item.put("title1", "lemon");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_lemon)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.lemon));
		items.add(item);

		item = new HashMap();
		item.put("title1", "leaf");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_leaf)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.leaf));
		items.add(item);

		item = new HashMap();
		item.put("title1", "log");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_log)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.log));
		items.add(item);

		item = new HashMap();
		item.put("title1", "monkey");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_monkey)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.monkey));
		items.add(item);

		item = new HashMap();
		item.put("title1", "mushroom");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_mushroom)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.mushroom));
		items.add(item);

		item = new HashMap();
		item.put("title1", "mitten");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_mitten)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.mittens));
		items.add(item);

		item = new HashMap();
		item.put("title1", "mop");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_mop)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.mop));
		items.add(item);

		item = new HashMap();
		item.put("title1", "map");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_map)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.map));
		items.add(item);

		item = new HashMap();
		item.put("title1", "mug");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_mug)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.mug));
		items.add(item);

		item = new HashMap();
		item.put("title1", "nail");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_nail)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.nail));
		items.add(item);

		item = new HashMap();
		item.put("title1", "nurse");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_nurse)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.nurse));
		items.add(item);

		item = new HashMap();
		item.put("title1", "ostrich");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_ostrich)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.ostrich));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pencil");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pencil)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pencil));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pizza");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pizza)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pizza));
		items.add(item);

		item = new HashMap();
		item.put("title1", "panda");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_panda)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.panda));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pen");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pen)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pen));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pig");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pig)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pig));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pin");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pin)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pin));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pot");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pot)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pot));
		items.add(item);

		item = new HashMap();
		item.put("title1", "queen");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_queen)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.queen));
		items.add(item);

		item = new HashMap();
		item.put("title1", "robot");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_robot)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.robot));
		items.add(item);

		item = new HashMap();
		item.put("title1", "rainbow");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_rainbow)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.rainbow));
		items.add(item);

		item = new HashMap();
		item.put("title1", "rat");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_rat)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.rat));
		items.add(item);

		item = new HashMap();
		item.put("title1", "strawberry");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_strawberry)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.strawberry));
		items.add(item);

		item = new HashMap();
		item.put("title1", "snail");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_snail)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.snail));
		items.add(item);

		item = new HashMap();
		item.put("title1", "tomato");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_tomato)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.tomato));
		items.add(item);

		item = new HashMap();
		item.put("title1", "tortoise");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_tortoise)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.turtle));
		items.add(item);

		item = new HashMap();
		item.put("title1", "umbrella");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_umbrella)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.umbrella));
		items.add(item);

		item = new HashMap();
		item.put("title1", "undershirt");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_undershirt)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.vest));
		items.add(item);

		item = new HashMap();
		item.put("title1", "vase");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_vase)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.vase));
		items.add(item);

		item = new HashMap();
		item.put("title1", "violin");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_violin)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.violin));
		items.add(item);

		item = new HashMap();
		// Rows follow insertion order, not alphabetical order: bed comes after violin at
		// zero-based index 66 and is sent to Learning as 67.
		item.put("title1", "bed");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_bed)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.bed));
		items.add(item);

		item = new HashMap();
		item.put("title1", "question");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_question)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.question));
		items.add(item);

		item = new HashMap();
		item.put("title1", "flower");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_flower)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.flower));
		items.add(item);

		item = new HashMap();
		item.put("title1", "watermelon");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_watermelon)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.watermelon));
		items.add(item);

		item = new HashMap();
		item.put("title1", "walrus");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_walrus)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.walrus));
		items.add(item);

		item = new HashMap();
		item.put("title1", "volcano");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_volcano)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.volcano));
		items.add(item);

		item = new HashMap();
		item.put("title1", "van");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_van)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.van));
		items.add(item);

		item = new HashMap();
		item.put("title1", "truck");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_truck)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.truck));
		items.add(item);

		item = new HashMap();
		item.put("title1", "worm");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_worm)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.worm));
		items.add(item);

		item = new HashMap();
		// Zero-based index 75, so tapping axe sets count to 76.
		item.put("title1", "axe");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_axe)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.axe));
		items.add(item);

		item = new HashMap();
		item.put("title1", "underpants");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_underpants)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.underpants));
		items.add(item);

		item = new HashMap();
		item.put("title1", "whale");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_whale)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.whale));
		items.add(item);

		item = new HashMap();
		item.put("title1", "octopus");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_octopus)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.octopus));
		items.add(item);

		item = new HashMap();
		item.put("title1", "yak");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_yak)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.yak));
		items.add(item);

		item = new HashMap();
		item.put("title1", "yellow");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_yellow)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.yellow));
		items.add(item);

		item = new HashMap();
		item.put("title1", "yoyo");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_yoyo)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.yoyo));
		items.add(item);

		item = new HashMap();
		item.put("title1", "zipper");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_zipper)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.zipper));
		items.add(item);

		item = new HashMap();
		item.put("title1", "zebra");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_zebra)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.zebra));
		items.add(item);

		item = new HashMap();
		item.put("title1", "zero");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_zero)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.zero));
		items.add(item);

		item = new HashMap();
		item.put("title1", "fly");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_fly)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.fly));
		items.add(item);

		item = new HashMap();
		item.put("title1", "pigeon");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_pigeon)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.pigeon));
		items.add(item);

		item = new HashMap();
		// Last row, index 87, sent as 88; this is the upper end of the 0 to 87 range that
		// onItemClick checks.
		item.put("title1", "dinosaur");
		item.put("title2", ((String) this.getApplicationContext().getResources().getText(R.string.word_intro_dinosaur)).split("\n")[1].split("\\{")[0]);
		item.put("img", String.valueOf(R.drawable.dinosaur));
		items.add(item);

		// Keys read from each row map, listed in the same order as the view ids below.
		final String[] from = { "title1", "title2", "img" };
		// Matched by position with from: title1 to item_title1, title2 to item_title2, img to
		// item_img.
		final int[] to = { R.id.item_title1, R.id.item_title2, R.id.item_img };

		// count - 1 converts the stored 1-based number to a zero-based row index; with count 10
		// the adapter receives 9.
		final HighlightAdapter adapter = new HighlightAdapter(this, items, from, to, count - 1);
		// Replaces any earlier adapter, so each call to populateList rebuilds every row from
		// resources.
		this.listView.setAdapter(adapter);
		this.listView.setVisibility(View.VISIBLE);
		// Scrolls so row count - 3 sits at the top edge; with count 10, row 7 is at the top and
		// row 9, the one passed to the adapter, is two rows below it.
		this.listView.setSelectionFromTop(count - 3, 0);
		// This activity receives taps, so onItemClick runs for the new adapter's rows.
		this.listView.setOnItemClickListener(this);
		// Logs the number of rows built, 88 with the entries above.
		Log.i("abc", "xxx size=" + items.size());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so a value written to the "survey" file while this screen was
		// stopped is picked up here.
		prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		// The default is the current static count, so a missing key leaves count as it was, for
		// example the value set by the last tap.
		count = prefs.getInt("count", count);
		// Rebuilds the adapter so the row passed to it and the scroll position follow the count
		// just loaded; on a fresh start this is the second build after onCreate.
		populateList();
		Log.i("abc", "OnResume_count=" + count);
	}

	@Override
	protected void onStop() {
		// We need an Editor object to make preference changes.
		SharedPreferences.Editor editor = prefs.edit();
		// Saves the 1-based number of the last row tapped under the key "count", the key that
		// onCreate and onResume read back.
		editor.putInt("count", count);
		// Commit the edits!
		editor.commit();
		Log.i("abc", "OnStop_count=" + count);
		// The superclass onStop is called after the preferences are saved.
		super.onStop();
	}
}
