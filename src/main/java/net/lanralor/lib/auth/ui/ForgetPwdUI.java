/*
 * Lets a user pick how to recover a password: by phone, by email, by security questions or through
 * customer service. Account details arrive as a JSON string in the intent's message extra and are
 * parsed into fields when the click listeners are set. Each tap then checks those fields and
 * either explains in a dialog why that method is unavailable or opens the matching screen with the
 * account details. When the screen is destroyed, a UI log record carrying the userId is sent.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import welritec.service.log.GDLog;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.util.UIUtilities;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 帐号登录界面忘记密码
 *
 */
public class ForgetPwdUI extends BaseUI implements View.OnClickListener {
	private ImageView mImagePhone;
	private ImageView mImageEmail;
	private ImageView mImageSafe;
	private ImageView mImageCount;
	private TextView mTextTTps;
	private TextView mTextPhone;
	private TextView mTextEmail;
	private TextView mTextSafe;
	private TextView mTextCount;
	private LinearLayout mLinearMethod;
	private JSONObject infor;
	private String message;
	private Intent intent;
	private String username;
	private boolean hasQuestions;
	private String mobilePhone;// 根据得到提交的用户名得到的手机号
	private String email;// 根据得到提交的用户名得到的邮箱
	private String userId;// 获得是用用户id
	private int isBinding; // 判断是否绑定了手机或者邮箱

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);

		setContentView(ResourceID.layout.ui_forget_pwd);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setTextSize(titleSize);
		mTextName.setText("选择找回密码方式");

		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		// 初始化控件
		mTextTTps = (TextView) findViewById(ResourceID.id.forget_bind_text_choose_ttps);
		mTextPhone = (TextView) findViewById(ResourceID.id.forget_bind_text_phone);
		mTextEmail = (TextView) findViewById(ResourceID.id.forget_bind_text_email);
		mTextSafe = (TextView) findViewById(ResourceID.id.forget_bind_text_safe);
		mTextCount = (TextView) findViewById(ResourceID.id.forget_bind_text_count);
		mLinearMethod = (LinearLayout) findViewById(ResourceID.id.forget_bind_linear_choose_method);
		mImagePhone = (ImageView) findViewById(ResourceID.id.forget_bind_phone);
		mImageEmail = (ImageView) findViewById(ResourceID.id.forget_bind_email);
		mImageSafe = (ImageView) findViewById(ResourceID.id.forget_bind_safe);
		mImageCount = (ImageView) findViewById(ResourceID.id.forget_bind_represent);

		setParams();
		// 设置适配字体大小
		mTextTTps.setTextSize(size);
		mTextPhone.setTextSize(size);
		mTextEmail.setTextSize(size);
		mTextSafe.setTextSize(size);
		mTextCount.setTextSize(size);

	}

	/**
	 * 设置控件的大小方法
	 */
	private void setParams() {
		setLinearParams(ForgetPwdUI.this, mLinearMethod, 0.56);
		setImageParams(ForgetPwdUI.this, mImagePhone, 0.25);
		setImageParams(ForgetPwdUI.this, mImageEmail, 0.25);
		setImageParams(ForgetPwdUI.this, mImageSafe, 0.25);
		// All four icons get the same 0.25 factor, so they stay equal in size.
		setImageParams(ForgetPwdUI.this, mImageCount, 0.25);

	}

	@Override
	public void setClickListener() {
		mImagePhone.setOnClickListener(this);
		mImageEmail.setOnClickListener(this);
		mImageSafe.setOnClickListener(this);
		mImageCount.setOnClickListener(this);
		// 接受上级页面传来的参数
		intent = getIntent();
		message = intent.getStringExtra("message");
		// 转换为json格式，从server传回来的数据就是转换为json格式
		if (!"".equals(message)) {
			try {
				infor = new JSONObject(message);
				// The opt getters return defaults for absent keys (an empty string, false or 0),
				// so a partial reply still parses without throwing.
				username = infor.optString("username");
				hasQuestions = infor.optBoolean("hasQuestions");
				mobilePhone = infor.optString("mobilePhone");
				email = infor.optString("email");
				userId = infor.optString("userId");
				isBinding = infor.optInt("isBinding");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == ResourceID.id.forget_bind_phone) {// 手机找回
			// isBinding selects the allowed channels: 0 allows neither phone nor email, 1 allows
			// email only, 2 allows phone only, and any other value allows both; for example 2
			// passes here and is refused in the email branch.
			if (isBinding == 1 || isBinding == 0) {
				String msg = "该账号没有绑定手机,请选用用其他方式找回密码";
				showCommonDialog(ForgetPwdUI.this, msg);
			} else {
				Intent intent = new Intent(ForgetPwdUI.this, FindPswToPhoneUI.class);
				intent.putExtra("username", username);
				intent.putExtra("userId", userId);
				intent.putExtra("mobilePhone", mobilePhone);
				startActivity(intent);
			}
		} else if (viewId == ResourceID.id.forget_bind_email) {// 邮箱找回
			if (isBinding == 2 || isBinding == 0) {
				String msg = "该账号没有绑定邮箱,请选用用其他方式找回密码";
				showCommonDialog(ForgetPwdUI.this, msg);

			} else {
				// Unlike the phone and security-question screens, the email screen is also given
				// the email address.
				Intent intents = new Intent(ForgetPwdUI.this, FindPswToEmailUI.class);
				intents.putExtra("username", username);
				intents.putExtra("email", email);
				intents.putExtra("mobilePhone", mobilePhone);
				intents.putExtra("userId", userId);
				startActivity(intents);
			}
		} else if (viewId == ResourceID.id.forget_bind_safe) {// 密保问题找回
			if (hasQuestions == false) {
				String msg = "该账号没有设置密保问题,请选用用其他方式找回密码";
				showCommonDialog(ForgetPwdUI.this, msg);

			} else {
				Intent intent = new Intent(ForgetPwdUI.this, SafetySecurityUI.class);
				intent.putExtra("username", username);
				intent.putExtra("userId", userId);
				intent.putExtra("mobilePhone", mobilePhone);
				startActivity(intent);

			}
		} else if (viewId == ResourceID.id.forget_bind_represent) {// 客服找回
			// This branch has no binding check and runs for every account, passing only the
			// userId.
			UIUtilities.sendPasswordCommand(ForgetPwdUI.this, userId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy whenever this screen is destroyed; userId is null here if no
		// message was parsed.
		JSONObject record = UIUtilities.saveUIRecord(101, "账号登录界面", 10104, "找回密码", userId);
		GDLog.getInstance().doSendGoodUILog(record);
	}

}
