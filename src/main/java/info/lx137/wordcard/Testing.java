/*
 * Runs a listening test over the 88 cards. nextQuestion plays one card's sound and shows its
 * picture beside a random other card's picture, on a random side. It records the answer's side in
 * correctOption and the words under both pictures in optionWords, which the click listener then
 * compares with the tap. Questions go in card order, from 1 up to 88, counted by progress. After a
 * wrong tap, showAnswer shows the right word and posts the next question, so the listener finishes
 * with the current question before those fields change.
 */
package info.lx137.wordcard;

import android.app.Activity;
import android.app.Service;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/**
 * The two-picture test. Question n plays card n's word, as Learning numbers the cards, and shows
 * its picture beside another card's; TestingClickListener grades the tap.
 */
public class Testing extends Activity {
	/** Cards 1 to 88 in Learning's order: word sound, picture and card text. */
	private static final int[][] CARDS = {
			{ R.raw.beauty, R.drawable.png_beauty, R.string.beauty },
			{ R.raw.ad_and_ac, R.drawable.png_ad_and_ac, R.string.ad_and_ac },
			{ R.raw.al, R.drawable.png_al, R.string.al },
			{ R.raw.all, R.drawable.png_all, R.string.all },
			{ R.raw.am, R.drawable.png_am, R.string.am },
			{ R.raw.an, R.drawable.png_an, R.string.an },
			{ R.raw.ang, R.drawable.png_ang, R.string.ang },
			{ R.raw.ank, R.drawable.png_ank, R.string.ank },
			{ R.raw.ar, R.drawable.png_ar, R.string.ar },
			{ R.raw.are, R.drawable.png_are, R.string.are },
			{ R.raw.arking, R.drawable.png_arking, R.string.arking },
			{ R.raw.art, R.drawable.png_art, R.string.art },
			{ R.raw.as, R.drawable.png_as, R.string.as },
			{ R.raw.ask, R.drawable.png_ask, R.string.ask },
			{ R.raw.at, R.drawable.png_at, R.string.at },
			{ R.raw.au, R.drawable.png_au, R.string.au },
			{ R.raw.ate, R.drawable.png_ate, R.string.ate },
			{ R.raw.aw, R.drawable.png_aw, R.string.aw },
			{ R.raw.awl, R.drawable.png_awl, R.string.awl },
			{ R.raw.ax, R.drawable.png_ax, R.string.ax },
			{ R.raw.ay, R.drawable.png_ay, R.string.ay },
			{ R.raw.azy, R.drawable.png_azy, R.string.azy },
			{ R.raw.b, R.drawable.png_b, R.string.b },
			{ R.raw.baby, R.drawable.png_baby, R.string.baby },
			{ R.raw.bbl, R.drawable.png_bbl, R.string.bbl },
			{ R.raw.bean, R.drawable.png_bean, R.string.bean },
			{ R.raw.bg, R.drawable.png_bg, R.string.bg },
			{ R.raw.big, R.drawable.png_big, R.string.big },
			{ R.raw.book, R.drawable.png_book, R.string.book },
			{ R.raw.bug, R.drawable.png_bug, R.string.bug },
			{ R.raw.bull, R.drawable.png_bull, R.string.bull },
			{ R.raw.by, R.drawable.png_by, R.string.by },
			{ R.raw.c, R.drawable.png_c, R.string.c },
			{ R.raw.car, R.drawable.png_car, R.string.car },
			{ R.raw.cat, R.drawable.png_cat, R.string.cat },
			{ R.raw.cegs, R.drawable.png_cegs, R.string.cegs },
			{ R.raw.challenge, R.drawable.png_challenge, R.string.challenge },
			{ R.raw.change, R.drawable.png_change, R.string.change },
			{ R.raw.cheese, R.drawable.png_cheeze, R.string.cheeze },
			{ R.raw.child, R.drawable.png_child, R.string.child },
			{ R.raw.chose, R.drawable.png_chose, R.string.chose },
			{ R.raw.chuse, R.drawable.png_chuse, R.string.chuse },
			{ R.raw.circling, R.drawable.png_circling, R.string.circling },
			{ R.raw.climb, R.drawable.png_climb, R.string.climb },
			{ R.raw.coat, R.drawable.png_coat, R.string.coat },
			{ R.raw.cold, R.drawable.png_cold, R.string.cold },
			{ R.raw.cook, R.drawable.png_cook, R.string.cook },
			{ R.raw.cozy, R.drawable.png_cozy, R.string.cozy },
			{ R.raw.cria, R.drawable.png_cria, R.string.cria },
			{ R.raw.crm, R.drawable.png_crm, R.string.crm },
			{ R.raw.croil, R.drawable.png_croil, R.string.croil },
			{ R.raw.cse, R.drawable.png_cse, R.string.cse },
			{ R.raw.cumb, R.drawable.png_cumb, R.string.cumb },
			{ R.raw.cyu, R.drawable.png_cyu, R.string.cyu },
			{ R.raw.d, R.drawable.png_d, R.string.d },
			{ R.raw.dance, R.drawable.png_dance, R.string.dance },
			{ R.raw.day, R.drawable.png_day, R.string.day },
			{ R.raw.dds, R.drawable.png_dds, R.string.dds },
			{ R.raw.dough, R.drawable.png_dough, R.string.dough },
			{ R.raw.duck, R.drawable.png_duck, R.string.duck },
			{ R.raw.earth, R.drawable.png_earth, R.string.earth },
			{ R.raw.education, R.drawable.png_education, R.string.education },
			{ R.raw.energy, R.drawable.png_energy, R.string.energy },
			{ R.raw.farm, R.drawable.png_farm, R.string.farm },
			{ R.raw.french, R.drawable.png_french, R.string.french },
			{ R.raw.funny, R.drawable.png_funny, R.string.funny },
			{ R.raw.ban, R.drawable.png_ban, R.string.ban },
			{ R.raw.duck2, R.drawable.png_duck2, R.string.duck2 },
			{ R.raw.beauty2, R.drawable.png_beauty2, R.string.beauty2 },
			{ R.raw.g, R.drawable.png_g, R.string.g },
			{ R.raw.fun, R.drawable.png_fun, R.string.fun },
			{ R.raw.ba, R.drawable.png_ba, R.string.ba },
			{ R.raw.fancy, R.drawable.png_fancy, R.string.fancy },
			{ R.raw.black, R.drawable.png_black, R.string.black },
			{ R.raw.fork, R.drawable.png_fork, R.string.fork },
			{ R.raw.a, R.drawable.png_a, R.string.a },
			{ R.raw.feet, R.drawable.png_feet, R.string.feet },
			{ R.raw.flag, R.drawable.png_flag, R.string.flag },
			{ R.raw.fire, R.drawable.png_fire, R.string.fire },
			{ R.raw.fish, R.drawable.png_fish, R.string.fish },
			{ R.raw.four, R.drawable.png_four, R.string.four },
			{ R.raw.friend, R.drawable.png_friend, R.string.friend },
			{ R.raw.gift, R.drawable.png_gift, R.string.gift },
			{ R.raw.goose, R.drawable.png_goose, R.string.goose },
			{ R.raw.gown, R.drawable.png_gown, R.string.gown },
			{ R.raw.ghost, R.drawable.png_ghost, R.string.ghost },
			{ R.raw.grey, R.drawable.png_grey, R.string.grey },
			{ R.raw.e, R.drawable.png_e, R.string.e },
	};

