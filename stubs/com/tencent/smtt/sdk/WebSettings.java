// Stand-in for the Tencent X5 WebView SDK's WebSettings (com.tencent.smtt.sdk.WebSettings), which
// cannot be had here. It passes each setting on to the android.webkit.WebSettings of the
// android.webkit.WebView inside com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.sdk;

public class WebSettings {

	/** How far a page is zoomed at first. */
	public enum ZoomDensity {
		/** Zoomed out. */
		FAR
	}

	private final android.webkit.WebSettings mSettings;

	WebSettings(android.webkit.WebSettings settings) {
		mSettings = settings;
	}

	public void setJavaScriptEnabled(boolean flag) {
		mSettings.setJavaScriptEnabled(flag);
	}

	public void setDefaultTextEncodingName(String encoding) {
		mSettings.setDefaultTextEncodingName(encoding);
	}

	public void setDomStorageEnabled(boolean flag) {
		mSettings.setDomStorageEnabled(flag);
	}

	public void setUseWideViewPort(boolean use) {
		mSettings.setUseWideViewPort(use);
	}

	public void setSupportZoom(boolean support) {
		mSettings.setSupportZoom(support);
	}

	@SuppressWarnings("deprecation")
	public void setDefaultZoom(ZoomDensity zoom) {
		mSettings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.valueOf(zoom.name()));
	}
}
