/*
 * Shows one phonics word card at a time and lets the learner hear, record, translate and speak its
 * word; the card is chosen by the static cardIndex. loadCardResources maps the index to a word
 * sound, a sentence sound, a card image and a text resource, and loadCardText parses that text
 * into the word, its phonetic line, up to four letters and up to four word parts. Horizontal
 * flings step through cards 1 to 88 with wrap-around, vertical flings jump to a random card, and
 * each move updates the seek bar to the new index. The index is saved to shared preferences in
 * onPause and read back in onCreate, where a "position" extra can override it. Speech recognition
 * results return through onActivityResult and are checked against expectedWord.
 */
package info.lx137.wordcard;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.kyview.a_2;
import com.kyview.b_2;
import com.kyview.k;
import com.kyview.p;

import info.lx137.wordcard.tool.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity is its own touch and gesture listener: touches on the card and text views reach
 * onTouch, which passes them to gestureDetector, which calls back onFling and the other gesture
 * methods below. It also implements a_2, whose methods a, b and c are implemented further down.
 */
public class Learning  extends BaseActivity  implements GestureDetector.OnGestureListener, View.OnTouchListener, a_2

{
	b_2 adView;	
	private SharedPreferences prefs;
	/**
	 * Name of the private preferences file read here for the saved card index ("count"), the
	 * letter font size ("font") and the speech rate ("speaksize"); onPause writes "count" back.
	 */
	private final String prefsName = "survey";
	/** 单词卡片图片的序列号 */
	static int cardIndex = 1;

	/** 所有卡片的容器 */
	ImageView cardView = null;
	/** 单词 */
	private TextView wordView = null;
	/** 音标 */
	TextView phoneticView = null;
	/**
	 * Word sound of the current card; loadCardResources assigns a new player on every card change,
	 * so each onFling branch releases the old one before calling it.
	 */
	MediaPlayer wordPlayer = null;

	/**
	 * Praise sound played when a spoken answer matches expectedWord; created once in onCreate,
	 * kept across card changes and released in onDestroy.
	 */
	private MediaPlayer correctPlayer = null;
	/**
	 * Sentence sound of the current card; it is replaced and released together with wordPlayer.
	 */
	MediaPlayer sentencePlayer = null;
	private Intent launchIntent = null;
	
	/**
	 * Speech engine rebuilt by every loadCardResources call, which shuts the previous engine down
	 * first.
	 */
	TextToSpeech tts;

	/**
	 * Compared with each recognized phrase in onActivityResult using equals, so the match is exact
	 * and case-sensitive.
	 */
	String expectedWord = "";
	/**
	 * Word shown in wordView, taken by loadCardText from the text before the first "[" on the card
	 * text's first line.
	 */
	String wordText = "";
	/**
	 * Letters before "{" on the card text's second line; loadCardText shows each of the first four
	 * in its own letter view.
	 */
	String wordLetters = "";

	/**
	 * Progress bar whose range onCreate sets to 0..88; every card change sets its progress to
	 * cardIndex.
	 */
	SeekBar progressBar = null;
	AudioRecorder recorder;
	/**
	 * Ends with "/", so startRecording appends the file name directly to build recordPath.
	 */
	String recordDir = "";
	String recordPath = "";
	Vibrator vibrator;

	/**
	 * Four single-letter views; loadCardText shows only as many as the word has letters, up to
	 * four, and the saved or returned font size is applied to these four only.
	 */
	private TextView firstLetterView;
	private TextView secondLetterView;
	private TextView thirdLetterView;
	private TextView fourthLetterView;
	/**
	 * Four part views filled by loadCardText from the space-separated parts between the braces.
	 */
	private TextView wordPartOne;
	private TextView wordPartTwo;
	private TextView wordPartThree;
	private TextView wordPartFour;
	private TextView titleView;
	private ImageView menuButton;
	ImageView recordButton;
	String lastText;
	
	/**
	 * Its visibility is what onDestroy checks to decide whether a recording is still running and
	 * must be stopped.
	 */
	ImageView stopButton;
	// SPELL 和 SAY 按钮
	private ImageView spellButton;
	private ImageView sayButton;

	/**
	 * One long-click listener is shared by the record, spell and say buttons, and one click
	 * listener by the menu, record, stop, card, spell and say views; both receive this activity so
	 * they can reach its fields and static helpers.
	 */
	private View.OnLongClickListener longClickListener = new LearningLongClickListener(this);
	private View.OnClickListener clickListener = new LearningClickListener(this);
	
	/**
	 * Attached to the title, word and phonetic views, so a tap on any of the three goes through
	 * the same listener.
	 */
	private View.OnClickListener textClickListener = new SoundClickListener(this);

	private SeekBar.OnSeekBarChangeListener seekListener=new LearningSeekListener(this);
	
