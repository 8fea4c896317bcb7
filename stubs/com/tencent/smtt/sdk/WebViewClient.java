// Stand-in for the Tencent X5 WebView SDK's WebViewClient (com.tencent.smtt.sdk.WebViewClient),
// which cannot be had here. com.tencent.smtt.sdk.WebView calls it from an android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

public class WebViewClient {

	/**
	 * Called before view loads url. true: the client has handled it and the view loads nothing;
	 * false (this default): the view loads url itself.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
}
