/*
 * Stand-in for the ad SDK's listener interface (the real SDK can't be had here): a() when the
 * banner is tapped, b() when it is shown, c() when its close control asks to close it.
 */
package com.kyview;

public interface a_2 {
	void a();

	void b();

	void c();
}