	/**
	 * Built in a field initializer with this activity as its listener, so onFling and the other
	 * gesture callbacks below receive the gestures that onTouch passes in.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1234 is the one startSpeechRecognition uses. Any other request code is
		// treated as a font-size result when it carries a "font" extra; a speech-rate result or a
		// screen left by Back (no data) changes nothing here.
		if (requestCode == 1234 && resultCode == RESULT_OK) {
			// The recognizer can return several candidate phrases; each is checked in turn below.
			ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(
					RecognizerIntent.EXTRA_RESULTS);
			String[] speaked = thingsYouSaid.toArray(new String[thingsYouSaid.size()]);
			String fullStr = "";
			
			// The loop stops at the first candidate equal to expectedWord, so the praise sound
			// plays at most once per result, and fullStr holds only the candidates up to and
			// including that match.
			for(int index=0; index<speaked.length;index++)
			{
				fullStr = fullStr + speaked[index] + "\n";
				if(expectedWord.equals(speaked[index]))
				{
					correctPlayer.start();
					break;
				}
			}
			
			Log.i("abc", fullStr);
		
		}
		else if(requestCode != 1234 && data != null && data.hasExtra("font"))
		{
			// The size is applied in pixels, the same unit onCreate uses when it restores "font"
			// from preferences, so both paths give the same result.
			Bundle extras = data.getExtras(); 
			 int fontsize = extras.getInt("font");
	           firstLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
	            secondLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
	            thirdLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
	            fourthLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
		}
		// The base class still receives every result, including those handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void a() {
		// Only writes a log line; nothing else happens on this callback.
		Log.i("abc","onClickAd");
	}

	@Override
	public final void b() {		
		 // Only writes a log line; nothing else happens on this callback.
		 Log.i("abc","onDisplayAd");
	}

	@Override
	public final void c() {
		 // Opens a confirmation dialog whose negative and positive buttons are handled by
		 // CancelListener and ConfirmListener; setCanceledOnTouchOutside(false) on the shown
		 // dialog keeps a tap outside it from dismissing it.
		 new AlertDialog.Builder(this).setTitle("确定要关闭广告？")
         .setNegativeButton("取消", new CancelListener(this)).setPositiveButton("确定", new ConfirmListener(this)).show()
         .setCanceledOnTouchOutside(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wordcard);
		// Everything from here to the end of onCreate sits inside this null check, so views,
		// listeners, preferences, folders and the first card are set up only when the layout
		// contains llayout.
		LinearLayout adLayout=(LinearLayout)findViewById(R.id.llayout);
	    if(adLayout != null){
	     	 k.a(p.CANCLOSED);	   
	           // The object is built with this activity and a fixed key string, handed this
	           // activity (which implements a_2) through adView.a, and added to the container
	           // found above.
	           adView = new b_2(this,"SDK20111004041118epq5417h3dwjl71");	        
	           adView.a(this);
	           adLayout.addView(adView);
	           adLayout.invalidate();
	
		// The same preferences file is written by onPause, so the card shown when the screen was
		// last left comes back here.
		prefs = this.getSharedPreferences(prefsName, MODE_PRIVATE);
		// If "count" was never saved, cardIndex keeps its current value, which is 1 at class load
		// or whatever an earlier instance left in the static field.
		cardIndex = prefs.getInt("count", cardIndex);

		// Keeps the display on for as long as this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// tf is applied to the phonetic line and tf1 to the word.
		Typeface tf = Typeface.createFromAsset(this.getAssets(),"font/segoeui.ttf");
		Typeface tf1 = Typeface.createFromAsset(this.getAssets(),"font/comicbd.ttf");

		titleView = (TextView) this.findViewById(R.id.title_view);
		firstLetterView = (TextView) this.findViewById(R.id.first_letter_view);
		secondLetterView = (TextView) this.findViewById(R.id.second_letter_view);
		thirdLetterView = (TextView) this.findViewById(R.id.third_letter_view);
		fourthLetterView = (TextView) this.findViewById(R.id.fourth_letter_view);
		wordPartOne = (TextView) this.findViewById(R.id.word_part_one);
		wordPartTwo = (TextView) this.findViewById(R.id.word_part_two);
		wordPartThree = (TextView) this.findViewById(R.id.word_part_three);
		wordPartFour = (TextView) this.findViewById(R.id.word_part_four);
		
		
		
		
		wordView = (TextView) this.findViewById(R.id.word_view);
		wordView.setTypeface(tf1);
		phoneticView = (TextView) this.findViewById(R.id.phonetic_view);
		phoneticView.setTypeface(tf);
	
		titleView.setOnClickListener(textClickListener);
		wordView.setOnClickListener(textClickListener);
		phoneticView.setOnClickListener(textClickListener);
		vibrator=(Vibrator)getSystemService(Service.VIBRATOR_SERVICE);
		// While this screen is shown, the hardware volume keys adjust the media stream that the
		// MediaPlayer sounds use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		menuButton = (ImageView) this.findViewById(R.id.word_card_menu);
		menuButton.setOnClickListener(clickListener);
		
		recordButton = (ImageView) this.findViewById(R.id.word_card_record);
		recordButton.setOnClickListener(clickListener);
		// The record button reacts to both a tap and a long press through the shared listeners.
		recordButton.setOnLongClickListener(longClickListener);
		stopButton = (ImageView) this.findViewById(R.id.word_card_share);
		stopButton.setOnClickListener(clickListener);
		cardView = (ImageView) this.findViewById(R.id.card_container);
		cardView.setOnClickListener(clickListener);

		// The word view gets its own long-click listener, separate from the shared one.
		wordView.setOnLongClickListener(new LearningWordLongClickListener(this));

		// The spell button is found under the word_card_prev id and the say button under
		// word_card_next.
		spellButton = (ImageView) this.findViewById(R.id.word_card_prev);
		sayButton = (ImageView) this.findViewById(R.id.word_card_next);

		spellButton.setOnClickListener(clickListener);
		sayButton.setOnClickListener(clickListener);

		spellButton.setOnLongClickListener(longClickListener);
		sayButton.setOnLongClickListener(longClickListener);

		correctPlayer = MediaPlayer.create(this, R.raw.great);

		launchIntent = this.getIntent();
		// A "position" extra in the launch intent takes precedence over the saved index; the
		// default 0 applies only when the extra is present but not an int.
		if (launchIntent.hasExtra("position")) {
			cardIndex = launchIntent.getIntExtra("position", 0);
		}
		// The first card is loaded here; its progress is set on the seek bar just below, after the
		// bar has been found.
		loadCardResources();

		progressBar = (SeekBar) this.findViewById(R.id.seek_bar);
		progressBar.setVisibility(View.VISIBLE);
		// The maximum of 88 matches the highest card that horizontal and vertical flings reach.
		progressBar.setMax(88);
		progressBar.setProgress(cardIndex);
		
        // Making the card and text views long-clickable, together with their click listeners, lets
        // them take the down event themselves so the rest of each gesture keeps reaching onTouch.
        cardView.setLongClickable(true);
    
        
        titleView.setLongClickable(true);
        wordView.setLongClickable(true);
        phoneticView.setLongClickable(true);
        
        // onDown returns false, so the detector does not claim the down event; the view's own
        // handling does, and later move and up events still pass through this listener, where the
        // detector recognizes flings.
        cardView.setOnTouchListener(this);
		titleView.setOnTouchListener(this);
		wordView.setOnTouchListener(this);
		phoneticView.setOnTouchListener(this);
		
		// The listener is attached after setProgress above, so the initial progress value does not
		// reach LearningSeekListener.
		progressBar.setOnSeekBarChangeListener(seekListener);

		// The parent folder is created first because mkdir makes only one level; the nested
		// wordcard folder below would not be created if its parent were missing.
		recordDir = Environment.getExternalStorageDirectory().getAbsolutePath()
		+ "/" +"AudioRecorderLx"+ "/";
		File file = new File(recordDir);
		if (!file.exists()) {
			file.mkdir();
		}
		recordDir = Environment.getExternalStorageDirectory().getAbsolutePath()
		+ "/" +"AudioRecorderLx"+ "/" + "wordcard"
		+ "/";
		file = new File(recordDir);
		if (!file.exists()) {
			file.mkdir();
		}
		
	        // A saved "font" value is in pixels; without one, each view keeps its current size,
	        // read with getTextSize (also pixels) and passed back unchanged.
	        firstLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefs.getInt("font", (int)firstLetterView.getTextSize()));
            secondLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefs.getInt("font", (int)secondLetterView.getTextSize()));
            thirdLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefs.getInt("font", (int)thirdLetterView.getTextSize()));
            fourthLetterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefs.getInt("font", (int)fourthLetterView.getTextSize()));
	    }
	}

	private void loadCardText(int resourceId) {
		// getText returns a CharSequence; the cast needs the resource to be a plain string without
		// styling.
		String text = (String) getApplicationContext().getResources().getText(resourceId);
		String[] parts = text.split("\n");
		String combineword = parts[1];
		// For a second line such as "abc{a bc}", wordLetters becomes "abc", and the text after
		// "{", "a bc}", becomes wordparts.
		wordLetters = combineword.split("\\{")[0];
		String wordparts = combineword.split("\\{")[1];
		// Dropping the last character removes the closing "}", so "a bc}" becomes "a bc".
		wordparts = wordparts.substring(0, wordparts.length() - 1); // eg:-bl
																	// oo - m
		firstLetterView.setText("");
		firstLetterView.setVisibility(View.GONE);
		secondLetterView.setText("");
		secondLetterView.setVisibility(View.GONE);
		thirdLetterView.setText("");
		thirdLetterView.setVisibility(View.GONE);
		fourthLetterView.setText("");
		fourthLetterView.setVisibility(View.GONE);

		wordPartOne.setText("");
		wordPartTwo.setText("");
		wordPartThree.setText("");
		wordPartFour.setText("");

		// Only indexes 0 to 3 have a case, so letters after the fourth are not shown.
		for (int idx = 0; idx < wordLetters.length(); idx++) {
			switch (idx) {
			case 0:
				firstLetterView.setText(wordLetters.substring(idx, idx + 1));
				firstLetterView.setVisibility(View.VISIBLE);
				break;
			case 1:
				secondLetterView.setText(wordLetters.substring(idx, idx + 1));
				secondLetterView.setVisibility(View.VISIBLE);
				break;
			case 2:
				thirdLetterView.setText(wordLetters.substring(idx, idx + 1));
				thirdLetterView.setVisibility(View.VISIBLE);
				break;
			case 3:
				fourthLetterView.setText(wordLetters.substring(idx, idx + 1));
				fourthLetterView.setVisibility(View.VISIBLE);
				break;
			}
		}

		// wordparts is split on single spaces on every pass; parts after the fourth are ignored,
		// and two spaces in a row produce an empty part.
		for (int idx = 0; idx < wordparts.split(" ").length; idx++) {
			switch (idx) {
			case 0:
				wordPartOne.setText(wordparts.split(" ")[idx]);
				break;
			case 1:
				wordPartTwo.setText(wordparts.split(" ")[idx]);
				break;
			case 2:
				wordPartThree.setText(wordparts.split(" ")[idx]);
				break;
			case 3:
				wordPartFour.setText(wordparts.split(" ")[idx]);
				break;
			}
		}

		text = parts[0];
		// For a first line such as "cat [kæt]", the text before "[" trimmed gives "cat".
		wordText = text.split("\\[")[0].trim(); // character
		wordView.setText(wordText);
		// The second piece, "kæt]", regains its leading "[" below to give "[kæt]"; only text up to
		// any second "[" is kept.
		String phoneticText = text.split("\\[")[1];
		phoneticText = "[" + phoneticText;
		phoneticView.setText(phoneticText);
	}

	/** 打开谷歌翻译，中文译成英文 */
	static void translateToEnglish(Learning learning, String text) {
		// Builds a mobile translation page request from Chinese to English with text as the q
		// parameter and opens it with ACTION_VIEW, which hands it to the browser.
		Uri uri = Uri.parse("http://translate.google.cn/m/translate?sl=zh-CN&tl=en&q=" + text);
		learning.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/** 打开谷歌翻译，英文译成系统语言 */
	static void translateFromEnglish(Learning learning, String text) {
		// The target language is the device locale tag from getLocaleTag, e.g. "zh-CN", so the
		// English text is translated into the user's language.
		Uri uri = Uri.parse("http://translate.google.cn/m/translate?sl=en&tl=" + getLocaleTag() + "&q=" + text);
		learning.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	/**
	 * Request code 1234 ties this request to the branch in onActivityResult that compares the
	 * recognized phrases with expectedWord. The recognition language is the device locale tag, and
	 * prompt is the text shown on the recognizer screen.
	 */
	static void startSpeechRecognition(Learning learning, String prompt) {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		try {
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, getLocaleTag());
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
			learning.startActivityForResult(intent, 1234);
		} catch (Exception e) {
			// Reached when starting the recognizer fails, for example when no activity handles the
			// recognize-speech action; the user gets a short message that no speech recognition
			// module was found.
			Toast.makeText(learning,
					"找不到语音识别模块，请到电子市场搜索【语言搜索(Google Inc.】免费下载安装。",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * One recording file is used per card, e.g. card 12 records to
	 * ".../AudioRecorderLx/wordcard/a12.3gp", so recording the same card again targets the same
	 * file. A failure is printed and shown, and false tells the caller that no recording started.
	 */
	static boolean startRecording(Learning learning) {
		Log.i("abc", learning.recordDir);
		try {
			// The recorder and its path are stored on the activity, so onDestroy can stop and
			// release the recording that is still running.
			learning.recorder = AudioRecorder.getInstance(false);
			learning.recordPath = learning.recordDir + "a" + cardIndex + ".3gp";
			learning.recorder.setPath(learning.recordPath);
			// prepare is called before start; an exception from either one lands in the catch
			// below.
			learning.recorder.prepare();
			learning.recorder.start();
			Log.i("abc", "recorder mp3Path=" + learning.recordDir + "a" + cardIndex + ".3gp");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(learning, R.string.text_record_failed, Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Joins language and country with "-": Locale zh_CN gives "zh-CN" and en_US gives "en-US",
	 * while a locale with no country gives a tag ending in "-", such as "en-".
	 */
	static String getLocaleTag(){
	    Locale locale = Locale.getDefault();

	    String language = locale.getLanguage(); 
	    String country = locale.getCountry(); 

	    return String.format("%s-%s", language, country);
	}
	/**
	 * Loads the card for cardIndex. Each case creates new word and sentence players, parses the
	 * card text and sets the card image; callers must release the previous players first, as
	 * onFling does. After the switch the speech engine is rebuilt with the saved speech rate. An
	 * index with no case leaves the card fields as they were and only rebuilds the speech engine.
	 */
	final void loadCardResources() {
		switch (cardIndex) {
		// Case 0 loads the same card as case 1 and then moves the index to 1, so index 0 displays
		// and records as card 1.
		case 0: {
			wordPlayer = MediaPlayer.create(this, R.raw.beauty);
			sentencePlayer = MediaPlayer.create(this, R.raw.beauty_sentence);
			loadCardText(R.string.beauty);
			cardView.setBackgroundResource(R.drawable.png_beauty);
			cardIndex++;
			progressBar.setProgress(cardIndex);
		}
			break;
		case 1: {
			wordPlayer = MediaPlayer.create(this, R.raw.beauty);
			sentencePlayer = MediaPlayer.create(this, R.raw.beauty_sentence);
			loadCardText(R.string.beauty);
			cardView.setBackgroundResource(R.drawable.png_beauty);
		}
			break;
		case 2: {
			wordPlayer = MediaPlayer.create(this, R.raw.ad_and_ac);
			sentencePlayer = MediaPlayer.create(this, R.raw.ad_and_ac_sentence);
			loadCardText(R.string.ad_and_ac);
			cardView.setBackgroundResource(R.drawable.png_ad_and_ac);
		}
			break;
		case 3:
			// [ al ]
		{
			wordPlayer = MediaPlayer.create(this, R.raw.al);
			sentencePlayer = MediaPlayer.create(this, R.raw.al_sentence);
			loadCardText(R.string.al);
			cardView.setBackgroundResource(R.drawable.png_al);
		}
			break;
		case 4: { // [ all ]
			wordPlayer = MediaPlayer.create(this, R.raw.all);
			sentencePlayer = MediaPlayer.create(this, R.raw.all_sentence);
			loadCardText(R.string.all);
			cardView.setBackgroundResource(R.drawable.png_all);
		}
			break;
		case 5: { // [ am ]
			wordPlayer = MediaPlayer.create(this, R.raw.am);
			sentencePlayer = MediaPlayer.create(this, R.raw.am_sentence);
			loadCardText(R.string.am);
			cardView.setBackgroundResource(R.drawable.png_am);
		}
			break;
		case 6: { // [ an ]
			wordPlayer = MediaPlayer.create(this, R.raw.an);
			sentencePlayer = MediaPlayer.create(this, R.raw.an_sentence);
			loadCardText(R.string.an);
			cardView.setBackgroundResource(R.drawable.png_an);
		}
			break;
		case 7: { // [ ang ]
			wordPlayer = MediaPlayer.create(this, R.raw.ang);
			sentencePlayer = MediaPlayer.create(this, R.raw.ang_sentence);
			loadCardText(R.string.ang);
			cardView.setBackgroundResource(R.drawable.png_ang);
		}
			break;
		case 8: { // [ ank ]
			wordPlayer = MediaPlayer.create(this, R.raw.ank);
			sentencePlayer = MediaPlayer.create(this, R.raw.ank_sentence);
			loadCardText(R.string.ank);
			cardView.setBackgroundResource(R.drawable.png_ank);
		}
			break;
		case 9: { // [ ar ]
			wordPlayer = MediaPlayer.create(this, R.raw.ar);
			sentencePlayer = MediaPlayer.create(this, R.raw.ar_sentence);
			loadCardText(R.string.ar);
			cardView.setBackgroundResource(R.drawable.png_ar);
		}
			break;
		case 10: { // [ are ]
			wordPlayer = MediaPlayer.create(this, R.raw.are);
			sentencePlayer = MediaPlayer.create(this, R.raw.are_sentence);
			loadCardText(R.string.are);
			cardView.setBackgroundResource(R.drawable.png_are);
		}
			break;
		case 11: { // [ arking ]
			wordPlayer = MediaPlayer.create(this, R.raw.arking);
			sentencePlayer = MediaPlayer.create(this, R.raw.arking_sentence);
			loadCardText(R.string.arking);
			cardView.setBackgroundResource(R.drawable.png_arking);
		}
			break;
		case 12: { // [ art ]
			wordPlayer = MediaPlayer.create(this, R.raw.art);
			sentencePlayer = MediaPlayer.create(this, R.raw.art_sentence);
			loadCardText(R.string.art);
			cardView.setBackgroundResource(R.drawable.png_art);
		}
			break;
		case 13: { // [ as ]
			wordPlayer = MediaPlayer.create(this, R.raw.as);
			sentencePlayer = MediaPlayer.create(this, R.raw.as_sentence);
			loadCardText(R.string.as);
			cardView.setBackgroundResource(R.drawable.png_as);
		}
			break;
		case 14: { // [ ask ]
			wordPlayer = MediaPlayer.create(this, R.raw.ask);
			sentencePlayer = MediaPlayer.create(this, R.raw.ask_sentence);
			loadCardText(R.string.ask);
			cardView.setBackgroundResource(R.drawable.png_ask);
		}
			break;
		case 15: { // [ at ]
			wordPlayer = MediaPlayer.create(this, R.raw.at);
			sentencePlayer = MediaPlayer.create(this, R.raw.at_sentence);
			loadCardText(R.string.at);
			cardView.setBackgroundResource(R.drawable.png_at);
		}
			break;
		case 16: { // [ au ]
			wordPlayer = MediaPlayer.create(this, R.raw.au);
			sentencePlayer = MediaPlayer.create(this, R.raw.au_sentence);
			loadCardText(R.string.au);
			cardView.setBackgroundResource(R.drawable.png_au);
		}
			break;
		case 17: { // [ ate ]
			wordPlayer = MediaPlayer.create(this, R.raw.ate);
			sentencePlayer = MediaPlayer.create(this, R.raw.ate_sentence);
			loadCardText(R.string.ate);
			cardView.setBackgroundResource(R.drawable.png_ate);
		}
			break;
		case 18: { // [ aw ]
			wordPlayer = MediaPlayer.create(this, R.raw.aw);
			sentencePlayer = MediaPlayer.create(this, R.raw.aw_sentence);
			loadCardText(R.string.aw);
			cardView.setBackgroundResource(R.drawable.png_aw);
		}
			break;
		case 19: { // [ awl ]
			wordPlayer = MediaPlayer.create(this, R.raw.awl);
			sentencePlayer = MediaPlayer.create(this, R.raw.awl_sentence);
			loadCardText(R.string.awl);
			cardView.setBackgroundResource(R.drawable.png_awl);
		}
			break;
		case 20: { // [ ax ]
			wordPlayer = MediaPlayer.create(this, R.raw.ax);
			sentencePlayer = MediaPlayer.create(this, R.raw.ax_sentence);
			loadCardText(R.string.ax);
			cardView.setBackgroundResource(R.drawable.png_ax);
		}
			break;
		case 21: { // [ ay ]
			wordPlayer = MediaPlayer.create(this, R.raw.ay);
			sentencePlayer = MediaPlayer.create(this, R.raw.ay_sentence);
			loadCardText(R.string.ay);
			cardView.setBackgroundResource(R.drawable.png_ay);
		}
			break;
		case 22: { // [ azy ]
			wordPlayer = MediaPlayer.create(this, R.raw.azy);
			sentencePlayer = MediaPlayer.create(this, R.raw.azy_sentence);
			loadCardText(R.string.azy);
			cardView.setBackgroundResource(R.drawable.png_azy);
		}
			break;
		case 23: { // [ b ]
			wordPlayer = MediaPlayer.create(this, R.raw.b);
			sentencePlayer = MediaPlayer.create(this, R.raw.b_sentence);
			loadCardText(R.string.b);
			cardView.setBackgroundResource(R.drawable.png_b);
		}
			break;
		case 24: { // [ baby ]
			wordPlayer = MediaPlayer.create(this, R.raw.baby);
			sentencePlayer = MediaPlayer.create(this, R.raw.baby_sentence);
			loadCardText(R.string.baby);
			cardView.setBackgroundResource(R.drawable.png_baby);
		}
			break;
		case 25: { // [ bbl ]
			wordPlayer = MediaPlayer.create(this, R.raw.bbl);
			sentencePlayer = MediaPlayer.create(this, R.raw.bbl_sentence);
			loadCardText(R.string.bbl);
			cardView.setBackgroundResource(R.drawable.png_bbl);
		}
			break;
		case 26: { // [ bean ]
			wordPlayer = MediaPlayer.create(this, R.raw.bean);
			sentencePlayer = MediaPlayer.create(this, R.raw.bean_sentence);
			loadCardText(R.string.bean);
			cardView.setBackgroundResource(R.drawable.png_bean);
		}
			break;
		case 27: { // [ bg ]
			wordPlayer = MediaPlayer.create(this, R.raw.bg);
			sentencePlayer = MediaPlayer.create(this, R.raw.bg_sentence);
			loadCardText(R.string.bg);
			cardView.setBackgroundResource(R.drawable.png_bg);
		}
			break;
		case 28: { // [ big ]
			wordPlayer = MediaPlayer.create(this, R.raw.big);
			sentencePlayer = MediaPlayer.create(this, R.raw.big_sentence);
			loadCardText(R.string.big);
			cardView.setBackgroundResource(R.drawable.png_big);
		}
			break;
		case 29: { // [ book ]
			wordPlayer = MediaPlayer.create(this, R.raw.book);
			sentencePlayer = MediaPlayer.create(this, R.raw.book_sentence);
			loadCardText(R.string.book);
			cardView.setBackgroundResource(R.drawable.png_book);
		}
			break;
		case 30: { // [ bug ]
			wordPlayer = MediaPlayer.create(this, R.raw.bug);
			sentencePlayer = MediaPlayer.create(this, R.raw.bug_sentence);
			loadCardText(R.string.bug);
			cardView.setBackgroundResource(R.drawable.png_bug);
		}
			break;
		case 31: { // [ bull ]
			wordPlayer = MediaPlayer.create(this, R.raw.bull);
			sentencePlayer = MediaPlayer.create(this, R.raw.bull_sentence);
			loadCardText(R.string.bull);
			cardView.setBackgroundResource(R.drawable.png_bull);
		}
			break;
		case 32: { // [ by ]
			wordPlayer = MediaPlayer.create(this, R.raw.by);
			sentencePlayer = MediaPlayer.create(this, R.raw.by_sentence);
			loadCardText(R.string.by);
			cardView.setBackgroundResource(R.drawable.png_by);
		}
			break;
		case 33: { // [ c ]
			wordPlayer = MediaPlayer.create(this, R.raw.c);
			sentencePlayer = MediaPlayer.create(this, R.raw.c_sentence);
			loadCardText(R.string.c);
			cardView.setBackgroundResource(R.drawable.png_c);
		}
			break;
		case 34: { // [ car ]
			wordPlayer = MediaPlayer.create(this, R.raw.car);
			sentencePlayer = MediaPlayer.create(this, R.raw.car_sentence);
			loadCardText(R.string.car);
			cardView.setBackgroundResource(R.drawable.png_car);
		}
			break;
		case 35: { // [ cat ]
			wordPlayer = MediaPlayer.create(this, R.raw.cat);
			sentencePlayer = MediaPlayer.create(this, R.raw.cat_sentence);
			loadCardText(R.string.cat);
			cardView.setBackgroundResource(R.drawable.png_cat);
		}
			break;
		case 36: { // [ cegs ]
			wordPlayer = MediaPlayer.create(this, R.raw.cegs);
			sentencePlayer = MediaPlayer.create(this, R.raw.cegs_sentence);
			loadCardText(R.string.cegs);
			cardView.setBackgroundResource(R.drawable.png_cegs);
		}
			break;
		case 37: { // [ challenge ]
			wordPlayer = MediaPlayer.create(this, R.raw.challenge);
			sentencePlayer = MediaPlayer.create(this, R.raw.challenge_sentence);
			loadCardText(R.string.challenge);
			cardView.setBackgroundResource(R.drawable.png_challenge);
		}
			break;
		case 38: { // [ change ]
			wordPlayer = MediaPlayer.create(this, R.raw.change);
			sentencePlayer = MediaPlayer.create(this, R.raw.change_sentence);
			loadCardText(R.string.change);
			cardView.setBackgroundResource(R.drawable.png_change);
		}
			break;
		case 39: { // [ cheeze ]
			wordPlayer = MediaPlayer.create(this, R.raw.cheese);
			sentencePlayer = MediaPlayer.create(this, R.raw.cheese_sentence);
			loadCardText(R.string.cheeze);
			cardView.setBackgroundResource(R.drawable.png_cheeze);
		}
			break;
		case 40: { // [ child ]
			wordPlayer = MediaPlayer.create(this, R.raw.child);
			sentencePlayer = MediaPlayer.create(this, R.raw.child_sentence);
			loadCardText(R.string.child);
			cardView.setBackgroundResource(R.drawable.png_child);
		}
			break;
		case 41: { // [ chose ]
			wordPlayer = MediaPlayer.create(this, R.raw.chose);
			sentencePlayer = MediaPlayer.create(this, R.raw.chose_sentence);
			loadCardText(R.string.chose);
			cardView.setBackgroundResource(R.drawable.png_chose);
		}
			break;
		case 42: { // [ chuse ]
			wordPlayer = MediaPlayer.create(this, R.raw.chuse);
			sentencePlayer = MediaPlayer.create(this, R.raw.chuse_sentence);
			loadCardText(R.string.chuse);
			cardView.setBackgroundResource(R.drawable.png_chuse);
		}
			break;
		case 43: { // [ circling ]
			wordPlayer = MediaPlayer.create(this, R.raw.circling);
			sentencePlayer = MediaPlayer.create(this, R.raw.circling_sentence);
			loadCardText(R.string.circling);
			cardView.setBackgroundResource(R.drawable.png_circling);
		}
			break;
		case 44: { // [ climb ]
			wordPlayer = MediaPlayer.create(this, R.raw.climb);
			sentencePlayer = MediaPlayer.create(this, R.raw.climb_sentence);
			loadCardText(R.string.climb);
			cardView.setBackgroundResource(R.drawable.png_climb);
		}
			break;
		case 45: { // [ coat ]
			wordPlayer = MediaPlayer.create(this, R.raw.coat);
			sentencePlayer = MediaPlayer.create(this, R.raw.coat_sentence);
			loadCardText(R.string.coat);
			cardView.setBackgroundResource(R.drawable.png_coat);
		}
			break;
		case 46: { // [ cold ]
			wordPlayer = MediaPlayer.create(this, R.raw.cold);
			sentencePlayer = MediaPlayer.create(this, R.raw.cold_sentence);
			loadCardText(R.string.cold);
			cardView.setBackgroundResource(R.drawable.png_cold);
		}
			break;
		case 47: { // [ cook ]
			wordPlayer = MediaPlayer.create(this, R.raw.cook);
			sentencePlayer = MediaPlayer.create(this, R.raw.cook_sentence);
			loadCardText(R.string.cook);
			cardView.setBackgroundResource(R.drawable.png_cook);
		}
			break;
		case 48: { // [ cozy ]
			wordPlayer = MediaPlayer.create(this, R.raw.cozy);
			sentencePlayer = MediaPlayer.create(this, R.raw.cozy_sentence);
			loadCardText(R.string.cozy);
			cardView.setBackgroundResource(R.drawable.png_cozy);
		}
			break;
		case 49: { // [ cria ]
			wordPlayer = MediaPlayer.create(this, R.raw.cria);
			sentencePlayer = MediaPlayer.create(this, R.raw.cria_sentence);
			loadCardText(R.string.cria);
			cardView.setBackgroundResource(R.drawable.png_cria);
		}
			break;
		case 50: { // [ crm ]
			wordPlayer = MediaPlayer.create(this, R.raw.crm);
			sentencePlayer = MediaPlayer.create(this, R.raw.crm_sentence);
			loadCardText(R.string.crm);
			cardView.setBackgroundResource(R.drawable.png_crm);
		}
			break;
		case 51: { // [ croil ]
			wordPlayer = MediaPlayer.create(this, R.raw.croil);
			sentencePlayer = MediaPlayer.create(this, R.raw.croil_sentence);
			loadCardText(R.string.croil);
			cardView.setBackgroundResource(R.drawable.png_croil);
		}
			break;
		case 52: { // [ cse ]
			wordPlayer = MediaPlayer.create(this, R.raw.cse);
			sentencePlayer = MediaPlayer.create(this, R.raw.cse_sentence);
			loadCardText(R.string.cse);
			cardView.setBackgroundResource(R.drawable.png_cse);
		}
			break;
		case 53: { // [ cumb ]
			wordPlayer = MediaPlayer.create(this, R.raw.cumb);
			sentencePlayer = MediaPlayer.create(this, R.raw.cumb_sentence);
			loadCardText(R.string.cumb);
			cardView.setBackgroundResource(R.drawable.png_cumb);
		}
			break;
		case 54: { // [ cyu ]
			wordPlayer = MediaPlayer.create(this, R.raw.cyu);
			sentencePlayer = MediaPlayer.create(this, R.raw.cyu_sentence);
			loadCardText(R.string.cyu);
			cardView.setBackgroundResource(R.drawable.png_cyu);
		}
			break;
		case 55: { // [ d ]
			wordPlayer = MediaPlayer.create(this, R.raw.d);
			sentencePlayer = MediaPlayer.create(this, R.raw.d_sentence);
			loadCardText(R.string.d);
			cardView.setBackgroundResource(R.drawable.png_d);
		}
			break;
		case 56: { // [ dance ]
			wordPlayer = MediaPlayer.create(this, R.raw.dance);
			sentencePlayer = MediaPlayer.create(this, R.raw.dance_sentence);
			loadCardText(R.string.dance);
			cardView.setBackgroundResource(R.drawable.png_dance);
		}
			break;
		case 57: { // [ day ]
			wordPlayer = MediaPlayer.create(this, R.raw.day);
			sentencePlayer = MediaPlayer.create(this, R.raw.day_sentence);
			loadCardText(R.string.day);
			cardView.setBackgroundResource(R.drawable.png_day);
		}
			break;
		case 58: { // [ dds ]
			wordPlayer = MediaPlayer.create(this, R.raw.dds);
			sentencePlayer = MediaPlayer.create(this, R.raw.dds_sentence);
			loadCardText(R.string.dds);
			cardView.setBackgroundResource(R.drawable.png_dds);
		}
			break;
		case 59: { // [ dough ]
			wordPlayer = MediaPlayer.create(this, R.raw.dough);
			sentencePlayer = MediaPlayer.create(this, R.raw.dough_sentence);
			loadCardText(R.string.dough);
			cardView.setBackgroundResource(R.drawable.png_dough);
		}
			break;
		case 60: { // [ duck ]
			wordPlayer = MediaPlayer.create(this, R.raw.duck);
			sentencePlayer = MediaPlayer.create(this, R.raw.duck_sentence);
			loadCardText(R.string.duck);
			cardView.setBackgroundResource(R.drawable.png_duck);
		}
			break;
		case 61: { // [ earth ]
			wordPlayer = MediaPlayer.create(this, R.raw.earth);
			sentencePlayer = MediaPlayer.create(this, R.raw.earth_sentence);
			loadCardText(R.string.earth);
			cardView.setBackgroundResource(R.drawable.png_earth);
		}
			break;
		case 62: { // [ education ]
			wordPlayer = MediaPlayer.create(this, R.raw.education);
			sentencePlayer = MediaPlayer.create(this, R.raw.education_sentence);
			loadCardText(R.string.education);
			cardView.setBackgroundResource(R.drawable.png_education);
		}
			break;
		case 63: { // [ energy ]
			wordPlayer = MediaPlayer.create(this, R.raw.energy);
			sentencePlayer = MediaPlayer.create(this, R.raw.energy_sentence);
			loadCardText(R.string.energy);
			cardView.setBackgroundResource(R.drawable.png_energy);
		}
			break;
		case 64: { // [ farm ]
			wordPlayer = MediaPlayer.create(this, R.raw.farm);
			sentencePlayer = MediaPlayer.create(this, R.raw.farm_sentence);
			loadCardText(R.string.farm);
			cardView.setBackgroundResource(R.drawable.png_farm);
		}
			break;
		case 65: { // [ french ]
			wordPlayer = MediaPlayer.create(this, R.raw.french);
			sentencePlayer = MediaPlayer.create(this, R.raw.french_sentence);
			loadCardText(R.string.french);
			cardView.setBackgroundResource(R.drawable.png_french);
		}
			break;
		case 66: { // [ funny ]
			wordPlayer = MediaPlayer.create(this, R.raw.funny);
			sentencePlayer = MediaPlayer.create(this, R.raw.funny_sentence);
			loadCardText(R.string.funny);
			cardView.setBackgroundResource(R.drawable.png_funny);
		}
			break;
		case 67: { // [ ban ]
			wordPlayer = MediaPlayer.create(this, R.raw.ban);
			sentencePlayer = MediaPlayer.create(this, R.raw.ban_sentence);
			loadCardText(R.string.ban);
			cardView.setBackgroundResource(R.drawable.png_ban);
		}
			break;
		case 68: { // [ duck2 ]
			wordPlayer = MediaPlayer.create(this, R.raw.duck2);
			sentencePlayer = MediaPlayer.create(this, R.raw.duck2_sentence);
			loadCardText(R.string.duck2);
			cardView.setBackgroundResource(R.drawable.png_duck2);
		}
			break;
		case 69: { // [ beauty2 ]
			wordPlayer = MediaPlayer.create(this, R.raw.beauty2);
			sentencePlayer = MediaPlayer.create(this, R.raw.beauty2_sentence);
			loadCardText(R.string.beauty2);
			cardView.setBackgroundResource(R.drawable.png_beauty2);
		}
			break;
		case 70: { // [ g ]
			wordPlayer = MediaPlayer.create(this, R.raw.g);
			sentencePlayer = MediaPlayer.create(this, R.raw.g_sentence);
			loadCardText(R.string.g);
			cardView.setBackgroundResource(R.drawable.png_g);
		}
			break;
		case 71: { // [ fun ]
			wordPlayer = MediaPlayer.create(this, R.raw.fun);
			sentencePlayer = MediaPlayer.create(this, R.raw.fun_sentence);
			loadCardText(R.string.fun);
			cardView.setBackgroundResource(R.drawable.png_fun);
		}
			break;
		case 72: { // [ ba ]
			wordPlayer = MediaPlayer.create(this, R.raw.ba);
			sentencePlayer = MediaPlayer.create(this, R.raw.ba_sentence);
			loadCardText(R.string.ba);
			cardView.setBackgroundResource(R.drawable.png_ba);
		}
			break;
		case 73: { // [ fancy ]
			wordPlayer = MediaPlayer.create(this, R.raw.fancy);
			sentencePlayer = MediaPlayer.create(this, R.raw.fancy_sentence);
			loadCardText(R.string.fancy);
			cardView.setBackgroundResource(R.drawable.png_fancy);
		}
			break;
		case 74: { // [ black ]
			wordPlayer = MediaPlayer.create(this, R.raw.black);
			sentencePlayer = MediaPlayer.create(this, R.raw.black_sentence);
			loadCardText(R.string.black);
			cardView.setBackgroundResource(R.drawable.png_black);
		}
			break;
		case 75: { // [ fork ]
			wordPlayer = MediaPlayer.create(this, R.raw.fork);
			sentencePlayer = MediaPlayer.create(this, R.raw.fork_sentence);
			loadCardText(R.string.fork);
			cardView.setBackgroundResource(R.drawable.png_fork);
		}
			break;
		case 76: { // [a-]
			wordPlayer = MediaPlayer.create(this, R.raw.a);
			sentencePlayer = MediaPlayer.create(this, R.raw.a_sentence);
			loadCardText(R.string.a);
			cardView.setBackgroundResource(R.drawable.png_a);
		}
			break;
		case 77: { // [ feet ]
			wordPlayer = MediaPlayer.create(this, R.raw.feet);
			sentencePlayer = MediaPlayer.create(this, R.raw.feet_sentence);
			loadCardText(R.string.feet);
			cardView.setBackgroundResource(R.drawable.png_feet);
		}
			break;
		case 78: { // [ flag ]
			wordPlayer = MediaPlayer.create(this, R.raw.flag);
			sentencePlayer = MediaPlayer.create(this, R.raw.flag_sentence);
			loadCardText(R.string.flag);
			cardView.setBackgroundResource(R.drawable.png_flag);
		}
			break;
		case 79: { // [ fire ]
			wordPlayer = MediaPlayer.create(this, R.raw.fire);
			sentencePlayer = MediaPlayer.create(this, R.raw.fire_sentence);
			loadCardText(R.string.fire);
			cardView.setBackgroundResource(R.drawable.png_fire);
		}
			break;
		case 80: { // [ fish ]
			wordPlayer = MediaPlayer.create(this, R.raw.fish);
			sentencePlayer = MediaPlayer.create(this, R.raw.fish_sentence);
			loadCardText(R.string.fish);
			cardView.setBackgroundResource(R.drawable.png_fish);
		}
			break;
		case 81: { // [ four ]
			wordPlayer = MediaPlayer.create(this, R.raw.four);
			sentencePlayer = MediaPlayer.create(this, R.raw.four_sentence);
			loadCardText(R.string.four);
			cardView.setBackgroundResource(R.drawable.png_four);
		}
			break;
		case 82: { // [ friend ]
			wordPlayer = MediaPlayer.create(this, R.raw.friend);
			sentencePlayer = MediaPlayer.create(this, R.raw.friend_sentence);
			loadCardText(R.string.friend);
			cardView.setBackgroundResource(R.drawable.png_friend);
		}
			break;
		case 83: { // [ gift ]
			wordPlayer = MediaPlayer.create(this, R.raw.gift);
			sentencePlayer = MediaPlayer.create(this, R.raw.gift_sentence);
			loadCardText(R.string.gift);
			cardView.setBackgroundResource(R.drawable.png_gift);
		}
			break;
		case 84: { // [ goose ]
			wordPlayer = MediaPlayer.create(this, R.raw.goose);
			sentencePlayer = MediaPlayer.create(this, R.raw.goose_sentence);
			loadCardText(R.string.goose);
			cardView.setBackgroundResource(R.drawable.png_goose);
		}
			break;
		case 85: { // [ gown ]
			wordPlayer = MediaPlayer.create(this, R.raw.gown);
			sentencePlayer = MediaPlayer.create(this, R.raw.gown_sentence);
			loadCardText(R.string.gown);
			cardView.setBackgroundResource(R.drawable.png_gown);
		}
			break;
		case 86: { // [ ghost ]
			wordPlayer = MediaPlayer.create(this, R.raw.ghost);
			sentencePlayer = MediaPlayer.create(this, R.raw.ghost_sentence);
			loadCardText(R.string.ghost);
			cardView.setBackgroundResource(R.drawable.png_ghost);
		}
			break;
		case 87: { // [ grey ]
			wordPlayer = MediaPlayer.create(this, R.raw.grey);
			sentencePlayer = MediaPlayer.create(this, R.raw.grey_sentence);
			loadCardText(R.string.grey);
			cardView.setBackgroundResource(R.drawable.png_grey);
		}
			break;
		case 88: { // [e-]
			wordPlayer = MediaPlayer.create(this, R.raw.e);
			sentencePlayer = MediaPlayer.create(this, R.raw.e_sentence);
			loadCardText(R.string.e);
			cardView.setBackgroundResource(R.drawable.png_e);
		}
			break;
		// Case 89 loads the same resources as case 69.
		case 89: { // [ beauty2 ]
			wordPlayer = MediaPlayer.create(this, R.raw.beauty2);
			sentencePlayer = MediaPlayer.create(this, R.raw.beauty2_sentence);
			loadCardText(R.string.beauty2);
			cardView.setBackgroundResource(R.drawable.png_beauty2);
		}
			break;
		}
		// The previous engine is shut down before a new one is created for this card, so only one
		// engine is held at a time.
		if(tts !=null)
		{
			tts.shutdown();
		}
		 // Setup of the new engine finishes in the background and is reported to TtsInitListener;
		 // UtteranceCompletedListener is told when each utterance finishes.
		 tts = new TextToSpeech(this,
                 new TtsInitListener(this));
	   TextToSpeech.OnUtteranceCompletedListener listener= new UtteranceCompletedListener(this);
	   tts.setOnUtteranceCompletedListener(listener);
	
	// The rate comes from "speaksize", with 1.0 (normal speed) when nothing is saved; it is read
	// again on every card load, so a newly saved rate takes effect at the next card change.
	tts.setSpeechRate( prefs.getFloat("speaksize", 1.0F)  );
	Log.i("abc", "调节音速L="+prefs.getFloat("speaksize", 1.0F));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	protected void onDestroy() {
		// A recording still running is stopped, so its take is kept and the microphone is freed.
		if (stopButton.getVisibility() == View.VISIBLE) {
			recorder.stopRecording();
			recorder.release();
		}
		// Releases the speech engine and all three players; correctPlayer comes from onCreate and
		// the other two from the last loadCardResources call.
		tts.shutdown();
		correctPlayer.release();
		wordPlayer.release();
		sentencePlayer.release();
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		
		// Returning false leaves the down event to the view; see onCreate for why flings still
		// arrive.
		return false;
	}



	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {				
		// A left swipe needs the start x to exceed the end x by more than 40 px and a horizontal
		// speed above 5 px per second. Horizontal swipes are checked before vertical ones, so a
		// diagonal fling that also moves more than 40 px sideways counts as horizontal.
		if(e1.getX() -e2.getX() > 40  &&  Math.abs(velocityX) > 5) {
			// Cards 1 to 87 step forward by one, e.g. 5 becomes 6, while 88 wraps to 1 below; an
			// index of 0 matches neither branch and the fling does nothing.
			if (cardIndex > 0 && cardIndex < 88) {
				// The current word and sentence players are released before loadCardResources
				// replaces the fields with new players. Without this each fling would leave the
				// old players' native resources held.
				wordPlayer.stop();
				wordPlayer.release();
				sentencePlayer.release();
				cardIndex++;
				progressBar.setProgress(cardIndex);
				loadCardResources();
			} else if (cardIndex == 88) {
				wordPlayer.stop();
				wordPlayer.release();
				sentencePlayer.release();
				cardIndex = 1;
				progressBar.setProgress(cardIndex);
				loadCardResources();
			}
		}
		else if (e2.getX() -e1.getX() > 40 && Math.abs(velocityX) > 5) {
			if (cardIndex > 1 && cardIndex <= 88) {
				wordPlayer.stop();
				wordPlayer.release();
				sentencePlayer.release();
				cardIndex--;
				progressBar.setProgress(cardIndex);
				loadCardResources();
			} else if (cardIndex == 1) {
				wordPlayer.stop();
				wordPlayer.release();
				sentencePlayer.release();
				cardIndex = 88;
				progressBar.setProgress(cardIndex);
				loadCardResources();
			}
		}		
		
		else if (e2.getY() -e1.getY() > 40 && Math.abs(velocityY) > 5) {
			wordPlayer.stop();
			wordPlayer.release();
			sentencePlayer.release();
			// (int)(Math.random() * 88) + 1 falls in 1..88: the product lies in [0, 88), and
			// truncation gives 0..87. So a vertical fling can land on any card.
			int index = (int) (Math.random() * 88) + 1;
			if (cardIndex == index) {
				// This redraws until the new index differs from the current card, so a vertical
				// fling always changes the card.
				while (cardIndex == index)
					index = (int) (Math.random() * 88) + 1;
			}
			cardIndex = index;
			progressBar.setProgress(cardIndex);
			loadCardResources();
		}
		else if(e1.getY() -e2.getY() > 40 && Math.abs(velocityY) > 5) {
			wordPlayer.stop();
			wordPlayer.release();
			sentencePlayer.release();
			int index = (int) (Math.random() * 88) + 1;
			if (cardIndex == index) {
				while (cardIndex == index)
					index = (int) (Math.random() * 88) + 1;
			}
			cardIndex = index;
			progressBar.setProgress(cardIndex);
			loadCardResources();		
		}
		// Returning true on the up event that ends a fling makes onTouch consume it, so the view
		// under the finger does not also fire its click listener.
		return true;
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent e) {
		// Only the first press of Back finishes the screen; auto-repeats from a held key are
		// passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK && e.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, e);
	}

	/**
	 * Long presses are handled by the views' long-click listeners, so this callback does nothing.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		
		
	}
	@Override
	public void onPause() 
	{       
		// onPause runs whenever the screen leaves the foreground, including before it is
		// destroyed, so the index saved here is what onCreate restores next time; commit writes
		// synchronously before onPause returns.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("count",cardIndex);
		Log.i("abc", cardIndex + " onStop");
		editor.commit();
			
	super.onPause();
     }
	
	@Override
	public void onResume() {
		super.onResume();
	}

	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Returning false means scrolling does not consume events, so only flings change the card.
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Returning false for a single tap leaves the up event to the view, so the click listeners
		// on the card and text views still fire.
		return false;
	}
	@Override
	protected void onStop() {
		super.onStop();
     }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The result of the detector decides whether the view's own click and long-click handling
		// still runs for this event.
		return gestureDetector.onTouchEvent(event);
	}
	
}
