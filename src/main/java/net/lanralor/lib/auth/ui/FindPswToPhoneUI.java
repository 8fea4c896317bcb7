/*
 * Lets a user recover a password through a phone number: the screen is filled with the account
 * details handed over in the intent, a tap on the code link asks the server to text a verification
 * code and starts a countdown, and the next button sends that code with the account details to the
 * server. Fields carry state between the two clicks: mobilePhone holds the number the code was
 * last requested for, and gt holds the countdown so the failure dialog can stop it. On a result of
 * zero or more the user moves on to SetupNewPasswordUI and this screen closes.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.SetupNewPasswordUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 根据手机找回密码界面
 */
public class FindPswToPhoneUI extends BaseUI implements View.OnClickListener {
	private String phoneHint = "请输入已绑定的手机号码";
	private String codeHint = "请输入验证码";
	private ImageView mImageCount;
	private EditText mEdtPhoneNum;
	private TextView mTextCode;
	private EditText mEdtcode;
	private Button mBtnNext;
	private ImageView mImageVerifyCode;
	private LinearLayout mLinearCode;
	private LinearLayout mLinearCount;
	private RelativeLayout mRelativeVerifyCode;
	private String username;// 账号
	private String userId;// 用户的id
	private String mobilePhone;// 手机号
	private Intent intent;
	private GoodTiming gt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires this before setContentView; with the system title bar gone, mTextName
		// serves as the heading.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(ResourceID.layout.ui_phone_find);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setTextSize(titleSize);
		mTextName.setText("通过手机号码找回密码");

		mImageGood.setVisibility(View.GONE);

	}

	/**
	 * The intent extras are read here, so username, userId and mobilePhone are set before any
	 * click handler uses them. The phone field starts out filled with the number that was passed
	 * in; asking for a code sets mobilePhone to the number it is sent to.
	 */
	@Override
	public void setViews() {
		mLinearCount = (LinearLayout) findViewById(ResourceID.id.find_phone_linear_count);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id.find_phone_linear_text_code);
		mRelativeVerifyCode = (RelativeLayout) findViewById(ResourceID.id.find_phone_relative_pwd);
		setLinearParams(FindPswToPhoneUI.this, mLinearCount, 0.15);
		setRelativeParams(FindPswToPhoneUI.this, mRelativeVerifyCode, 0.15);
		mImageCount = (ImageView) findViewById(ResourceID.id.find_phone_image_count);
		mImageVerifyCode = (ImageView) findViewById(ResourceID.id.find_phone_image_code);
		setImageParams(FindPswToPhoneUI.this, mImageCount, 0.064);
		setImageParams(FindPswToPhoneUI.this, mImageVerifyCode, 0.064);
		mEdtPhoneNum = (EditText) findViewById(ResourceID.id.find_phone_edt_num);
		mEdtcode = (EditText) findViewById(ResourceID.id.find_phone_edt_code);
		mBtnNext = (Button) findViewById(ResourceID.id.find_phone_next);
		setBtnParams(FindPswToPhoneUI.this, mBtnNext, 0.12);
		mTextCode = (TextView) findViewById(ResourceID.id.find_phone_code);

		SplashUI.setHint(getApplicationContext(), mEdtPhoneNum, phoneHint);
		SplashUI.setHint(getApplicationContext(), mEdtcode, codeHint);
		mEdtPhoneNum.setTextSize(size);
		mEdtcode.setTextSize(size);
		mTextCode.setTextSize(size);
		mBtnNext.setTextSize(btnSize);

		intent = getIntent();
		username = intent.getStringExtra("username");
		userId = intent.getStringExtra("userId");
		mobilePhone = intent.getStringExtra("mobilePhone");

		mEdtPhoneNum.setText(mobilePhone);

	}

	@Override
	public void setClickListener() {
		mBtnNext.setOnClickListener(this);
		mLinearCode.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ResourceID.id.find_phone_linear_text_code) {// 获取验证码
			final String phoneNum = mEdtPhoneNum.getText().toString();
			if (TextUtils.isEmpty(phoneNum)) {
				Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
			} else {
				// Counts down 2 * 60 * 1000 = 120 000 ms in 1000 ms steps on mTextCode and
				// mLinearCode; a new timer is made on each request and kept in gt so the failure
				// dialog can cancel it.
				gt = new GoodTiming(2 * 60 * 1000L, 1000L, mTextCode, mLinearCode);
				gt.start();
				// The code is checked against the number it was sent to, not the one passed in.
				mobilePhone = phoneNum;
				JSONObject verfyinfo = null;
				try {
					verfyinfo = new JSONObject();
					verfyinfo.put("phoneNum", phoneNum);
					// In org.json putting null removes the key, so the request carries only
					// phoneNum.
					verfyinfo.put("bindEmail", null);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				GDServerServiceForGood.getVeriCode(FindPswToPhoneUI.this, verfyinfo, new GDHttpCallBack() {

					@Override
					public void onSuccess(JSONObject result) {
						Log.d("welritec", "SMS success!!!");

					}

					@Override
					public void onFailure(String errorMsg) {
						showCustomDialog(FindPswToPhoneUI.this, errorMsg, null, new NoDoubleClickListener() {

							@Override
							public void onNoDoubleClick(View v) {
								// Stops the countdown and makes the code link clickable again, so
								// the user can ask for a new code at once instead of waiting out
								// the 120 seconds.
								gt.cancel();
								mTextCode.setText("重新获取验证码");
								mLinearCode.setClickable(true);
								dialog.dismiss();
							}
						});

					}
				});

			}
		} else if (viewId == ResourceID.id.find_phone_next) { // 校验验证码，进入下一步，修改密码
			// Trimmed so spaces typed around the code are not sent; an empty code is not checked
			// here and goes to the server as it is.
			String veriCode = mEdtcode.getText().toString().trim();
			try {
				JSONObject verfyinfo = new JSONObject();
				verfyinfo.put("phoneNum", mobilePhone);
				verfyinfo.put("veriCode", veriCode);
				verfyinfo.put("username", username);
				verfyinfo.put("userId", userId);
				// The same number is sent twice, as phoneNum and as findPasswordByPhone.
				verfyinfo.put("findPasswordByPhone", mobilePhone);
				GDServerServiceForGood.bindPhone(FindPswToPhoneUI.this, verfyinfo, new GDHttpCallBack() {

					@Override
					public void onSuccess(JSONObject result) {

						try {
							// A result of 0 or more counts as success; for example 0 moves on,
							// while -1 shows the server's message in a dialog.
							int code = result.getInt("result");
							if (code >= 0) {
								// The message field is itself a JSON string, so it is parsed a
								// second time; the username and userId passed on come from this
								// reply, not from the intent.
								JSONObject message = new JSONObject(result.getString("message"));
								Intent intent = new Intent(FindPswToPhoneUI.this, SetupNewPasswordUI.class);
								intent.putExtra("username", message.getString("username"));
								intent.putExtra("mobilePhone", mobilePhone);
								intent.putExtra("userId", message.getString("userId"));
								startActivity(intent);
								// Closing this screen means going back from SetupNewPasswordUI
								// does not return here.
								finish();
							} else {

								showCommonDialog(FindPswToPhoneUI.this, result.getString("message"));
							}
						} catch (JSONException e) {
							// A missing field or a message that is not JSON ends here with only a
							// stack trace, so the user stays on this screen with no dialog.
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(String errorMsg) {
						GDTool.showTip(FindPswToPhoneUI.this, errorMsg);
					}
				});

			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
	}


}
