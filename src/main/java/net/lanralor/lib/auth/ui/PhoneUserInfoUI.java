/*
 * Shown after PhoneLoginUI reports a new account. It reads the login result from the intent, shows
 * the assigned username and fills in a six-character password from GDLog.getUUID(). On confirm,
 * the password is validated and sent to GDServerServiceForGood.changePassword, with the stored
 * verifyInfo as oldPassword. The callBack field then completes the login the same way PhoneLoginUI
 * does: it saves preferences and AuthManager data, reports to GoodLibCallbackHandler and finishes
 * every activity in ActivityCollector.
 */
package net.lanralor.lib.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.util.ScreenUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

public class PhoneUserInfoUI extends BaseUI implements View.OnClickListener {
	private TextView mTextCountName;
	private LinearLayout mLinearCount;
	private TextView mTextCount;
	private LinearLayout mLinearPassword;
	private TextView mTextPassword;
	private TextView mTextTTps;
	private EditText mEditPassword;
	private Button mBtnConfirm;
	/**
	 * telPhone is read only when bindPhone is true. Otherwise it stays null and is saved as null
	 * through AuthManager.
	 */
	private boolean bindPhone;
	private String userId;
	private String username;
	private String telPhone;
	private String password;
	private String result;
	private String token;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_phone_prompt);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("谷得账号分配");
		mImageGood.setVisibility(View.GONE);
		mTextName.setTextSize(titleSize);
		mLinearBack.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mLinearCount = (LinearLayout) findViewById(ResourceID.id
				.prompt_linear_count);
		mLinearPassword = (LinearLayout) findViewById(ResourceID.id
				.prompt_linear_password);
		mTextCountName = (TextView) findViewById(ResourceID.id
				.prompt_text_count_name);
		mTextCount = (TextView) findViewById(ResourceID.id
				.prompt_text_count);
		mTextPassword = (TextView) findViewById(ResourceID.id
				.prompt_text_password_name);
		mTextTTps = (TextView) findViewById(ResourceID.id.prompt_text_ttps);
		mEditPassword = (EditText) findViewById(ResourceID.id
				.prompt_edit_password);
		mBtnConfirm = (Button) findViewById(ResourceID.id
				.prompt_btn_confirm);

		setParams();
		Intent intent = getIntent();
		try {
			// token and message are read with getString, which throws when they are missing. That
			// skips the optString reads, so username stays null. Missing userId or username inside
			// message become "" instead.
			result = intent.getStringExtra("result");

			if (result != null) {
				JSONObject jsonData = new JSONObject(result);
				token = jsonData.getString("token");
				JSONObject userJson = new JSONObject(jsonData
						.getString("message"));
				userId = userJson.optString("userId");
				username = userJson.optString("username");
				bindPhone = userJson.optBoolean("bindPhone");
				if (bindPhone) {
					telPhone = userJson.getString("telPhone");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mBtnConfirm.setTextSize(btnSize);
		mTextCount.setTextSize(size);
		mTextCountName.setTextSize(size);
		mTextPassword.setTextSize(size);
		mTextTTps.setTextSize(size);
		mEditPassword.setTextSize(size);
		mTextCount.setText(username);
		mTextTTps.setText("温馨提示：您可以自行修改密码，也可以使用系统为你分配的密码，设置完登录密码后，可使用该谷得账号登录谷得任意一款游戏。");
		// The default password is the first six characters of a UUID from GDLog. The user may
		// overwrite it before confirming.
		mEditPassword.setText(GDLog.getUUID().substring(0, 6));

	}

	private void setParams() {
		mLinearShoot.setVisibility(View.VISIBLE);
		setLinearParams(this, mLinearCount, 0.12);
		setLinearParams(this, mLinearPassword, 0.15);
		// Adds to the existing bottom padding 5% of BaseUI.frameHeight, converted from dp to
		// pixels. For example, frameHeight 400 adds dip2px of 20.
		mLinearPassword.setPadding(mLinearPassword.getPaddingLeft(),
				mLinearPassword.getPaddingTop(),
				mLinearPassword.getPaddingRight(),
				mLinearPassword.getPaddingBottom() + dip2px(this,
						(float) (BaseUI.frameHeight * 0.05)));

		setBtnParams(this, mBtnConfirm, 0.12);

	}

	@Override
	public void setClickListener() {
		mBtnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == ResourceID.id.prompt_btn_confirm) {
			password = mEditPassword.getText().toString().trim();
			// Because of the trim above, a whitespace-only entry becomes "" and is rejected here.
			if (TextUtils.isEmpty(password) || "".equals(password)) {
				showCommonDialog(this, "密码不能为空");
			} else {
				if (!VerifyInputUtil.isRightPassword(password)) {
					showCommonDialog(this, "密码格式不正确,请重新输入");
				} else {
					// Reads the identifier that PhoneLoginUI saved after its successful login. If
					// the preference is absent, putting null into a JSONObject removes the key, so
					// the request carries no oldPassword.
					String verifyInfo = SplashUI.mPreferencesHelper.getString(
							"verifyInfo", null);
					try {
					JSONObject verfyinfo = new JSONObject();
					verfyinfo.put("oldPassword", verifyInfo);
					verfyinfo.put("newPassword", password);
					verfyinfo.put("userId", userId);
					GDServerServiceForGood.changePassword(this, verfyinfo, callBack);
					}catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	/**
	 * Handles the password-change reply. Unlike PhoneLoginUI, it passes the global real-name flag
	 * straight through and stores the password the user just confirmed.
	 */
	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			try {
				int reslut = result.getInt("result");
				if (reslut >= 0) {
					SplashUI.mPreferencesHelper.setString("userId", userId);
					SplashUI.mPreferencesHelper.setString("countname", username);
					SplashUI.mPreferencesHelper.setString("latelyName",username);
					GoodLibCallbackHandler.onLoginSuccess(userId, username, token,
							GlobeConstance.needShowRealNameIdentify);

					AuthManager manager = AuthManager
							.getInstance(PhoneUserInfoUI.this);
					manager.saveUserInfo(username, password, null,
							telPhone);

					// The welcome toast appears only when no earlier login set isLogin and the
					// real-name step is turned off globally.
					if (!isLogin && !GlobeConstance.needShowRealNameIdentify) {
						UIUtilities.showCustomToast(PhoneUserInfoUI.this, "亲爱的"
								+ username + "玩家，欢迎进入游戏，祝您游戏愉快！",ResourceID.drawable.app_icon);
					}
					isLogin = true;
					List<Activity> activities = ActivityCollector.activities;
					ActivityCollector.finishAll(activities);
					activities.clear();
				} else {
					// A negative result shows the server message and keeps the screen open, so the
					// user can edit the password and retry.
					showCommonDialog(PhoneUserInfoUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} 
		@Override
		public void onFailure(String errorMsg) {
			showCommonDialog(PhoneUserInfoUI.this, errorMsg);
		}
	};

	protected void onDestroy() {
		super.onDestroy();
		JSONObject uiRecord = UIUtilities.saveUIRecord(101, "登录", 10105,
				"分配谷得账号", userId);
		GDLog.getInstance().doSendGoodUILog(uiRecord);
		// A screenshot including the status bar is taken and saved each time this screen is
		// destroyed, after the UI record is sent.
		Bitmap bitmap = ScreenUtils.snapShotWithStatusBar(this);
		ScreenUtils.saveGoodBitmap(this, bitmap);
	}
}
