/*
 * Changes the phone number bound to an account in two server calls. Tapping the code row validates
 * the new number and asks GDServerServiceForGood.getVeriCode to send a code while a GoodTiming
 * countdown runs on that row. Tapping the bind button sends the typed code, with the number,
 * userId and username, to setupNewPhone. The extras changePhone, userId, username and bindPhone
 * are read in setParams and used by both calls. The shared callback either saves the new number
 * locally and closes, hands a number already owned by another account to ConfirmRemindUI, or shows
 * the server's message.
 */
package net.lanralor.lib.base.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * <p>
 * Description: 可以设置需要绑定的手机号
 * </p>
 *
 */
public class SetupNewPhoneUI extends BaseUI implements View.OnClickListener {

	private LinearLayout mLinearPhone;
	private LinearLayout mLinearCode;
	private RelativeLayout mRelativeCode;

	private ImageView mImagePhone;
	private ImageView mImageCode;

	private EditText mEdtPhone;
	private EditText mEdtCode;

	private Button mBtnBind;
	private TextView mTextCode;

	private String phoneHint = "请输入新手机号码";
	private String codeHint = "请输入验证码";
	
	private String phoneNum;
	/**
	 * Copied from the changePhone extra and sent with every code request under the same key.
	 */
	private String changePhone;
	private String userId;
	private String username;
	/**
	 * The currently bound number, used only to refuse a code request for that same number; the
	 * bind button does not repeat this check.
	 */
	private String bindPhone;

