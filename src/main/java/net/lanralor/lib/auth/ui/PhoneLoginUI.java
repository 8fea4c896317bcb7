/*
 * Runs the phone-number login screen. The user types a number and taps the code row, which calls
 * doGetCode to request an SMS code. The user then types the code, ticks the agreement checkbox and
 * presses login, which calls doLogin to post the data to GDServerServiceForGood.phoneLogin. If the
 * server returns hasNewUser 0, the login is reported to GoodLibCallbackHandler, saved to
 * SplashUI.mPreferencesHelper and AuthManager, and every activity in ActivityCollector is
 * finished. If it returns hasNewUser 1, the raw result is passed on to PhoneUserInfoUI. The gt,
 * verifyInfo and userId fields carry state between the click handlers, the network callbacks and
 * onDestroy.
 */
package net.lanralor.lib.auth.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.CommonUtil;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.ActivityCollector;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

public class PhoneLoginUI extends BaseUI implements View.OnClickListener {
	private EditText mEdtPhone;
	private EditText mEdtCode;
	private TextView mTextCode;
	private TextView mPhoneAgree;
	private TextView mPhoneAgreement;
	private TextView mPhoneAgreement2;
	private TextView mToGoodLogin;
	private Button mBtnLogin;
	private CheckBox mCheckBox;
	private LinearLayout mLinCheck;
	/**
	 * Holds the "verifyInfo" preference, or a fresh UUID when that preference is empty. It is
	 * written back only after a successful login, and PhoneUserInfoUI later reads the stored copy.
	 * Because it is static, the value is shared by every instance of this screen.
	 */
	private static String verifyInfo;
	private LinearLayout mLinearCode;
	/**
	 * Stays null until the first code request that passes validation. Each valid request replaces
	 * it with a new GoodTiming built from 120000 and 1000 and the code label and row, so both
	 * cancel sites check it for null first.
	 */
	private GoodTiming gt;
	private ImageView mImagePhoneNum, mImagePhoneCode;
	private String phoneHint = "请输入手机号码";
	private String codeHint = "请输入验证码";
	/**
	 * Set only when an existing-user login succeeds. Otherwise it is still null when onDestroy
	 * sends the UI log.
	 */
	private String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to run before any content view is set, because Android rejects window features that
		// are requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Stops a tap outside the window from closing this screen.
		this.setFinishOnTouchOutside(false);
		this.setContentView(ResourceID.layout.ui_phone_login);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("手机号码快速登录");
		mImageGood.setVisibility(View.GONE);
		mLinearBack.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mEdtPhone = (EditText) findViewById(ResourceID.id.phone_edt_num);
		mEdtCode = (EditText) findViewById(ResourceID.id.phone_edt_code);
		mTextCode = (TextView) findViewById(ResourceID.id.phone_text_code);
		mPhoneAgree = (TextView) findViewById(ResourceID.id.phone_text_agree);
		mPhoneAgreement = (TextView) findViewById(ResourceID.id.phone_user_text);
		mPhoneAgreement2 = (TextView) findViewById(ResourceID.id.phone_user_text2);
		mToGoodLogin = (TextView) findViewById(ResourceID.id.good_count_login);
		mCheckBox = (CheckBox) findViewById(ResourceID.id.phone_checkbox);
		mBtnLogin = (Button) findViewById(ResourceID.id.phone_login);
		mLinCheck = (LinearLayout) findViewById(ResourceID.id.phone_lin_check);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id
				.phone_linear_text_code);
		mImagePhoneNum = (ImageView) findViewById(ResourceID.id
				.phone_image_num);
		mImagePhoneCode = (ImageView) findViewById(ResourceID.id
				.phone_image_code);
		SplashUI.setHint(this.getApplicationContext(), mEdtPhone, phoneHint);
		SplashUI.setHint(this.getApplicationContext(), mEdtCode, codeHint);

		setParams();

		mBtnLogin.setTextSize(btnSize);
		mPhoneAgree.setTextSize(size);
		mEdtCode.setTextSize(size);
		mEdtPhone.setTextSize(size);
		mPhoneAgreement.setTextSize(size);
		mPhoneAgreement2.setTextSize(size);
		mTextCode.setTextSize(size);
		mToGoodLogin.setTextSize(size);
		mTextName.setTextSize(titleSize);
		mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// If the phone field regains focus while gt exists, gt is cancelled and the code
				// row is re-enabled. This lets the user edit the number and request a new code
				// without waiting.
				if (hasFocus && gt != null) {
					gt.cancel();
					mTextCode.setText("重新获取验证码");
					mLinearCode.setClickable(true);
				}
			}
		});
		mEdtPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Pre-fills the number saved under "phoneLoginSave" by the last successful login and puts
		// the cursor after its last digit.
		String phone = SplashUI.mPreferencesHelper.getString(
				"phoneLoginSave", "");
		if (!TextUtils.isEmpty(phone)) {
			mEdtPhone.setText(phone);
			mEdtPhone.setSelection(phone.length());
		}
	}

	/**
	 * Sizes the icons, input fields and checkbox row with BaseUI helpers, each given a fraction.
	 * The checkbox is scaled by BaseUI's scale in both directions.
	 */
	private void setParams() {
		setImageParams(this, mImagePhoneNum, 0.064);
		setImageParams(this, mImagePhoneCode, 0.064);
		setEdtParams(this, mEdtPhone, 0.15);
		setEdtParams(this, mEdtCode, 0.15);
		setLinearParams(this, mLinCheck, 0.12);

		mCheckBox.setScaleX((float) scale);
		mCheckBox.setScaleY((float) scale);
	}

	@Override
	public void setClickListener() {
		mLinCheck.setOnClickListener(this);
		mToGoodLogin.setOnClickListener(this);
		mBtnLogin.setOnClickListener(this);
		mPhoneAgreement.setOnClickListener(this);
		mPhoneAgreement2.setOnClickListener(this);
		mLinearCode.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == ResourceID.id.good_count_login) { // 切换到谷得登陆页面
			Intent mIntent = new Intent(this, GoodLoginUI.class);
			startActivity(mIntent);
			finish();
		} else if (i == ResourceID.id.phone_linear_text_code) {
			// Only the code request trims the number before checking it for empty and for mobile
			// format.
			String phoneNum = mEdtPhone.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNum)) {
				Toast.makeText(getApplicationContext(), "手机号码不能为空",
						Toast.LENGTH_SHORT).show();
				UIUtilities.setEditFocus(mEdtPhone);
			} else if (!VerifyInputUtil.isMobileNO(phoneNum)) {
				showCommonDialog(this, "手机号码格式不正确，请重新输入");
				UIUtilities.setEditFocus(mEdtPhone);
			} else {
				// gt is created and started before the network call. A failed request therefore
				// relies on the error dialog in doGetCode to cancel it and re-enable the row.
				gt = new GoodTiming(120000, 1000, mTextCode, mLinearCode);
				gt.start();
				doGetCode(phoneNum);
			}
		} else if (i == ResourceID.id.phone_login) {
			String phoneNum = mEdtPhone.getText().toString();
			String veriCode = mEdtCode.getText().toString();
			// The checks run in order: empty fields, then number format, then the agreement
			// checkbox. Only input that passes all three reaches doLogin.
			if ("".equals(veriCode) || "".equals(phoneNum)) {
				Toast.makeText(getApplicationContext(), "手机号码或者验证码不能为空",
						Toast.LENGTH_SHORT).show();
				UIUtilities.setEditFocus(mEdtPhone);
				return;
			} else {
				if (!VerifyInputUtil.isMobileNO(phoneNum)) {
					showCommonDialog(this, "手机号码格式不正确，请重新输入");
					UIUtilities.setEditFocus(mEdtPhone);
					return;
				} else {
					if (mCheckBox.isChecked()) {
						doLogin(phoneNum, veriCode);
					} else {
						Toast.makeText(getApplicationContext(), "您需阅读并同意用户协议",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		} else if (i == ResourceID.id.phone_lin_check) {
			// Clicking anywhere on the row flips the checkbox, so the whole row works as one
			// toggle.
			if (mCheckBox.isChecked()) {
				mCheckBox.setChecked(false);
			} else {
				mCheckBox.setChecked(true);
			}
		} else if (i == ResourceID.id.phone_user_text) {
			// 查看用户协议一
			Intent intent = new Intent(this, UserProtocolActivity.class);
			// Both agreement links open the same activity, each with its own local asset page
			// passed in the "url" extra.
			intent.putExtra("url","file:///android_asset/user_protocol1.html");
			startActivity(intent);
		} else if (i == ResourceID.id.phone_user_text2) {//查看 用户协议二
			Intent intent2 = new Intent(this, UserProtocolActivity.class);
			intent2.putExtra("url","file:///android_asset/user_protocol2.html");
			startActivity(intent2);
		} 
	}

	private void doLogin(String phoneNum, String veriCode) {
		JSONObject verfyinfo = new JSONObject();
		// The value is reloaded on every attempt. When no value was stored, each failed attempt
		// sends a different new UUID, and only the UUID used in the first successful login is
		// saved.
		verifyInfo = SplashUI.mPreferencesHelper.getString("verifyInfo",
				null);
		if (TextUtils.isEmpty(verifyInfo)) {
			verifyInfo = CommonUtil.getUUID();
		}
		try {
			verfyinfo.put("phoneNum", phoneNum);
			verfyinfo.put("veriCode", veriCode);
			verfyinfo.put("sourceid", 1);
			verfyinfo.put("sys", 2);
			verfyinfo.put("logGameId", GDAppInfo.gamelogid);
			verfyinfo.put("verifyInfo", verifyInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		GDServerServiceForGood.phoneLogin(this, verfyinfo, new GDHttpCallBack() {
			@Override
			public void onSuccess(JSONObject result) {
				// A null result is only logged, so the screen stays open and isLogin is left
				// unchanged.
				if (result == null) {
					GDLog.log("LoginHttpAsyncTask onPostExecute, result == null");
				} else {
					GDLog.log("PhoneLoginUI=" + result.toString());
					try {
						int reslut = result.getInt("result");
						// A result of zero or above counts as success. A negative result shows the
						// server's "message" text in a dialog.
						if (reslut >= 0) {
							SplashUI.mPreferencesHelper.setBoolean(IS_PHONE_OR_GOOD_LOGIN,
									true);
							if (!TextUtils.isEmpty(mEdtPhone.getText().toString())) {
								SplashUI.mPreferencesHelper.setString("phoneLoginSave",
										mEdtPhone.getText().toString());
							}
							SplashUI.mPreferencesHelper.setString("verifyInfo",
									verifyInfo);
							// On success "message" contains a JSON string, which is parsed again
							// here. hasNewUser 0 finishes the login on this screen and 1 moves to
							// PhoneUserInfoUI. Any other value saves the preferences above and
							// then does nothing else.
							JSONObject jsonData = new JSONObject(result
									.getString("message"));
							int hasNewUser = jsonData.getInt("hasNewUser");
							if (hasNewUser == 0) {
								String token = result.getString("token");
								userId = jsonData.getString("userId");
								String username = jsonData.getString("username");
								String telPhone = jsonData.getString("telPhone");
								JSONObject jsonParam = new JSONObject(result
										.getString("param"));
								boolean needRealName = false;
								// isBindIdCard is read only when
								// GlobeConstance.needShowRealNameIdentify is true, because of
								// short-circuiting. needRealName becomes true only when that
								// string equals "false" exactly.
								if (GlobeConstance.needShowRealNameIdentify && TextUtils.equals(jsonParam.getString("isBindIdCard"),"false")) {
									needRealName = true;
								}

								GoodLibCallbackHandler.onLoginSuccess(userId,
										username, token, needRealName);
								SplashUI.mPreferencesHelper.setString("countname",
										username);
								SplashUI.mPreferencesHelper.setString("latelyName",
										username);

								SplashUI.mPreferencesHelper.setString("userId", userId);
								// The password is looked up by username with BaseUI.findPassword
								// and stored through AuthManager together with the returned phone
								// number.
								String password = findPassword(PhoneLoginUI.this,
										username);
								AuthManager manager = AuthManager
										.getInstance(PhoneLoginUI.this);
								manager.saveUserInfo(username,
										password, null, telPhone);

								// The welcome toast appears only when isLogin was false and no
								// real-name step follows. isLogin is then set so that later logins
								// skip the toast.
								if (!isLogin && !needRealName) {
									UIUtilities.showCustomToast(PhoneLoginUI.this, "亲爱的"
											+ username
											+ "玩家，欢迎进入游戏，祝您游戏愉快！", ResourceID.drawable.app_icon);
								}
								isLogin = true;
								// The list is cleared after finishAll so it no longer holds
								// references to the finished activities.
								List<Activity> activities = ActivityCollector.activities;
								ActivityCollector.finishAll(activities);
								activities.clear();
							} else if (hasNewUser == 1) {
								Intent phoneIntent = new Intent(
										PhoneLoginUI.this, PhoneUserInfoUI.class);
								// The whole result is passed as a string, and PhoneUserInfoUI
								// parses token and message from it again.
								phoneIntent.putExtra("result", result.toString());
								startActivity(phoneIntent);
								finish();
							}
						} else {
							isLogin = false;
							showCommonDialog(PhoneLoginUI.this, result.getString("message"));
						}
					} catch (JSONException e) {
						// A parse error part way through is only logged. Preferences written
						// before the failing field keep their new values.
						e.printStackTrace();
					}
				}
			} 
			@Override
			public void onFailure(String errorMsg) {
				// A network failure clears isLogin and shows a fixed timeout dialog instead of
				// errorMsg.
				isLogin = false;
				showCommonDialog(PhoneLoginUI.this, "登陆超时");
			} 
		});
	}

	private void doGetCode(String phoneNum) {
		JSONObject verfyinfo = null;
				try {
					verfyinfo = new JSONObject();
					verfyinfo.put("phoneNum", phoneNum);
					// The same number is sent under both "phoneNum" and "phoneLogin".
					verfyinfo.put("phoneLogin", phoneNum);
				} catch (JSONException e) {
					e.printStackTrace();
				}

		GDServerServiceForGood.getVeriCode(this, verfyinfo, new GDHttpCallBack() {
			@Override
			public void onSuccess(JSONObject result) {
				// Success is only logged, and gt keeps running.
				Log.d("welritec","SMS success!!!");
			} 
			@Override
			public void onFailure(String errorMsg) {
				showCustomDialog(PhoneLoginUI.this, errorMsg,
						null, new NoDoubleClickListener() {

							@Override
							public void onNoDoubleClick(View v) {
								// Dismissing the error dialog cancels gt and restores the label
								// and clickability so the user can request a code again. dialog is
								// inherited from BaseUI.
								gt.cancel();
								mTextCode.setText("重新获取验证码");
								mLinearCode.setClickable(true);
								dialog.dismiss();
							}
						});
			} 
		});
	}

	protected void onDestroy() {
		super.onDestroy();
		// gt is cancelled only if a code request ever created one. The UI record that follows is
		// sent every time, with userId null unless a login succeeded.
		if (gt != null) {
			gt.cancel();
		}
		JSONObject uiRecord = UIUtilities.saveUIRecord(101, "账号登录界面", 10101,
				"手机快速登录", userId);
		GDLog.getInstance().doSendGoodUILog(uiRecord);
	}
}
