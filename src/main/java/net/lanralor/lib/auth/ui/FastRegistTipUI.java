/*
 * Dialog shown after a quick registration that offers either to enter the game with the new
 * account or to bind a phone first. Entering, by the game button or by Back, parses the token and
 * user id from the "result" JSON extra and clears earlier stored login data. It then reports
 * success through GoodLibCallbackHandler, saves the account to preferences and AuthManager, and
 * finishes every activity in ActivityCollector. Binding instead forwards the same JSON to
 * BindPhoneUI.
 */
package net.lanralor.lib.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.base.center.BindPhoneUI;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

public class FastRegistTipUI extends BaseUI {
	private Button mBtnGame;
	private Button mBtnPhone;
	/**
	 * Raw JSON from the launching intent. It holds "token" and "message", and message is itself a
	 * JSON string carrying "userId".
	 */
	String resultData;

	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_fast_regist_tip);
		resultData = getIntent().getStringExtra("result");
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("温馨提示");
		mImageGood.setVisibility(View.GONE);
		mTextName.setTextSize(titleSize);
		mLinearBack.setVisibility(View.GONE);
		mLinearShoot.setVisibility(View.GONE);
		
	}
	
	
	@Override
	public void setViews() {
		mBtnGame = (Button) findViewById(ResourceID.id.regist_tip_game);
		mBtnPhone = (Button) findViewById(ResourceID.id.regist_tip_bind);
		
		mBtnGame.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				// The empty defaults are what gets reported if parsing fails, because the
				// JSONException is only printed and the login goes on.
				String bindPhoneUserId = "";
				String token = "";
				boolean needRealName = GlobeConstance.needShowRealNameIdentify;
				try {
					JSONObject result = new JSONObject(resultData);
					token = result.getString("token");
					JSONObject rdata = new JSONObject(result.getString("message"));
					bindPhoneUserId = rdata.getString("userId");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// The account name comes from preferences, not from the JSON, and is written back
				// unchanged below.
				String countname = SplashUI.mPreferencesHelper.getString(
						"countname", "");
				String loginname = SPUtils.getInstance(FastRegistTipUI.this)
						.getString("logoutname", "");
				// The last logged-out name and this account are passed to AuthManager.deleteData
				// before the new login is reported and saved.
				AuthManager.deleteData(FastRegistTipUI.this, loginname,
						countname);
				
				GoodLibCallbackHandler.onLoginSuccess(bindPhoneUserId,
						countname, token, needRealName);
				SplashUI.mPreferencesHelper.setString("countname", countname);
				SplashUI.mPreferencesHelper.setString("latelyName", countname);
				
				SplashUI.mPreferencesHelper.setString("userId", bindPhoneUserId);
				AuthManager
						.getInstance(FastRegistTipUI.this)
						.saveUserInfo(countname,
								findPassword(FastRegistTipUI.this, countname),
								null, null);
				// Sets the login flag inherited from BaseUI.
				isLogin = true;

				// The welcome toast is shown only when no real-name identification step follows.
				if (!needRealName) {
					UIUtilities.showCustomToast(FastRegistTipUI.this, "亲爱的"
							+ countname + "玩家，欢迎进入游戏，祝您游戏愉快！",
							ResourceID.drawable.app_icon);
				}
				// Finishing every collected activity closes this dialog too; the shared static
				// list is emptied afterwards so it holds none of them.
				List<Activity> activities = ActivityCollector.activities;
				ActivityCollector.finishAll(activities);
				activities.clear();

			}
		});
		mBtnPhone.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(FastRegistTipUI.this,BindPhoneUI.class);
				// Passes the unparsed JSON on unchanged, with the isCountDo flag set.
				intent.putExtra("isCountDo", true);
				intent.putExtra("result", resultData);
				startActivity(intent);
			}
		});
	}

	@Override
	public void setClickListener() {
		
		
	}

	@Override
	public void onBackPressed() {
		// Back runs the same login sequence as the game button, so leaving the dialog this way
		// still completes the login before the default back handling runs.
		String bindPhoneUserId = "";
		String token = "";
		boolean needRealName = GlobeConstance.needShowRealNameIdentify;
		try {
			JSONObject result = new JSONObject(resultData);
			token = result.getString("token");
			JSONObject rdata = new JSONObject(result.getString("message"));
			bindPhoneUserId = rdata.getString("userId");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String countname = SplashUI.mPreferencesHelper.getString("countname",
				"");
		String loginname = SPUtils.getInstance(FastRegistTipUI.this).getString(
				"logoutname", "");
		AuthManager.deleteData(FastRegistTipUI.this, loginname,
				countname);
		
		GoodLibCallbackHandler.onLoginSuccess(bindPhoneUserId, countname,
				token, needRealName);
		SplashUI.mPreferencesHelper.setString("countname", countname);
		SplashUI.mPreferencesHelper.setString("latelyName", countname);
		SplashUI.mPreferencesHelper.setString("userId", bindPhoneUserId);
		AuthManager
				.getInstance(FastRegistTipUI.this)
				.saveUserInfo(countname,
						findPassword(FastRegistTipUI.this, countname), null,
						null);
		isLogin = true;

		if (!needRealName) {
			UIUtilities.showCustomToast(FastRegistTipUI.this, "亲爱的"
					+ countname + "玩家，欢迎进入游戏，祝您游戏愉快！",
					ResourceID.drawable.app_icon);
		}
		List<Activity> activities = ActivityCollector.activities;
		ActivityCollector.finishAll(activities);
		activities.clear();
		super.onBackPressed();
	}
	
}