	/**
	 * Holds the most recently started countdown; it is replaced on each accepted code request and
	 * cancelled by the focus listener or by the send-failure dialog.
	 */
	private GoodTiming gt;
	
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stops a touch outside the window from finishing this activity.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.setup_new_phone);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("更改手机号码");
		mImageGood.setVisibility(View.GONE);
		mLinearBack.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setViews() {
		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.setup_new_linear_phone);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id.setup_new_phone_linear_text_code);
		mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.setup_new_phone_relative_code);

		mImagePhone = (ImageView) findViewById(ResourceID.id.setup_new_image_phone);
		mImageCode = (ImageView) findViewById(ResourceID.id.setup_new_phone_image_code);

		mEdtPhone = (EditText) findViewById(ResourceID.id.setup_new_edt_phone);
		mEdtCode = (EditText) findViewById(ResourceID.id.setup_new_phone_edt_code);
		
		mTextCode = (TextView) findViewById(ResourceID.id.setup_new_phone_text_code);

		mBtnBind = (Button) findViewById(ResourceID.id.setup_new_phone_btn_bind);
		// 设置EditText的hint
		setHint(getApplicationContext(), mEdtPhone, phoneHint);
		setHint(getApplicationContext(), mEdtCode, codeHint);
		// 给输入手机号控件添加焦点监听器，若点击获取验证码后已在倒计时，
		// 再次切换到输入手机号则停止倒计时，设置textview为重新获取验证码，并设置控件可点击
		mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Once any countdown has been created, each time the phone field regains focus the
				// timer is cancelled and the row re-enabled, so editing the number needs a fresh
				// code request; gt is never reset to null, so this also runs after a countdown has
				// ended.
				if (hasFocus) {
					if (gt != null) {
						gt.cancel();
						mTextCode.setText("重新获取验证码");
						mLinearCode.setClickable(true);
					}
				}
			}
		});

		setParams();

	}

	/**
	 * @Description 设置控件尺寸方法
	 */
	private void setParams() {
		setPadding(getApplicationContext(), mLinearPhone, 0.03);
		setRelaPadding(getApplicationContext(), mRelativeCode, 0.02);

		setImageParams(this, mImagePhone, 0.064);
		setImageParams(this, mImageCode, 0.064);

		setEdtParams(this, mEdtPhone, 0.15);
		setEdtParams(this, mEdtCode, 0.15);
		setBtnParams(this, mBtnBind, 0.12);

		setLinearParams(getApplicationContext(), mLinearPhone, 0.15);
		
		mBtnBind.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);
		mTextCode.setTextSize(size);
		mEdtPhone.setTextSize(size);
		mEdtCode.setTextSize(size);
		
		// 获取上个页面传来的changePhone，userId，username，bindPhone参数
		intent = getIntent();
		changePhone = intent.getStringExtra("changePhone");
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		bindPhone = intent.getStringExtra("bindPhone");

	}

	@Override
	public void setClickListener() {
		mLinearCode.setOnClickListener(this);
		mBtnBind.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceID.id.setup_new_phone_linear_text_code) {
			// 获得手机号码-》校验-》倒计时-》请求服务器发送验证码
			phoneNum = mEdtPhone.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNum)) {
				Toast.makeText(getApplicationContext(), "请输入要绑定的手机号", Toast.LENGTH_SHORT)
						.show();
				// Each rejected input re-enables the code row, so the user can tap again after
				// correcting the number.
				mLinearCode.setClickable(true);
			} else if (!VerifyInputUtil.isMobileNO(phoneNum)) {
				Toast.makeText(getApplicationContext(), "请输入正确的手机号码",
						Toast.LENGTH_SHORT).show();
				mLinearCode.setClickable(true);
			} else if (bindPhone.equals(phoneNum)) {
				Toast.makeText(getApplicationContext(),
						"请输入一个与该账号绑定手机号不同的号码进行更换", Toast.LENGTH_SHORT).show();
				mLinearCode.setClickable(true);
			} else {
				/** 获取验证码，执行倒计时 */
				gt = new GoodTiming(120000, 1000, mTextCode, mLinearCode);
				gt.start();
				/** 调用获取验证码的方法 */
				JSONObject verfyinfo = null;
				try {
					verfyinfo = new JSONObject();
					verfyinfo.put("phoneNum", phoneNum);
					verfyinfo.put("changePhone", changePhone);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				GDServerServiceForGood.getVeriCode(this, verfyinfo,
						new GDHttpCallBack() {
							@Override
							public void onSuccess(JSONObject result) {
								// Success only logs; the countdown is left running and nothing
								// else changes on screen.
								Log.d("welritec", "SMS success!!!");
							}

							@Override
							public void onFailure(String errorMsg) {
								showCustomDialog(SetupNewPhoneUI.this,
										errorMsg, null,
										new NoDoubleClickListener() {
											@Override
											public void onNoDoubleClick(View v) {
												// On a failed send, dismissing the dialog stops the
												// countdown and restores the row so another request
												// can be made at once.
												gt.cancel();
												mTextCode.setText("重新获取验证码");
												mLinearCode.setClickable(true);
												dialog.dismiss();
											}
										});
							}
						});

			}

		} else if (id == ResourceID.id.setup_new_phone_btn_bind) {
			/** 获取手机号码-》获取验证码-》请求服务器绑定新手机号 */
			phoneNum = mEdtPhone.getText().toString().trim();
			if (TextUtils.isEmpty(phoneNum)) {
				Toast.makeText(getApplicationContext(), "请输入要绑定的手机号", Toast.LENGTH_SHORT)
						.show();
				mLinearCode.setClickable(true);
			} else if (!VerifyInputUtil.isMobileNO(phoneNum)) {
				Toast.makeText(getApplicationContext(), "请输入正确的手机号码",
						Toast.LENGTH_SHORT).show();
				mLinearCode.setClickable(true);
			} else {
				/** 获取验证码 */
				String veriCode = mEdtCode.getText().toString().trim();
				// An empty code is rejected locally; its format is left for the server to judge.
				if ("".equals(veriCode)) {
					Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
					mLinearCode.setClickable(true);
				} else {
					try {
						JSONObject verfyinfo = new JSONObject();
						verfyinfo.put("veriCode", veriCode);
						verfyinfo.put("phoneNum", phoneNum);
						verfyinfo.put("userId", userId);
						verfyinfo.put("username", username);
						// No countdown or local state changes here; everything after the request
						// happens in callback.
						GDServerServiceForGood.setupNewPhone(SetupNewPhoneUI.this,
								verfyinfo, callback);

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

	private GDHttpCallBack callback = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			try {
				int code = result.getInt("result");
				// Local state only changes after the user confirms the dialog. The shared user
				// object and the saved credentials then get the new number, reusing the password
				// that findPassword returns for username, and the screen finishes.
				if (code >= 0) {
					showCustomDialog(SetupNewPhoneUI.this,
							result.getString("message"), null,
							new NoDoubleClickListener() {
								@Override
								public void onNoDoubleClick(View v) {
									AccountInfomationUI.user
											.setMobilePhone(phoneNum);
									AuthManager.getInstance(
											SetupNewPhoneUI.this).saveUserInfo(
											username,
											findPassword(
													SetupNewPhoneUI.this,
													username),
											null,
											phoneNum);
									
									finish();
								}
							});
				} else if (code == -5) {
					Intent intent = new Intent(SetupNewPhoneUI.this,
							ConfirmRemindUI.class);

					JSONObject jObj = new JSONObject(result
							.getString("remark"));
					// oldname goes into the bundle as username, while the current account moves to
					// bindusername.
					final String oldname = jObj.getString("username");

					intent.putExtra("message", result.getString("message"));
					Bundle bundle = new Bundle();
					bundle.putString("phoneNum", phoneNum);
					bundle.putString("username", oldname);
					bundle.putString("bindusername", username);
					bundle.putString("userId", userId);
					bundle.putString("changePhone", userId);
					intent.putExtra("bundle", bundle);
					intent.putExtra("bindPhone", userId);
					startActivity(intent);

				} else {
					// Other negative codes just show the server's message and leave the inputs for
					// another try.
					showCommonDialog(SetupNewPhoneUI.this,
							result.getString("message"));
				}

			} catch (JSONException e) {
				// A malformed reply, including a remark that is not valid JSON in the -5 case,
				// ends here without any message to the user.
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			GDTool.showTip(SetupNewPhoneUI.this, errorMsg);

		}
	};

}
