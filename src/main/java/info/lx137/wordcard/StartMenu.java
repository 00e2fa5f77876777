/*
 * Runs the launcher screen on top of BaseActivity. Start, list and test share one
 * MenuButtonListener, and back and share share one MenuActionListener; each listener holds this
 * menu. The tests show start opening Learning and list opening AlphabetList.
 */
package info.lx137.wordcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import info.lx137.wordcard.tool.BaseActivity;

/**
 * The launcher screen: start, list and test buttons, and back and share actions.
 */
public class StartMenu extends BaseActivity {
	/** The intent of the last screen opened from this menu, set by MenuButtonListener. */
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_menu);
		// A single instance serves all three buttons, and each click hands it the view that was
		// tapped.
		View.OnClickListener buttonListener = new MenuButtonListener(this);
		findViewById(R.id.startButton).setOnClickListener(buttonListener);
		findViewById(R.id.listenButton).setOnClickListener(buttonListener);
		findViewById(R.id.testButton).setOnClickListener(buttonListener);
		View.OnClickListener actionListener = new MenuActionListener(this);
		findViewById(R.id.backButton).setOnClickListener(actionListener);
		findViewById(R.id.shareButton).setOnClickListener(actionListener);
	}
}
