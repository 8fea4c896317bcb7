// Stand-in for the Tencent X5 WebView SDK's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient),
// which cannot be had here. com.tencent.smtt.sdk.WebView calls it from an android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

	/**
	 * Called when the page calls alert(). true: the client shows the alert itself; false (this
	 * default): android.webkit shows its own alert dialog.
	 */
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return false;
	}
}
