/*
 * Debounces clicks through one static timestamp shared by all callers, which only accepted clicks
 * update: a click within 800 ms reports true.
 */
package net.lanralor.lib.util;

public class ButtonUtils {
	static long lastClickTime;

	public static boolean isFastDoubleClick() {
		boolean isFast = false;

		long lastTime, clickTime;
		lastTime = lastClickTime;
		clickTime = System.currentTimeMillis();
		// Taps at 0, 500 and 900 ms: 500 is rejected without moving the stamp, and 900 is accepted
		// because 900 > 800; a zero or negative gap counts as not fast.
		if (clickTime - lastTime > 0 && clickTime - lastTime < 800) {
			isFast = true;
		} else {
			lastClickTime = clickTime;
		}
		return isFast;
	}
}
