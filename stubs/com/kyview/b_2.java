/*
 * Stand-in for the ad SDK's banner view (the real SDK can't be had here). It shows a plain
 * placeholder instead of an ad and reports to its a_2 listener: b() when shown, a() when tapped,
 * and c() from a close control that it has once k.a(p.CANCLOSED) was called.
 */
package com.kyview;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class b_2 extends LinearLayout {
	private a_2 listener;

	public b_2(Activity activity, String key) {
		super(activity);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.rgb(255, 236, 179));
		TextView banner = new TextView(activity);
		banner.setText("AD");
		banner.setTextColor(Color.BLACK);
		banner.setPadding(16, 16, 16, 16);
		banner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.a();
			}
		});
		addView(banner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		if (k.canClose) {
			Button close = new Button(activity);
			close.setText("X");
			close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					listener.c();
				}
			});
			addView(close);
		}
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		listener.b();
	}
}
