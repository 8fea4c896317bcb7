/*
 * Changes the account password and offers a route to password recovery. The confirm button checks
 * the three password fields and posts userId with the old and new password to changePassword. On a
 * non-negative result it saves the new credentials through AuthManager and shows a dialog whose
 * button clears the stored login and opens the login screen. The forget-password link asks
 * verifyAccount about the username and, on success, hands the returned user data to ForgetPwdUI.
 * newPassword and username are kept in fields because both callbacks and the logout listener read
 * them after onClick returns.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.util.List;

import net.lanralor.lib.auth.ui.ForgetPwdUI;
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

public class ChangePswUI extends BaseUI implements View.OnClickListener {
	private Button mBtnConfirmChange;
	private TextView mTextFortGet;
	private EditText mEdtOldPsw;
	private EditText mEdtNewPsw;
	private EditText mEdtConfirmNewPsw;
	private Intent intent;
	private String userId;
	private String oldHint = "请输入原始密码";
	private String newHint = "请输入新密码(6-16位,不能输入空格)";
	private String confirmNewHint = "请再次输入新密码";
	private String username;
	private String newPassword;
	private String mobilePhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_change_psw);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("修改密码");
		mTextName.setTextSize(titleSize);
		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		mEdtOldPsw = (EditText) findViewById(ResourceID.id.psw_old_edt);
		mEdtNewPsw = (EditText) findViewById(ResourceID.id.psw_new_edt);
		mEdtConfirmNewPsw = (EditText) findViewById(ResourceID.id.psw_confirm_new_edt);
		mTextFortGet = (TextView) findViewById(ResourceID.id.psw_text_forget_psw);
		setHint(getApplicationContext(), mEdtOldPsw, oldHint);
		setHint(getApplicationContext(), mEdtNewPsw, newHint);
		setHint(getApplicationContext(), mEdtConfirmNewPsw, confirmNewHint);
		mBtnConfirmChange = (Button) findViewById(ResourceID.id.psw_btn_login);
		intent = getIntent();
		// userId and username come from the launching intent. userId goes into the change request;
		// username goes into recovery, the saved credentials and the login screen.
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");

		setRelativeParams(this, mRelativeLayout, 0.16);
	}

	@Override
	public void setClickListener() {
		mBtnConfirmChange.setOnClickListener(this);
		mTextFortGet.setOnClickListener(this);
	}

	/**
	 * Activities registered here land in mActivitys, the second list that the logout listener
	 * finishes and clears.
	 */
	public static void setActivity(Activity activity) {
		ActivityCollector.mActivitys.add(activity);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ResourceID.id.psw_btn_login) {
			try {
				// The object is built before validation but sent only when every check passes.
				JSONObject verfyinfo = new JSONObject();
				verfyinfo.put("userId", userId);
				String oldPassword = mEdtOldPsw.getText().toString();
				newPassword = mEdtNewPsw.getText().toString();
				String confirmPassword = mEdtConfirmNewPsw.getText().toString();
				// Checks run in order and stop at the first failure: empty old or new password,
				// bad new-password format, new equal to old, then a mismatch with the
				// confirmation. An empty confirmation needs no test of its own, since it cannot
				// equal a non-empty new password.
				if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
					Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
				} else if (!VerifyInputUtil.isRightPassword(newPassword)) {
					Toast.makeText(this, "密码格式不正确，请重新设置", Toast.LENGTH_SHORT).show();
				} else if (oldPassword.equalsIgnoreCase(newPassword)) {
					Toast.makeText(this, "新密码不能与旧密码一致", Toast.LENGTH_SHORT).show();
				} else if (!newPassword.equals(confirmPassword)) {
					Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
				} else {
					verfyinfo.put("oldPassword", oldPassword);
					verfyinfo.put("newPassword", newPassword);

					GDServerServiceForGood.changePassword(this, verfyinfo, new GDHttpCallBack() {

						@Override
						public void onSuccess(JSONObject result) {
							try {
								final int code = result.getInt("result");
								if (code >= 0) {
									// With no mobilePhone value, null is stored for the phone;
									// otherwise that value is saved along with the new password.
									if (TextUtils.isEmpty(mobilePhone) || "".equals(mobilePhone)) {
										AuthManager.getInstance(ChangePswUI.this).saveUserInfo(username, newPassword,
												null, null);
									} else {
										AuthManager.getInstance(ChangePswUI.this).saveUserInfo(username, newPassword,
												null, mobilePhone);
									}
									showCustomDialog(ChangePswUI.this, result.getString("message"), null, listener);
								} else {
									showCommonDialog(ChangePswUI.this, result.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String message) {
							// Transport failures show only a fixed toast; the server message is
							// not displayed.
							Toast.makeText(getApplicationContext(), "失败", Toast.LENGTH_SHORT).show();
						}
					});
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (viewId == ResourceID.id.psw_text_forget_psw) {
			GDServerServiceForGood.verifyAccount(this, username, callBack);
		}
	}

	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(org.json.JSONObject result) {
			try {
				int code = result.getInt("result");
				if (code >= 0) {
					// On success the message field is itself a JSON string. Its user entry is
					// passed on as a string extra, and this screen finishes so Back does not
					// return to it.
					JSONObject jsonObject = new JSONObject(result.getString("message"));
					String message = jsonObject.getString("user");

					Intent intentForgetPsw = new Intent(ChangePswUI.this, ForgetPwdUI.class);
					intentForgetPsw.putExtra("message", message);
					startActivity(intentForgetPsw);
					finish();
				} else {
					showCommonDialog(ChangePswUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(String message) {
			showCommonDialog(ChangePswUI.this, message);
		}
	};
	private NoDoubleClickListener listener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			Intent intent = new Intent(ChangePswUI.this, GoodLoginUI.class);
			intent.putExtra("username", username);
			intent.putExtra("newPassword", newPassword);
			startActivity(intent);
			// Clearing the stored countname and userId and setting isLogin to false ends the
			// session. Every collected activity in both lists is then finished and the lists
			// emptied.
			SplashUI.mPreferencesHelper.setString("countname", null);
			SplashUI.mPreferencesHelper.setString("userId", null);

			isLogin = false;
			List<Activity> activities = ActivityCollector.activities;
			List<Activity> mActivitys = ActivityCollector.mActivitys;
			ActivityCollector.finishAll(activities);
			ActivityCollector.finishAll(mActivitys);

			activities.clear();
			mActivitys.clear();
		}
	};
}
