/*
 * Runs an email-verification screen for one of several account operations: unbinding the email,
 * changing it, binding a phone, or setting up or changing security questions. The caller picks the
 * operation with Intent extras. setParams reads those extras, shows a prompt with a masked address
 * and sends a first request through GDServerServiceForGood.bindEmail. Pressing confirm rewrites
 * the same verfyinfo object with verify-prefixed keys and sends it again. A non-negative "result"
 * then opens the screen for the chosen operation. onClick dereferences verfyinfo, so setParams has
 * to have run before any click.
 */
package net.lanralor.lib.base.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class VerifyEmailUI extends BaseUI implements View.OnClickListener {

	private Button mBtnConfirm;
	private LinearLayout mLinearEmail;
	private TextView mTextTTps;
	private String userId;
	private String email;
	private String username;

	private Intent intent;
	private JSONObject param;

	/**
	 * Built once in setParams and mutated in place by onClick, so both requests share the userId,
	 * username and email entries.
	 */
	private JSONObject verfyinfo;
	private String unbindEmail;
	private String bindPhone;
	private String changeEmail;
	private String emailSetup;
	private String token;
	private String changeSafeEmail;
	private String secretEmail;
	/**
	 * Read only so it can be forwarded to BindPhoneUI on the bind-phone path.
	 */
	private boolean isCountDo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_unbind_email);

		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("验证电子邮箱");

		mImageGood.setVisibility(View.GONE);

	}

	@Override
	public void setViews() {

		mLinearEmail = (LinearLayout) findViewById(ResourceID.id.unbind_Linear);
		mTextTTps = (TextView) findViewById(ResourceID.id.unbind_text_ttps);

		mBtnConfirm = (Button) findViewById(ResourceID.id.unbind_btn_ok);

		mBtnConfirm.setTextSize(btnSize);
		mTextTTps.setTextSize(size);
		setParams();
	}

	private void setParams() {

		setPadding(this, mLinearEmail, 0.15);
		setLinearParam(this, mLinearEmail, 0.4);

		setBtnParams(this, mBtnConfirm, 0.14);

		mTextName.setTextSize(titleSize);

		intent = getIntent();
		email = intent.getStringExtra("email");
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		unbindEmail = intent.getStringExtra("unbindEmail");
		changeEmail = intent.getStringExtra("changeEmail");
		bindPhone = intent.getStringExtra("bindPhone");
		emailSetup = intent.getStringExtra("emailSetup");
		token = intent.getStringExtra("token");
		changeSafeEmail = intent.getStringExtra("changeSafeEmail");
		isCountDo = intent.getBooleanExtra("isCountDo", false);
		if (email != null) {
			String str[] = email.split("@");
			secretEmail = str[0].substring(0, Math.min(3, str[0].length())) + "****@" + str[1];

		}

		// The flags are tested in precedence order: unbindEmail, then changeEmail, then bindPhone,
		// then either security-question flag, so only the first non-null one picks the prompt.
		if (null != unbindEmail) {
			mTextTTps.setText("系统已向您的绑定邮箱" + secretEmail + "发送验证信息，请注意查收，验证成功即可解绑邮箱");

		} else if (null != changeEmail) {

			mTextTTps.setText("系统已向您的绑定邮箱" + secretEmail + "发送验证信息，请注意查收，验证成功即可更改邮箱");

		} else if (null != bindPhone) {

			mTextTTps.setText("系统已向您的绑定邮箱" + secretEmail + "发送验证信息，请注意查收，验证成功即可绑定手机");

		} else if (null != changeSafeEmail || null != emailSetup) {
			mTextTTps.setText("系统已向您的绑定邮箱" + secretEmail + "发送验证信息，请注意查收，验证成功即可设置密保");
		}

		// Highlight the masked e-mail address between the fixed prefix and suffix
		SpannableStringBuilder styledText = new SpannableStringBuilder(mTextTTps
				.getText().toString());
		ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(255,
				142, 0));
		// 10 is the length of the fixed prefix and 23 the length of each suffix, since all four
		// end in four characters after the same 19. With "abc****@x.com" (13 chars) the text is 46
		// long and the span runs from 10 to 23.
		styledText.setSpan(redSpan, 10, styledText.length() - 23,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		mTextTTps.setText(styledText);

		try {
			verfyinfo = new JSONObject();
			// Android's JSONObject.put removes the key when the value is null, so only the
			// operation flags actually supplied reach the server.
			verfyinfo.put("userId", userId);
			verfyinfo.put("username", username);
			verfyinfo.put("email", email);
			verfyinfo.put("unBindEmail", unbindEmail);
			verfyinfo.put("bindPhone", bindPhone);
			verfyinfo.put("changeEmail", changeEmail);
			verfyinfo.put("setupQuestion", emailSetup);
			verfyinfo.put("changeSafeEmail", changeSafeEmail);

			GDServerServiceForGood.bindEmail(VerifyEmailUI.this, verfyinfo,
					new GDHttpCallBack() {

						@Override
						public void onSuccess(JSONObject data) {
							try {
								int code = data.getInt("code");
								// Only a negative code is handled here; on success nothing changes
								// and the user is expected to confirm after checking the mail.
								if (code < 0) {
									showCommonCloseDialog(VerifyEmailUI.this,
											data.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onFailure(String data) {
							showCommonDialog(VerifyEmailUI.this, data);

						}
					});

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setClickListener() {

		mBtnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == ResourceID.id.unbind_btn_ok) {

			try {
				// The request-phase keys are dropped so this second call carries only the
				// verify-prefixed keys.
				verfyinfo.remove("unBindEmail");
				verfyinfo.remove("changeEmail");
				verfyinfo.remove("setupQuestion");
				verfyinfo.remove("bindPhone");
				verfyinfo.remove("changeSafeEmail");

				verfyinfo.put("verifyunBindEmail", unbindEmail);
				verfyinfo.put("verifyChangeEmail", changeEmail);
				verfyinfo.put("verifysetupQuestion", emailSetup);
				verfyinfo.put("verifychangeSafeEmail", changeSafeEmail);
				verfyinfo.put("verifybindPhone", bindPhone);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			GDServerServiceForGood.bindEmail(VerifyEmailUI.this, verfyinfo,
					new GDHttpCallBack() {

						@Override
						public void onSuccess(JSONObject data) {
							try {
								// This response is checked through "result", while the first
								// request's response is checked through "code".
								int code = data.getInt("result");
								if (code >= 0) {
									param = data;
									if (null != unbindEmail) {
										Intent intent = new Intent(
												VerifyEmailUI.this,
												BindPhoneUI.class);
										intent.putExtra("username", username);
										intent.putExtra("userId", userId);
										intent.putExtra("unTobindEmail", userId);
										intent.putExtra("email", email);
										startActivity(intent);
										// Only the unbind path finishes this screen; the other
										// routes leave it on the back stack.
										finish();
									} else {

										if (null != emailSetup
												|| null != changeSafeEmail) {

											Intent intent = new Intent(
													VerifyEmailUI.this,
													SetUpQustionUI.class);
											intent.putExtra("username", username);
											intent.putExtra("userId", userId);
											intent.putExtra("emailSetup",
													emailSetup);
											intent.putExtra("changeSafeEmail",
													changeSafeEmail);
											startActivity(intent);

										} else if (null != bindPhone) {

											Intent intent = new Intent(
													VerifyEmailUI.this,
													BindPhoneUI.class);
											intent.putExtra("username", username);
											intent.putExtra("isCountDo",
													isCountDo);
											intent.putExtra("token", token);
											intent.putExtra("userId", userId);
											intent.putExtra("veriyEmail",
													userId);
											startActivity(intent);

										} else {

											// Reached when none of unbindEmail, emailSetup,
											// changeSafeEmail or bindPhone is set, which covers
											// the change-email case; the dialog's button runs
											// listener.
											showCustomDialog(
													VerifyEmailUI.this,
													data.getString("message"),
													null, listener);
										}
									}
								} else {

									showCommonCloseDialog(VerifyEmailUI.this,
											data.getString("message"));

								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onFailure(String data) {
							showCommonCloseDialog(VerifyEmailUI.this, data);

						}
					});

		}

	}

	private NoDoubleClickListener listener = new NoDoubleClickListener() {
		@Override
		public void onNoDoubleClick(View v) {
			// Closes the dialog first. It then moves on to ChangeBindEmailUI only in the
			// change-email case; otherwise the user stays on this screen.
			dialog.dismiss();
			if (null != changeEmail) {
				Intent intent = new Intent(VerifyEmailUI.this,
						ChangeBindEmailUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", username);
				startActivity(intent);
			}
		}
	};
}
