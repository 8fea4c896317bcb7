/*
 * Shows a web page inside a sized, landscape window using the Tencent WebView. onCreate sets up
 * the window, then setupViews sizes the views and loads a URL built from the launching intent's
 * url, token and userid extras. The WebView keeps link navigation to itself, passes downloads to
 * an ACTION_VIEW intent and steps back through history on the back key. A new intent with data
 * loads that data URI in place, and the WebView is destroyed with the activity.
 */
package net.lanralor.lib.suspension;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.util.ScreenUtils;

import util.ResourceID;

@SuppressLint("SetJavaScriptEnabled")
public class H5DisplayUI extends Activity implements View.OnClickListener {
	private WebView mWebView;
	private ImageView mImageBack;
	private String userid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The activity does not close on touches outside its window, so only the back image or the
		// back key closes it.
		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_h5_display);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		
		this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// setupViews must run first, because setupClick uses mImageBack, which setupViews looks
		// up.
		setupViews();
		setupClick();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupViews() {
		// Sizes this activity's window with fractions 0.86 and 0.83 of the screen and centered
		// gravity.
		AccountInfomationUI.setScreenMeasure(this, 0.86, 0.83, Gravity.CENTER, 0);
		mWebView = (WebView) findViewById(ResourceID.id.h5_webview);
		mImageBack = (ImageView) findViewById(ResourceID.id.h5_image_view);
		ViewGroup.LayoutParams layoutParams = mImageBack.getLayoutParams();
		// The back image is square at 7% of the screen height, rounded. For a height of 1080, that
		// is (int)(75.6 + 0.5) = 76.
		layoutParams.width = (int) (ScreenUtils.getScreenHeight(this)*0.07+0.5);
		layoutParams.height = (int) (ScreenUtils.getScreenHeight(this)*0.07+0.5);
		mImageBack.setLayoutParams(layoutParams);
		setWebConfig();
	}
	// token=xxx&userid=yyy
	private void setWebConfig() {
		Intent intent = getIntent();
		String token = intent.getStringExtra("token");
		userid = intent.getStringExtra("userid");
		String urlAddress = intent.getStringExtra("url");
		String url;
		if(!urlAddress.endsWith("?")) {
			url = urlAddress + "&token="+token+"&userid="+userid;
		} else {
			url = urlAddress + "token="+token+"&userid="+userid;
		}
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setDomStorageEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
				// Returning true after loading keeps every navigated link inside this WebView.
				view.loadUrl(url);
				return true;
			}
		});
		final Activity activity = this;
		// Downloads are not handled in the page. The URL goes to whatever app handles ACTION_VIEW.
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype, long contentLength) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});
		mWebView.loadUrl(url);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the page history first and only reaches the default handling, which
		// finishes the activity, once no history remains.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Ignores intents without a data URI, and any that arrive before the WebView exists.
		if (intent == null || mWebView == null || intent.getData() == null) {
			return;
		}
		mWebView.loadUrl(intent.getData().toString());
	}
	
	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			// The WebView is destroyed before super.onDestroy, while the activity still exists.
			mWebView.destroy();
		}
		super.onDestroy();
	}
	
	private void setupClick() {
		mImageBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceID.id.h5_image_view) {
			finish();
		}
	}
}
