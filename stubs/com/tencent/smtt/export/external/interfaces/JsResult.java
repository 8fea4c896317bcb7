// Stand-in for the Tencent X5 WebView SDK's JavaScript dialog result
// (com.tencent.smtt.export.external.interfaces.JsResult), which cannot be had here.
// com.tencent.smtt.sdk.WebView hands one to WebChromeClient.onJsAlert. The only caller passes it
// on to super.onJsAlert, which leaves the dialog to android.webkit, so it carries no members.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
}
