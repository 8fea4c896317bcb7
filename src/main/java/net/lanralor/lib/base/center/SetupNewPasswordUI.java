/*
 * Final step of password recovery: it reads the account identifiers passed in the launching
 * intent, checks the two typed passwords, and posts them through
 * GDServerServiceForGood.newPassword. setViews binds the views and, through setParams, fills
 * username, phoneNum, userId and findPswByEmail, which onClick later puts in the request. The
 * shared callBack handles the reply. On success, the button of its dialog runs listener, which
 * saves the new credentials, opens GoodLoginUI and finishes the tracked activities. password and
 * confirmPassword are fields because listener reuses confirmPassword after the request returns.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import welritec.base.tool.GDMD5;
import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.util.List;

import net.lanralor.lib.auth.ui.GoodLoginUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 找回密码->设置新密码
 */
public class SetupNewPasswordUI extends BaseUI implements View.OnClickListener {
	private LinearLayout mLinearPassword;
	private LinearLayout mLinearConfirm;

	private ImageView mImagePassword;
	private ImageView mImageConfirm;

	private EditText mEdtPassword;
	private EditText mEdtConfirm;

	private Button mButton;

	/**
	 * Set on each button press from the trimmed field text; confirmPassword is what later gets
	 * saved and passed to the login screen, and it equals password whenever a request was sent.
	 */
	private String password;
	private String confirmPassword;

	private String username;
	private String phoneNum;
	private String userId;
	/**
	 * Forwarded to the server as-is under the key findPswByEmail; it stays null if the launching
	 * intent had no FindPswByEmail extra.
	 */
	private String findPswByEmail;
	private String edtHint = "请输入新密码(6-16位,不能输入空格)";
	private String edtConfirmHint = "请再次确认密码(6-16位,不能输入空格)";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_new_password);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setTextSize(titleSize);
		mTextName.setText("设置新密码");
		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mLinearPassword = (LinearLayout) findViewById(ResourceID.id.setup_new_password_linear);
		mLinearConfirm = (LinearLayout) findViewById(ResourceID.id.setup_new_password_linear_confirm);

		mImagePassword = (ImageView) findViewById(ResourceID.id.setup_new_password_image);
		mImageConfirm = (ImageView) findViewById(ResourceID.id.setup_new_password_image_confirm);

		mEdtPassword = (EditText) findViewById(ResourceID.id.setup_new_password_edt);
		mEdtConfirm = (EditText) findViewById(ResourceID.id.setup_new_password_edt_confirm);
		
		mButton = (Button) findViewById(ResourceID.id.setup_new_password_btn_login);
		setHint(this, mEdtPassword, edtHint);
		setHint(this, mEdtConfirm, edtConfirmHint);
		setParams();
	}

	/**
	 * @Description 设置控件尺寸方法
	 */
	private void setParams() {
		setLinearParams(this, mLinearPassword, 0.15);
		setLinearParams(this, mLinearConfirm, 0.15);
		
		setImageParams(this, mImagePassword, 0.064);
		setImageParams(this, mImageConfirm, 0.064);
		
		setBtnParams(this, mButton, 0.13);
		// Besides sizing, setParams loads the intent extras, so the identifiers are only set once
		// setViews has run; the extra keys differ from the field names, e.g. the mobilePhone extra
		// fills phoneNum.
		Intent intent = getIntent();
		username = intent.getStringExtra("username");
		phoneNum = intent.getStringExtra("mobilePhone");
		userId = intent.getStringExtra("userId");
		findPswByEmail = intent.getStringExtra("FindPswByEmail");

	}

	@Override
	public void setClickListener() {
		mButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceID.id.setup_new_password_btn_login) {
			/** 获取输入框内容，跳转方法 */
			password = mEdtPassword.getText().toString().trim();
			confirmPassword = mEdtConfirm.getText().toString().trim();
			// Checks run in the order empty, format, match, and only the first failure is toasted;
			// because of trim, "  abc123 " is checked as "abc123", so leading or trailing spaces
			// never reach the validator.
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(getApplicationContext(), "新密码不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if (!VerifyInputUtil.isRightPassword(password)) {
				Toast.makeText(getApplicationContext(), "密码格式不正确，请重新设置",
						Toast.LENGTH_SHORT).show();
			} else if (!password.equals(confirmPassword)) {
				Toast.makeText(getApplicationContext(), "两次密码输入不一致", Toast.LENGTH_SHORT)
						.show();
			} else {
				try {
					JSONObject verfyinfo = new JSONObject();
					verfyinfo.put("username", username);
					verfyinfo.put("userId", userId);
					verfyinfo.put("findPswByEmail", findPswByEmail);
					// Only the GDMD5.toMD5 form of the password goes into the request; the plain
					// text stays in the fields for the local save done in listener.
					verfyinfo.put("password", GDMD5.toMD5(password));

					GDServerServiceForGood.newPassword(this, verfyinfo,
							callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		}

	}

	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			try {
				int code = result.getInt("result");
				// Any non-negative result counts as success and offers the listener button; a
				// negative one shows the server's message text and leaves this screen open so the
				// user can try again.
				if (code >= 0) {
					showCustomDialog(SetupNewPasswordUI.this, "账号:" + username
							+ ",密码修改成功,请重新登录游戏", null, listener);
				} else {
					showCommonDialog(SetupNewPasswordUI.this,
							result.getString("message"));
				}
			} catch (JSONException e) {
				// A reply without an integer result field lands here and nothing is shown to the
				// user.
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			GDTool.showTip(SetupNewPasswordUI.this, errorMsg);
		}
	};
	private NoDoubleClickListener listener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			// dialog is inherited state; the null check covers a click arriving when no dialog
			// reference is held.
			if (dialog != null)
				dialog.dismiss();

			// The list is finished and then emptied so later finishAll calls do not touch those
			// activities again.
			List<Activity> activities = ActivityCollector.activities;
			ActivityCollector.finishAll(activities);
			activities.clear();
			
			// An empty phoneNum is saved as null; a null phoneNum (missing extra) fails this test
			// and is passed through unchanged, so it is also saved as null.
			if("".equals(phoneNum)){
				AuthManager.getInstance(SetupNewPasswordUI.this).saveUserInfo(
						username, confirmPassword, null,null);
			}else{
				AuthManager.getInstance(SetupNewPasswordUI.this).saveUserInfo(
						username, confirmPassword, null,phoneNum);
			}
				Intent intent = new Intent(SetupNewPasswordUI.this,
						GoodLoginUI.class);
				intent.putExtra("username", username);
				intent.putExtra("password", confirmPassword);
				intent.putExtra("phoneNum", phoneNum);
				intent.putExtra("phonePassword", confirmPassword);
				// The login screen is started before the second batch of tracked activities is
				// finished.
				startActivity(intent);
				
				
				/**
				 * 修改密码成功后清空sp中保存的账号和userId,表示已经退出登录
				 */
				SplashUI.mPreferencesHelper.setString("countname", null);
				// SplashUI.mPreferencesHelper is a static helper, so these writes are seen by
				// every screen that reads these keys.
				SplashUI.mPreferencesHelper.setString("userId", null);
			
			
				isLogin = false;
			List<Activity> mActivitys = ActivityCollector.mActivitys;
			ActivityCollector.finishAll(mActivitys);
			mActivitys.clear();
			
		}
	};
}
