/*
 * Shows the web page named by the "url" intent extra in a centered window sized from the screen,
 * closed by an image button. A UI log record is sent whenever the activity is destroyed.
 */
package net.lanralor.lib.auth.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import welritec.service.log.GDLog;

import net.lanralor.lib.util.UIUtilities;

import org.json.JSONObject;

import util.ResourceID;

public class UserProtocolActivity extends Activity {

    private WebView  mWebView;
    /**
     * Taken from the intent in onCreate and loaded once by setupView.
     */
    String          url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setFinishOnTouchOutside(false);
	setContentView(ResourceID.layout.ui_user_protocol);
	TextView view = (TextView) findViewById(ResourceID.id.user_proto_text_title);
	url = getIntent().getStringExtra("url");
	initUI();
	setupView();

    }

    /**
     * Sizes the window relative to the display; for example, on a 1920 by 1080 display the window
     * becomes 1248 wide and 756 high.
     */
    private void initUI() {
	DisplayMetrics metric = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metric);
	int winWidth = metric.widthPixels;
	int winHeight = metric.heightPixels;
	WindowManager.LayoutParams param = getWindow().getAttributes();
	param.height = (int) (winHeight * 0.7);
	param.width = (int) (winWidth * 0.65);
	getWindow().setAttributes(param);
	getWindow().setGravity(Gravity.CENTER);// 居中显示
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupView() {
	findViewById(ResourceID.id.user_proto_imageview).setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		 UserProtocolActivity.this.finish();
	    }
	});
	
	mWebView = (WebView) findViewById(ResourceID.id.user_proto_webview);
	WebSettings webSettings = mWebView.getSettings();
	mWebView.setVerticalScrollBarEnabled(true);
	webSettings.setSupportZoom(true);// 是否支持缩放
	webSettings.setSaveFormData(false);
	// JavaScript is on for the loaded page; the lint warning about it is suppressed above.
	webSettings.setJavaScriptEnabled(true);
	webSettings.setDefaultTextEncodingName("utf-8");
	webSettings.setLoadWithOverviewMode(true);
	webSettings.setTextSize(WebSettings.TextSize.NORMAL);

	// Loading starts before the client is attached; the client then applies to SSL errors and
	// navigations that follow.
	mWebView.loadUrl(url);
	mWebView.setWebViewClient(new WebViewClient(){
		@SuppressLint("NewApi")
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		    handler.cancel();// 证书无效时不加载页面
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
		    // Defers to the base client, so link handling is left at the WebView default.
		    return super.shouldOverrideUrlLoading(view, url);
		}
	});

    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
	// Builds a record with fixed screen and item codes and sends it on every destroy, whether the
	// user closed the page with the button or left another way.
	JSONObject data = UIUtilities.saveUIRecord(101, "账号登录界面", 10103, "用户服务协议", "-1");
        GDLog.getInstance().doSendGoodUILog(data);
    }
}
