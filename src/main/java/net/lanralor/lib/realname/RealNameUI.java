/*
 * Activity that collects a real name and an 18-character ID number, checks them locally, and
 * submits them to the server for real-name verification. The username, token and uid it receives
 * in its start intent are kept in fields and reused later, both to choose the request and to build
 * the game login message. The stored user record decides which request is sent: an account with a
 * saved password uses the account endpoint, otherwise the phone endpoint. A result of 0 opens a
 * dialog that sends the login message to the game, a result of -2 shows the server's message, and
 * the back control logs the user out instead.
 */
package net.lanralor.lib.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.baseService.GDSDKMsg;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.User;
import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.helper.AESUtil;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class RealNameUI extends BaseUI implements View.OnClickListener{

	private EditText mEdtRealName;
	private EditText mEdtRealIdNum;

	private LinearLayout mLinearPhone;
	private RelativeLayout mRelativeEnter;
	private RelativeLayout mRelativeCode;
	private TextView mTextEnterGame;
	private TextView mTextTTps;

	private Button mBtnConfirm;

	private String phoneHint;
	private String codeHint;

	String username;
	String token;
	String uid;

	/**
	 * Shared by both verification requests, so either endpoint's reply goes through parseResult;
	 * on failure the error text is both shown as a toast and logged.
	 */
	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			parseResult(result);
		}

		@Override
		public void onFailure(String errorMsg) {
			Toast.makeText(RealNameUI.this, errorMsg, Toast.LENGTH_SHORT).show();
			GDLog.log(errorMsg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this runs ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Touches outside the window do not close it, so the user must finish verification or use
		// the back control.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.activity_real_name);

		// The back control is routed to onClick, where it triggers a full logout rather than a
		// plain close.
		mLinearBack.setOnClickListener(this);
		initData();
	}

	private void initData() {

		// A missing extra leaves its field null, and that null is later carried into the login
		// message built by enterGame.
		Intent intent = getIntent();
		username = null;
		uid = null;
		token = null;
		uid = intent.getStringExtra("uid");
		username = intent.getStringExtra("username");
		token = intent.getStringExtra("token");

	}

	@Override
	public void setViews() {
		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.bind_phone_linear_num);
		mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.bind_phone_relative_code);
		mRelativeEnter = (RelativeLayout) findViewById(ResourceID.id.bind_phone_relative_enter_game);
		mEdtRealName = (EditText) findViewById(ResourceID.id.edt_real_name_registration_real_name);

		mEdtRealIdNum = (EditText) findViewById(ResourceID.id.edt_real_name_registration_real_id_num);
		mTextEnterGame = (TextView) findViewById(ResourceID.id.bind_phone_text_enter_game);
		mTextTTps = (TextView) findViewById(ResourceID.id.tvw_real_name_registration);

		mBtnConfirm = (Button) findViewById(ResourceID.id.btn_confirm);
		setParams();
	}

	private void setParams() {

		BaseUI.setPadding(getApplicationContext(), mLinearPhone, 0.02);
		BaseUI.setRelaPadding(getApplicationContext(), mRelativeCode, 0.02);

		BaseUI.setEdtParams(this, mEdtRealName, 0.15);
		BaseUI.setEdtParams(this, mEdtRealIdNum, 0.15);

		BaseUI.setBtnParams(this, mBtnConfirm, 0.12);

		BaseUI.setRelativeParams(this, mRelativeEnter, 0.16);

		// Confirm, title and input texts use sizes taken from BaseUI fields, while the two labels
		// below get fixed sizes of 10 and 11.
		mBtnConfirm.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);

		mTextEnterGame.setTextSize(10);
		mTextTTps.setTextSize(11);

		mEdtRealName.setTextSize(size);
		mEdtRealIdNum.setTextSize(size);
	}

	@Override
	public void setClickListener() {

		mBtnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceID.id.btn_confirm) {// 确定

			sendRealNameIdentifyResult();

		} else if (v.getId() == ResourceID.id.mian_linear_back) {
			// The back control ends the session instead of returning to the previous screen.
			LogoutCurrentAccount();
		}

	}

	private void LogoutCurrentAccount() {

		try {
			// The game is notified with act "3" and isSwitch true before any local login state is
			// cleared.
			JSONObject logout = new JSONObject();
			logout.put("act", "3");
			logout.put("isSwitch", true);
			GDSDKMsg.sendMsgToGame(logout);
		}catch (JSONException e) {
			e.printStackTrace();
		}

		// Stored login keys are removed and needBindPhone is set to 1, and the current username is
		// saved under "logoutname".
		SplashUI.mPreferencesHelper.removeKey(IS_PHONE_OR_GOOD_LOGIN);
		SplashUI.mPreferencesHelper.removeKey("countname");
		SplashUI.mPreferencesHelper.removeKey("userId");
		SplashUI.mPreferencesHelper.setInt("needBindPhone", 1);
		SPUtils.getInstance(this).put("logoutname", username);
		BaseUI.isLogin = false;
		AccountInfomationUI.user = new User();
		// Every collected activity, this one included, is finished and the list is emptied, so the
		// splash screen started next is the only remaining screen.
		List<Activity> activities = ActivityCollector.activities;
		ActivityCollector.finishAll(activities);
		activities.clear();
		Intent intent = new Intent(this, SplashUI.class);
		startActivity(intent);
	}

	private void sendRealNameIdentifyResult() {

		// A non-empty stored password is decrypted and marks an account login; otherwise the saved
		// "verifyInfo" preference is used and the request goes to the phone endpoint.
		UserInfo userIfo = AuthManager.getInstance(this).getUserIfo(username);
		boolean isPhoneLogin = false;
		String verfyInfo = "";
		if (!TextUtils.isEmpty(userIfo.getPassword())) {
			verfyInfo = AESUtil.decrypt(userIfo.getPassword());
		} else {
			verfyInfo = SplashUI.mPreferencesHelper.getString("verifyInfo", "");
			isPhoneLogin = true;
		}

		// Checks run in a fixed order and stop at the first failure, with no request sent: for
		// example, a filled name with a 17-character ID shows the 18-digit message, and a
		// one-character name with a valid ID fails only the last check.
		if (TextUtils.isEmpty(mEdtRealIdNum.getText().toString().trim())
				|| TextUtils.isEmpty(mEdtRealName.getText().toString().trim())) {

			Toast.makeText(this, "请输入姓名或者证件号码", Toast.LENGTH_SHORT).show();
		} else if (mEdtRealIdNum.getText().toString().trim().length() != 18) {
			Toast.makeText(this, "证件号码必须为18位", Toast.LENGTH_SHORT).show();
		} else if (mEdtRealName.getText().toString().trim().length()<2){
			Toast.makeText(this, "姓名不能少于2个字符", Toast.LENGTH_SHORT).show();
		}else {

			JSONObject verfyInfoObject = new JSONObject();
			try {
				verfyInfoObject.put("sys", 2);
				verfyInfoObject.put("logGameId", GDAppInfo.gamelogid);
				verfyInfoObject.put("idCardNo", mEdtRealIdNum.getText()
						.toString().trim());
				verfyInfoObject.put("idCardName", mEdtRealName.getText()
						.toString().trim());

				// Phone logins send phoneNum and verifyInfo, while account logins send userName
				// and the decrypted password; both also carry sys 2, the game log id and the
				// trimmed card fields.
				if (isPhoneLogin) {
					verfyInfoObject.put("phoneNum", userIfo.getPhone());
					verfyInfoObject.put("verifyInfo", verfyInfo);
					GDServerServiceForGood.phoneRealNameIdentify(this,
							verfyInfoObject, callBack);
				} else {

					verfyInfoObject.put("userName", username);
					verfyInfoObject.put("password", verfyInfo);
					GDServerServiceForGood.goodRealNameIdentify(this,
							verfyInfoObject, callBack);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	private void parseResult(JSONObject result) {

		try {
			// Only codes -2 and 0 produce a dialog, and any other code is silently ignored; if the
			// "result" key is missing, a JSONException is thrown here and only its stack trace is
			// printed.
			if (result.getInt("result") == -2) {
				showResultDialog(false, result.getString("message"));
			} else if (result.getInt("result") == 0) {
				showResultDialog(true, "恭喜您通过实名注册");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void showResultDialog(boolean isSuccess, String msg) {

		if (isSuccess) {
			// The success button sends the login message before it dismisses the dialog and
			// finishes this activity.
			BaseUI.showCustomDialog(this, msg, "确定，进入游戏",
					new NoDoubleClickListener() {

						@Override
						public void onNoDoubleClick(View v) {
							enterGame();
							BaseUI.dialog.dismiss();
							finish();
						}
					});
		} else {
			BaseUI.showCustomDialog(this, msg, "确定", new NoDoubleClickListener() {

				@Override
				public void onNoDoubleClick(View v) {
					BaseUI.dialog.dismiss();
				}
			});
		}

	}

	private void enterGame() {

		JSONObject loginResult = new JSONObject();
		try {

			// Sends act "1" with the intent's username, token and uid, then shows a welcome toast
			// built from the username.
			loginResult.put("username", username);
			loginResult.put("token", token);
			loginResult.put("userId", uid);
			loginResult.put("act", "1");

			sendLoginResultToGame(loginResult);

			UIUtilities.showCustomToast(this,
					"亲爱的" + username + "玩家，欢迎进入游戏，祝您游戏愉快！",
					ResourceID.drawable.app_icon);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void sendLoginResultToGame(JSONObject sdkData) {
		try {
			// On the net edition only, the IDFA is sent once, guarded by the locally recorded
			// "sendIDFAResult" flag, before the message is forwarded to the game.
			if (GDAppInfo.isNetEdition()) {
				boolean idfaSent = GDLog.getInstance().GetLocalRecordBoolean("sendIDFAResult");
				if (!idfaSent) {
					String userID = (String) sdkData.get("userId");
					GDLog.getInstance().sendIDFAToSDKServer(userID);
				}
			}
			GDSDKMsg.sendMsgToGame(sdkData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// Uses the default back handling, which unlike the back control does not log out.
		super.onBackPressed();
	}

}
