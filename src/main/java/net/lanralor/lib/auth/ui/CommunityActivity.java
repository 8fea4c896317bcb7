package net.lanralor.lib.auth.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;

import util.ResourceID;

/**
 * The community page, opened from the floating ball's community item (no extras). The page is
 * GOOD_URL + COMMUNITY_PATH with the logged-in user's id; links open inside the same WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommunityActivity extends Activity {

	public static final String COMMUNITY_PATH = "/Community/community_index.do?";
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.community_activity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		AccountInfomationUI.setScreenMeasure(this, 0.86, 0.83, Gravity.CENTER, 0);

		String userId = SplashUI.mPreferencesHelper.getString("userId", "");
		String url = BaseUI.url + COMMUNITY_PATH + "userid=" + userId;

		mWebView = (WebView) findViewById(ResourceID.id.community_wb);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setDomStorageEnabled(true);
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			mWebView.destroy();
		}
		super.onDestroy();
	}
}
