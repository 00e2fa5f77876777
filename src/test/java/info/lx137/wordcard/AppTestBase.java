/*
 * Gives the Robolectric tests a shared setup and helpers that launch the app the way the launcher
 * does, then follow the screens it opens. setUpHost runs before each test. start builds an
 * activity from an explicit intent and runs it through to resumed, and open taps a view and starts
 * whatever screen that tap asked for.
 */
package info.lx137.wordcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as the launcher does and follows the screens it opens. */
public abstract class AppTestBase {

	@Before
	public void setUpHost() {
		// The host's part: Robolectric's MediaPlayer needs media info for every source.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// A new process starts at card 1; Robolectric keeps static fields between tests.
		Learning.cardIndex = 1;
	}

	/**
	 * Every helper reads resources and preferences from this same Robolectric application.
	 */
	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static String string(int id) {
		return context().getString(id);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Runs the tasks queued on the main looper, such as posted runnables and dialog handlers, so
	 * their effects can be checked.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The activity that the manifest's MAIN/LAUNCHER intent resolves to. */
	static Activity launch() throws Exception {
		return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())).get();
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
		// The intent must name a component; an intent with no component fails here with a null
		// pointer.
		Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup takes the activity through create, start, resume and becoming visible.
		return Robolectric.buildActivity(activityClass, intent).setup();
	}

	/** Taps the view and starts the screen the tap asked for. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Activity from, int viewId) throws Exception {
		from.findViewById(viewId).performClick();
		// When the tap starts nothing, getNextStartedActivity returns null and start fails.
		return (T) start(shadowOf(from).getNextStartedActivity()).get();
	}
}
