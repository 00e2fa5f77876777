/*
 * Stand-in for the ad SDK's settings (the real SDK can't be had here). a(p.CANCLOSED) makes the
 * banners built after it closable.
 */
package com.kyview;

public final class k {
	static boolean canClose = false;

	public static void a(p option) {
		if (option == p.CANCLOSED)
			canClose = true;
	}
}
