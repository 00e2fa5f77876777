/*
 * Stand-in for the ad SDK's banner options (the real SDK can't be had here). CANCLOSED gives
 * banners a close control.
 */
package com.kyview;

public enum p {
	CANCLOSED
}
