// Stand-in for the pull-to-refresh library's list (com.haibuzou.library.PullToRefreshListView),
// which cannot be had here. A ListView with a "load more" footer: in Mode.PULL_FROM_END it tells
// its OnLastItemVisibleListener when the last row comes into view, then waits for the caller's
// setResult / onRefreshComplete before it asks again.
package com.haibuzou.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.haibuzou.library.PullToRefreshBase.Mode;
import com.haibuzou.library.PullToRefreshBase.OnLastItemVisibleListener;

public class PullToRefreshListView extends ListView {

	/** setResult: a whole page arrived, more may follow. */
	private static final int RESULT_MORE = 0;
	/** setResult: a short or empty page arrived, there is nothing more. */
	private static final int RESULT_END = 1;

	private final TextView mFooter;
	private Mode mMode = Mode.DISABLED;
	private OnLastItemVisibleListener mLastItemListener;
	/** A request for more rows is running. */
	private boolean mLoading;
	/** The last row was in view at the last scroll report. */
	private boolean mLastItemVisible;
	private int mResult = RESULT_MORE;

	/** Used when the view is inflated from a layout. */
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFooter = new TextView(context);
		mFooter.setGravity(Gravity.CENTER);
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
		mFooter.setPadding(padding, padding, padding, padding);
		mFooter.setText("上拉加载更多");
		setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				boolean lastVisible = totalItemCount > 0
						&& firstVisibleItem + visibleItemCount >= totalItemCount;
				// Asks once each time the last row comes into view, not on every scroll report
				// while it stays there.
				if (lastVisible && !mLastItemVisible && mMode == Mode.PULL_FROM_END && !mLoading) {
					mLoading = true;
					mFooter.setText("正在加载...");
					mLastItemListener.onLastItemVisible();
				}
				mLastItemVisible = lastVisible;
			}
		});
	}

	/** Adds the "load more" footer below the rows. */
	public void showFooter() {
		addFooterView(mFooter, null, false);
	}

	/** Removes the "load more" footer. */
	public void dismissFooter() {
		removeFooterView(mFooter);
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		mLastItemListener = listener;
	}

	/**
	 * The outcome of the last request for more rows: 0 a whole page (more may follow), 1 a short
	 * or empty page (nothing more), anything else a failure. onRefreshComplete acts on it.
	 */
	public void setResult(int result) {
		mResult = result;
	}

	/** Ends the running request for more rows and shows its outcome in the footer. */
	public void onRefreshComplete() {
		mLoading = false;
		if (mResult == RESULT_MORE) {
			mFooter.setText("上拉加载更多");
			// The new rows may all fit on screen, leaving the last row in view: the next scroll
			// report then asks again.
			mLastItemVisible = false;
		} else if (mResult == RESULT_END) {
			mFooter.setText("没有更多了");
			mMode = Mode.DISABLED;
		} else {
			// Asks again only once the user scrolls away from the end and back.
			mFooter.setText("加载失败");
		}
	}
}
