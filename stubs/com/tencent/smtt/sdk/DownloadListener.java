// Stand-in for the Tencent X5 WebView SDK's download listener (com.tencent.smtt.sdk.DownloadListener),
// which cannot be had here. com.tencent.smtt.sdk.WebView calls it from android.webkit's
// DownloadListener when a page starts a download.
package com.tencent.smtt.sdk;

public interface DownloadListener {

	void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength);
}
