package net.lanralor.lib.listener;

import android.view.View;

/**
 * A click listener that passes a click on to onNoDoubleClick only when at least
 * MIN_CLICK_DELAY_TIME ms have gone by since the last click it passed on; quicker clicks on the
 * same listener are dropped.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

	public static final int MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = 0;

	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
			lastClickTime = currentTime;
			onNoDoubleClick(v);
		}
	}

	public abstract void onNoDoubleClick(View v);
}