	/** The number of the card asked now, 1 to 88; past 88 the test has ended. */
	Integer progress = 0;
	/**
	 * Obtained once in onCreate.
	 */
	Vibrator vibrator;
	/**
	 * Replaced by every nextQuestion; onDestroy releases the one current at that time.
	 */
	MediaPlayer questionPlayer;
	/**
	 * Created once in onCreate, from the great sound, and released in onDestroy.
	 */
	MediaPlayer correctPlayer;
	/** Which option, 0 or 1, shows the card asked. */
	int correctOption;
	/**
	 * Index 0 and 1 match optionViews. Each entry is the card text up to its phonetic bracket, so
	 * optionWords[correctOption] is the word just played.
	 */
	String[] optionWords = new String[2];
	/** Each word answered wrongly, counted once. */
	HashMap<String, Integer> wrongWords = new HashMap<String, Integer>();
	/**
	 * The bar is set to the question number in showAnswer.
	 */
	ProgressBar progressBar;
	/**
	 * Found in onCreate; this class never writes to it.
	 */
	TextView scoreText;
	/**
	 * Option 0 is the first picture view and option 1 the second, in the same order as
	 * optionWords.
	 */
	private ImageView[] optionViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testing);
		vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
		correctPlayer = MediaPlayer.create(this, R.raw.great);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		scoreText = (TextView) findViewById(R.id.score_text);
		optionViews = new ImageView[] { (ImageView) findViewById(R.id.option1),
				(ImageView) findViewById(R.id.option2) };
		// One listener handles both pictures and the back button.
		View.OnClickListener listener = new TestingClickListener(this);
		optionViews[0].setOnClickListener(listener);
		optionViews[1].setOnClickListener(listener);
		findViewById(R.id.backButton).setOnClickListener(listener);
		// Asks question 1 right away, since progress starts at 0.
		nextQuestion();
	}

	@Override
	protected void onDestroy() {
		// Both players are released before the activity is torn down, and questionPlayer is always
		// set because onCreate asks a question.
		correctPlayer.release();
		questionPlayer.release();
		super.onDestroy();
	}

	/** Asks the next card: its sound, and its picture with another card's at a random side. */
	final void nextQuestion() {
		// The count goes up first, so a call after the last question leaves progress past 88 and
		// asks nothing.
		progress++;
		// 88 is the row count of CARDS, so both must change together.
		if (progress > 88)
			return;
		// Card numbers start at 1 and table rows at 0: progress 3 reads row 2.
		int card = progress - 1;
		int other = card;
		// Each draw gives 0 to 87 and repeats only while it hits the asked card, which has a
		// chance of 1 in 88 per draw.
		while (other == card)
			other = (int) (Math.random() * 88);
		// 0 puts the asked picture first and 1 puts it second.
		correctOption = (int) (Math.random() * 2);
		for (int option = 0; option < 2; option++) {
			// For example, with card 2, other 40 and correctOption 1, option 0 shows row 40 and
			// option 1 shows row 2.
			int shown = option == correctOption ? card : other;
			optionViews[option].setImageResource(CARDS[shown][1]);
			// Line 1 of a card text is "word [phonetic]".
			optionWords[option] = ((String) getResources().getText(CARDS[shown][2])).split("\\[")[0].trim();
		}
		questionPlayer = MediaPlayer.create(this, CARDS[card][0]);
		questionPlayer.start();
	}

	/**
	 * Shows the right word after a wrong tap, then asks the next card once the tap has been
	 * handled, so that the listener still records the missed word.
	 */
	final void showAnswer(String word) {
		Toast.makeText(this, word, Toast.LENGTH_LONG).show();
		// Marks the current question as done before the next one is asked.
		progressBar.setProgress(progress);
		// Posting puts nextQuestion behind the tap already being handled on the main thread, so
		// the listener still sees this question's words and correctOption.
		progressBar.post(this::nextQuestion);
	}
}
