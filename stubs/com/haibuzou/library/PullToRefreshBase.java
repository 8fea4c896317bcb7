// Stand-in for the pull-to-refresh library's base class (com.haibuzou.library.PullToRefreshBase),
// which cannot be had here. Its callers use only its nested types: the loading Mode and the
// last-item listener, both used by PullToRefreshListView.
package com.haibuzou.library;

public class PullToRefreshBase {

	/** Whether reaching the end of the list asks for more rows. */
	public enum Mode {
		/** Never asks for more rows. */
		DISABLED,
		/** Asks for more rows when the last row comes into view. */
		PULL_FROM_END
	}

	/** Told when the last row of the list comes into view. */
	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}
}
