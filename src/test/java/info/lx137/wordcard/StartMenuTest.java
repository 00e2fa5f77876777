/*
 * Drives the start menu that the launcher intent opens through its buttons, options menu items and
 * dialogs, and checks each action by the intent it starts, the dialog it shows or whether the menu
 * finishes. Every test gets a fresh menu from launchApp. next() takes the started intents one at a
 * time in the order the clicks produced them, so the order of clicks and next() calls matters.
 */
package info.lx137.wordcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest extends AppTestBase {
	private Activity menu;

	@Before
	public void launchApp() throws Exception {
		menu = launch();
	}

	/**
	 * Robolectric's shadow records the activities the menu has started; this removes and returns
	 * the oldest one, or null when none is left.
	 */
	private Intent next() {
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherOpensStartMenu() {
		assertEquals(StartMenu.class, menu.getClass());
	}

	@Test
	public void buttonsOpenLearningListAndTest() {
		int[] buttons = { R.id.startButton, R.id.listenButton, R.id.testButton };
		Class<?>[] screens = { Learning.class, AlphabetList.class, Testing.class };
		// The two arrays are parallel: the i-th button must start the i-th screen, compared by
		// class name taken from the started intent's component.
		for (int i = 0; i < 3; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), next().getComponent().getClassName());
		}
	}

	@Test
	public void exitAsksFirstFromBackKeyAndBackButton() {
		// Calling onKeyDown directly checks that the back key opens the exit confirmation instead
		// of finishing the menu at once.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.text_exit_confirm), shadowOf(dialog).getMessage());
		// The negative answer must close the dialog and leave the menu running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// The on-screen back button goes through the same confirmation, and only the positive
		// answer finishes the menu.
		menu.findViewById(R.id.backButton).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void shareFromButtonAndMenuOffersTheAppText() {
		menu.findViewById(R.id.shareButton).performClick();
		Intent fromButton = next();
		shadowOf(menu).clickMenuItem(R.id.action_share);
		// Both share paths must build the same chooser: its title and the SEND intent's subject
		// are the two app-name strings joined by ": ", and the body is the default share text.
		String subject = string(R.string._appName) + ": " + string(R.string.app_name);
		for (Intent chooser : new Intent[] { fromButton, next() }) {
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals(subject, chooser.getStringExtra(Intent.EXTRA_TITLE));
			// The chooser carries the actual SEND intent in its EXTRA_INTENT extra, so the subject
			// and body are read from there.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals(string(R.string.action_share_default_text), send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	/**
	 * The help and about pages must hold a TextView as the first child of the content frame; the
	 * casts throw if a page is laid out otherwise.
	 */
	private String pageText(Activity page) {
		return ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	@Test
	public void helpAboutAndBrightnessScreens() throws Exception {
		shadowOf(menu).clickMenuItem(R.id.action_help);
		assertEquals(string(R.string.text_help), pageText(start(next()).get()));
		shadowOf(menu).clickMenuItem(R.id.action_about);
		assertEquals(string(R.string.text_about), pageText(start(next()).get()));
		shadowOf(menu).clickMenuItem(R.id.action_brightness);
		Activity brightness = start(next()).get();
		((SeekBar) brightness.findViewById(R.id.seek_bar)).setProgress(51);
		// 51 / 255 = 0.2, so the bar's progress must map onto window brightness over a 0 to 255
		// scale; the 0.001 tolerance absorbs float rounding.
		assertEquals(0.2F, brightness.getWindow().getAttributes().screenBrightness, 0.001F);
	}

	@Test
	public void otherSoftwareLaunchesAnInstalledAppElseSearchesTheStore() {
		// A launcher activity is registered for the settings package so that the first entry of
		// the other-software list finds an installed app; nothing is registered for the second
		// entry's package, so that entry must fall back to a store search.
		ResolveInfo settings = new ResolveInfo();
		settings.activityInfo = new ActivityInfo();
		settings.activityInfo.packageName = "com.android.settings";
		settings.activityInfo.name = "com.android.settings.Settings";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.settings"), settings);
		shadowOf(menu).clickMenuItem(R.id.action_other_software);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(string(R.string.text_other_softwares_title), shadowOf(dialog).getTitle());
		shadowOf(dialog).clickOnItem(0);
		assertEquals("com.android.settings", next().getComponent().getPackageName());

		// Only the end of the URI is checked, and the hint toast must come with the store search.
		shadowOf(dialog).clickOnItem(1);
		Intent store = next();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("search_key=org.wikipedia"));
		assertEquals(string(R.string.text_other_app_hint), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFromMenuCloses() {
		// Unlike the two back paths, the exit menu item finishes the menu with no confirmation
		// dialog.
		shadowOf(menu).clickMenuItem(R.id.action_exit);
		assertTrue(menu.isFinishing());
	}
}
