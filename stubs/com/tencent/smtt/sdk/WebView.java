// Stand-in for the Tencent X5 WebView SDK's WebView (com.tencent.smtt.sdk.WebView), which cannot be
// had here. It holds a platform android.webkit.WebView that fills it and does the work, and wires
// the X5-style clients and listener to that view's android.webkit clients and listener.
// It is a FrameLayout rather than an android.webkit.WebView subclass because getSettings() returns
// com.tencent.smtt.sdk.WebSettings, which cannot override android.webkit.WebView.getSettings().
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

	private final android.webkit.WebView mWebView;
	private final WebSettings mSettings;

	/** Used when the view is inflated from a layout. */
	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mWebView = new android.webkit.WebView(context);
		addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mSettings = new WebSettings(mWebView.getSettings());
	}

	public WebSettings getSettings() {
		return mSettings;
	}

	public void setWebViewClient(final WebViewClient client) {
		mWebView.setWebViewClient(new android.webkit.WebViewClient() {
			// The platform's request-based variant calls this one.
			@Override
			@SuppressWarnings("deprecation")
			public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
				return client.shouldOverrideUrlLoading(WebView.this, url);
			}
		});
	}

	public void setWebChromeClient(final WebChromeClient client) {
		mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
			@Override
			public boolean onJsAlert(android.webkit.WebView view, String url, String message,
					android.webkit.JsResult result) {
				return client.onJsAlert(WebView.this, url, message,
						new com.tencent.smtt.export.external.interfaces.JsResult());
			}
		});
	}

	public void setDownloadListener(final DownloadListener listener) {
		mWebView.setDownloadListener(new android.webkit.DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition,
					String mimetype, long contentLength) {
				listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
			}
		});
	}

	public void loadUrl(String url) {
		mWebView.loadUrl(url);
	}

	public boolean canGoBack() {
		return mWebView.canGoBack();
	}

	public void goBack() {
		mWebView.goBack();
	}

	/** Detaches the platform view, then frees it. */
	public void destroy() {
		removeView(mWebView);
		mWebView.destroy();
	}
}
