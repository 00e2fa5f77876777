/*
 * List adapter over SimpleAdapter, using the alphabet_list_item layout, that gives one row, chosen
 * at construction, an opaque background and leaves every other row transparent.
 */
package info.lx137.wordcard.tool;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import info.lx137.wordcard.R;

import java.util.List;

public final class HighlightAdapter extends SimpleAdapter {

	private int highlightPosition = 0;

	public HighlightAdapter(Context context,
			List data, String[] from, int[] to,
			int highlightPosition) {
		super(context, data, R.layout.alphabet_list_item, from, to);
		this.highlightPosition = highlightPosition;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View item = super.getView(position, convertView, parent);
		Log.i("abc", "aaaa=" + position);
		// Both branches set the background because recycled views keep the color of their last
		// row; without the else, a reused highlighted view would stay colored.
		if (position == highlightPosition)
			item.setBackgroundColor(Color.argb(255, 251, 154, 0));
		else
			item.setBackgroundColor(Color.TRANSPARENT);
		return item;
	}
}
