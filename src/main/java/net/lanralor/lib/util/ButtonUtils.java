package net.lanralor.lib.util;

public class ButtonUtils {
	static long lastClickTime;

	/**
	 * Returns true within 800 ms of the last accepted click. Rejected clicks do not restart the
	 * window.
	 */
	public static boolean isFastDoubleClick() {
		boolean flag = false;

		long templast, tempClick;
		templast = lastClickTime;
		tempClick = System.currentTimeMillis();
		if (tempClick - templast > 0 && tempClick - templast < 800) {
			flag = true;
		} else {
			lastClickTime = tempClick;
		}
		return flag;
	}
}
