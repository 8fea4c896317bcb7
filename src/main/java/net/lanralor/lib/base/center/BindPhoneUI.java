/*
 * Binds a phone number to an account: the user types a number, asks for a verification code (which
 * starts a 120-second countdown on the code button), then sends the number and code to the server.
 * The intent extras read in initData pick the user id and the path: after account login
 * (isCountDo) a skip link can finish the login, and when unbinding an email a successful bind is
 * followed by an email-unbind request. The bind reply goes to callBack, which either saves the
 * bind through bindSuccess and shows a dialog handled by listener, hands a number already bound
 * elsewhere to ConfirmRemindUI, or shows the error. The listeners end by finishing the activities
 * held in ActivityCollector.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.bean.User;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.ActivityCollector;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

/**
 * bindPhone页面
 */
public class BindPhoneUI extends BaseUI implements View.OnClickListener {

	private LinearLayout mLinearPhone, mLinearCode;
	private RelativeLayout mRelativeCode, mRelativeEnter;
	private ImageView mImagePhone, mImageCode;
	private EditText mEdtPhone, mEdtCode;
	private TextView mTextCode, mTextEnterGame, mTextTTps;
	private Button mBtnBind;

	/**
	 * Stays null until the first code request, so the phone-field focus listener checks it before
	 * cancelling.
	 */
	private GoodTiming gt;// 时间倒计时
	private String toCenter, phoneHint = "请输入新手机号码",
			codeHint = "请输入验证码";// toCenter 指示从用户中心界面过来
	private boolean booleanCount;// 指示账号登录进来
	/**
	 * Only whether setupQuestion, veriyEmail and unTobindEmail are non-null matters for choosing
	 * bindPhoneUserId; unTobindEmail is also sent to the server in the code, bind and unbind
	 * requests.
	 */
	private String countname, setupQuestion, veriyEmail, unTobindEmail,
			bindPhoneUserId;
	/**
	 * token is set only on the login path and is passed to the login-success callback and to
	 * ConfirmRemindUI; email is set only on the email-unbind path.
	 */
	private String token, email;
	/**
	 * Overwritten on each code or bind click, so callBack reads the number held when the reply
	 * arrives.
	 */
	private String edtPhoneNum;
	private int code;
	/**
	 * Holds the email-unbind reply so that bindListener can read its "remark" securityPoint after
	 * the user confirms the dialog.
	 */
	private JSONObject param;

	/**
	 * Stays false unless the login path copies GlobeConstance.needShowRealNameIdentify; it decides
	 * whether the welcome toast appears and is passed to onLoginSuccess.
	 */
	private boolean needRealName = false;// 是否需要实名认证

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The screen can only be left through its own controls, not by touching outside it.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_bind_phone);
		// 设置标题
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("绑定登录手机号码");
		mImageGood.setVisibility(View.GONE);
	}

	@Override
	public void setViews() {
		
		//从cp那边获取的用户名
		countname = SplashUI.mPreferencesHelper.getString("countname", "");

		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.bind_phone_linear_num);
		mLinearCode = (LinearLayout) findViewById(ResourceID.id.bind_phone_linear_text_code);

		mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.bind_phone_relative_code);
		mRelativeEnter = (RelativeLayout) findViewById(ResourceID.id.bind_phone_relative_enter_game);

		mImagePhone = (ImageView) findViewById(ResourceID.id.bind_phone_image_num);
		mImageCode = (ImageView) findViewById(ResourceID.id.bind_phone_image_code);

		mEdtPhone = (EditText) findViewById(ResourceID.id.bind_phone_edt_num);
		mEdtCode = (EditText) findViewById(ResourceID.id.bind_phone_edt_code);

		mTextCode = (TextView) findViewById(ResourceID.id.bind_phone_text_code);
		mTextEnterGame = (TextView) findViewById(ResourceID.id.bind_phone_text_enter_game);
		mTextTTps = (TextView) findViewById(ResourceID.id.bind_phone_text_ttps);

		mBtnBind = (Button) findViewById(ResourceID.id.bind_phone_btn_bind);

		// Both fields get their prompt text through the BaseUI hint helper.
		setHint(getApplicationContext(), mEdtPhone, phoneHint);
		setHint(getApplicationContext(), mEdtCode, codeHint);
		// 布局params设置
		setParams();
		// Refocusing the phone field stops a running countdown and makes the code row clickable
		// again, so a changed number can get a fresh code at once.
		mEdtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (gt != null) {
						gt.cancel();
						mTextCode.setText("重新获取验证码");
						mLinearCode.setClickable(true);
					}
				}
			}
		});
		
		// The keyboard shows a Done action on the phone field.
		mEdtPhone.setImeOptions(EditorInfo.IME_ACTION_DONE); 
	}

	/**
	 * 布局params设置
	 */
	private void setParams() {

		// The decimal arguments are sizing ratios handed to the BaseUI layout helpers; the text
		// sizes below come from BaseUI fields too.
		setPadding(getApplicationContext(), mLinearPhone, 0.02);
		setRelaPadding(getApplicationContext(), mRelativeCode, 0.02);

		setImageParams(this, mImagePhone, 0.064);
		setImageParams(this, mImageCode, 0.064);

		setEdtParams(this, mEdtPhone, 0.15);
		setEdtParams(this, mEdtCode, 0.15);

		setBtnParams(this, mBtnBind, 0.12);

		setRelativeParams(this, mRelativeEnter, 0.16);

		mBtnBind.setTextSize(btnSize);
		mTextName.setTextSize(titleSize);

		mTextEnterGame.setTextSize(size);
		mTextCode.setTextSize(size);
		mTextTTps.setTextSize(size);
		mEdtPhone.setTextSize(size);
		mEdtCode.setTextSize(size);

		// initData runs here, after every view has been looked up, because it changes the back
		// row, the enter-game link and the tip text.
		initData();
	}

	@Override
	public void setClickListener() {

		mLinearCode.setOnClickListener(this);
		mBtnBind.setOnClickListener(this);
		mTextEnterGame.setOnClickListener(this);
	}

	private Intent intent;

	private void initData() {

		try {

			// Reads the extras that choose the path; a missing string extra gives null and a
			// missing isCountDo gives false.
			intent = getIntent();
			toCenter = intent.getStringExtra("toCenter");

			setupQuestion = intent.getStringExtra("setupQuestion");
			veriyEmail = intent.getStringExtra("veriyEmail");
			unTobindEmail = intent.getStringExtra("unTobindEmail");
			booleanCount = intent.getBooleanExtra("isCountDo", false);

			// Login path: the back row is hidden and the enter-game link shown. The "result" extra
			// is a JSON string whose "message" value is itself a JSON string, e.g.
			// {"token":"t","message":"{\"userId\":\"9\"}"} gives token "t" and user id "9";
			// without it, plain "token" and "userId" extras are used.
			if (booleanCount) {
				needRealName = GlobeConstance.needShowRealNameIdentify;
				mLinearBack.setVisibility(View.GONE);
				mTextEnterGame.setVisibility(View.VISIBLE);
				String resultData = intent.getStringExtra("result");
				if (resultData != null) {
					JSONObject result = new JSONObject(resultData);
					token = result.getString("token");
					JSONObject resultJSON = new JSONObject(
							result.getString("message"));
					bindPhoneUserId = resultJSON.getString("userId");
				} else {
					token = intent.getStringExtra("token");
					bindPhoneUserId = intent.getStringExtra("userId");
				}
			}

			// Checked in this order after the login block and overriding its user id; if isCountDo
			// and toCenter both arrive, the id comes from "centeruserId". Only the email-unbind
			// case reads the email and changes the tip text.
			if (toCenter != null) {
				bindPhoneUserId = intent.getStringExtra("centeruserId");
			} else if (setupQuestion != null) {
				bindPhoneUserId = intent.getStringExtra("userId");
			} else if (veriyEmail != null) {
				bindPhoneUserId = intent.getStringExtra("userId");
			} else if (unTobindEmail != null) {
				bindPhoneUserId = intent.getStringExtra("userId");
				email = intent.getStringExtra("email");
				mTextTTps.setText("为了保障您的账号安全,解绑邮箱前请先绑定手机号码");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == ResourceID.id.bind_phone_linear_text_code) {
			// Not trimmed here, unlike the bind branch, so surrounding spaces reach the format
			// check.
			edtPhoneNum = mEdtPhone.getText().toString();
			if (TextUtils.isEmpty(edtPhoneNum)) {
				Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if (!VerifyInputUtil.isMobileNO(edtPhoneNum)) {
				showCommonDialog(this, "手机号码格式不正确，请重新输入");
			} else {
				// 120000 ms counted in 1000 ms steps gives 120 ticks; the timer gets the code
				// label and row and is started before the request is sent.
				gt = new GoodTiming(120000L, 1000L, mTextCode, mLinearCode);
				gt.start();

				JSONObject verfyinfo = null;
				try {

					verfyinfo = new JSONObject();
					verfyinfo.put("phoneNum", edtPhoneNum);
					// With a null unTobindEmail the key is left out, because org.json's put
					// removes a key given a null value.
					verfyinfo.put("unbindEmail", unTobindEmail);

				} catch (JSONException e1) {

					e1.printStackTrace();
				}
				GDServerServiceForGood.getVeriCode(this, verfyinfo,
						new GDHttpCallBack() {

							@Override
							public void onSuccess(JSONObject result) {
								try {
									int code = result.getInt("result");
									// A negative "result" means the code was refused; the dialog
									// button stops the countdown and re-enables the row. A
									// non-negative result changes nothing, so the countdown keeps
									// running.
									if (code < 0) {
										showCustomDialog(BindPhoneUI.this, result.optString("message"), null,new NoDoubleClickListener() {
											
											@Override
											public void onNoDoubleClick(View v) {
												gt.cancel();
												mTextCode.setText("重新获取验证码");
												mLinearCode.setClickable(true);
												dialog.dismiss();
											}
										});
									}
								} catch (JSONException e) {

									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(String errorMsg) {
								// A failed request resets the countdown state just as a refusal
								// does, then shows the error text.
								gt.cancel();
								mTextCode.setText("重新获取验证码");
								mLinearCode.setClickable(true);
								showCommonDialog(BindPhoneUI.this, errorMsg);
							}
						});
			}
		} else if (id == ResourceID.id.bind_phone_btn_bind) {

			// Checks stop at the first failure, focusing the field at fault: empty number, bad
			// format, then empty code.
			edtPhoneNum = mEdtPhone.getText().toString().trim();
			if (TextUtils.isEmpty(edtPhoneNum)) {
				Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
				UIUtilities.setEditFocus(mEdtPhone);
				return;
			}
			if (!VerifyInputUtil.isMobileNO(edtPhoneNum)) {
				Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
				UIUtilities.setEditFocus(mEdtPhone);
				return;
			}
			String veriCode = mEdtCode.getText().toString();
			// The code is only checked for being non-empty; the server judges it.
			if (TextUtils.isEmpty(veriCode)) {
				Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
				UIUtilities.setEditFocus(mEdtCode);
				return;
			}

			JSONObject verfyinfo = new JSONObject();
			try {

				verfyinfo.put("phoneNum", edtPhoneNum);
				verfyinfo.put("veriCode", veriCode);
				verfyinfo.put("username", countname);
				verfyinfo.put("userId", bindPhoneUserId);
				verfyinfo.put("unbindEmail", unTobindEmail);
				// The reply goes to callBack, which uses the trimmed edtPhoneNum stored above.
				GDServerServiceForGood.bindPhone(this, verfyinfo, callBack);

			} catch (JSONException e) {

				e.printStackTrace();
			}
		} else if (id == ResourceID.id.bind_phone_text_enter_game) {

			// 删除账号登录的记录
			String logoutname = SPUtils
					.getInstance(BindPhoneUI.this)
					.getString("logoutname", "");
			// Skipping the bind still completes the login: the stored logout record is cleared,
			// the game is told of the login and the account is saved with no phone number.
			AuthManager.deleteData(this, logoutname, countname);
			// 登录成功通知cp
			GoodLibCallbackHandler.onLoginSuccess(bindPhoneUserId,
					countname, token, needRealName);
			// 保存账号
			SplashUI.mPreferencesHelper.setString("countname", countname);
			SplashUI.mPreferencesHelper.setString("latelyName",
					countname);
			SplashUI.mPreferencesHelper.setString("userId", bindPhoneUserId);
			AuthManager.getInstance(this).saveUserInfo(countname,
					findPassword(this,countname), null, null);
			// The login flag from BaseUI is set before every collected activity, this one
			// included, is finished.
			isLogin = true;
			// With a real-name step pending, the welcome toast is not shown.
			if (!needRealName) {
				UIUtilities.showCustomToast(this,"亲爱的"+countname+"玩家，欢迎进入游戏，祝您游戏愉快！", ResourceID.drawable.app_icon);
			}
			List<Activity> activities = ActivityCollector.activities;
			ActivityCollector.finishAll(activities);
			// The list is emptied after finishing so it holds no finished activities.
			activities.clear();
		}
	}

	/**
	 * Handles the button of the dialog shown after a successful bind.
	 */
	private NoDoubleClickListener listener = new NoDoubleClickListener() {
		@Override
		public void onNoDoubleClick(View v) {

			// Only the login path (isCountDo) must notify the game; from the user center and the
			// screens it opens only the email-unbind case has more work.
			if (booleanCount) {
				GoodLibCallbackHandler.onLoginSuccess(bindPhoneUserId,
						countname, token, needRealName);
				UIUtilities.showCustomToast(BindPhoneUI.this,"亲爱的"+countname+"玩家，欢迎进入游戏，祝您游戏愉快！",ResourceID.drawable.app_icon);
			} else if (unTobindEmail != null) {
				// 解绑邮箱
				try {

					// Unbind request body; the reply carries its status under "code", not under
					// "result" as the bind replies do.
					JSONObject verfyinfo = new JSONObject();
					verfyinfo.put("username", countname);
					verfyinfo.put("userId", bindPhoneUserId);
					verfyinfo.put("email", email);
					verfyinfo.put("unToBindEmail", unTobindEmail);
					GDServerServiceForGood.bindEmail(BindPhoneUI.this,
							verfyinfo, new GDHttpCallBack() {

								@Override
								public void onSuccess(JSONObject result) {
									try {

										int code = result.getInt("code");
										// Kept before the status check, so param always holds the
										// latest unbind reply.
										param = result;

										// Zero or more means the email was removed, and
										// bindListener then updates the cached user.
										if (code >= 0) {
											showCustomDialog(
													BindPhoneUI.this,
													"恭喜！解绑成功",
													null, bindListener);
										} else {
											showCommonDialog(BindPhoneUI.this, result.getString("message"));
										}

									} catch (JSONException e) {

										e.printStackTrace();
									}

								}

								@Override
								public void onFailure(String errorMsg) {
									showCommonDialog(BindPhoneUI.this, errorMsg);
								}
							});

				} catch (JSONException e) {

					e.printStackTrace();
				}
				// The screens stay open for the unbind reply; bindListener finishes them.
				dialog.dismiss();
				return;
			}
			// Runs for the other branches, so all collected activities are finished right after
			// the dialog is dismissed.
			isLogin = true;
			List<Activity> activities = ActivityCollector.activities;
			ActivityCollector.finishAll(activities);
			activities.clear();
		}
	};

	private GDHttpCallBack callBack = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			try {
				GDLog.log("test1" + result.toString());
				// A bind reply with "result" of zero or more is a success, -5 means the number
				// belongs to another account, and any other value shows the server message.
				code = result.getInt("result");
				if (code >= 0) {

					// Only on the login path, the stored logout record is cleared as in the skip
					// branch.
					if (booleanCount) {
						String logoutname = SPUtils.getInstance(BindPhoneUI.this).getString("logoutname","");
						AuthManager.deleteData(BindPhoneUI.this, logoutname,countname);
					}
					bindSuccess(BindPhoneUI.this, edtPhoneNum, countname,
							bindPhoneUserId, result);
					// The server message is shown and its button is handled by listener.
					showCustomDialog(BindPhoneUI.this, result.getString("message"), null, listener);
				}
				else if (code ==-5) {
					// 该手机号已被其他账号绑定，进入确认提醒界面
					JSONObject jsonObject = new JSONObject(result.getString("remark"));
					// "remark" is a JSON string naming the account that owns the number and the
					// phone it is bound to.
					String username = jsonObject.getString("username");
					String bingTelphone = jsonObject.getString("bingTelphone");
					// The next screen gets the user id twice, as "userId" inside the bundle and as
					// "bindPhone" at the top level, plus the email-unbind value both ways.
					Intent intent1 = new Intent(BindPhoneUI.this,ConfirmRemindUI.class);
					intent1.putExtra("message", result.getString("message"));
					Bundle bundle = new Bundle();
					bundle.putString("phoneNum", edtPhoneNum);
					bundle.putString("username", username);
					bundle.putString("bindusername", countname);
					bundle.putString("userId", bindPhoneUserId);
					bundle.putString("email", email);
					bundle.putString("unTobindEmail", unTobindEmail);
					intent1.putExtra("bundle", bundle);
					intent1.putExtra("bindPhone", bindPhoneUserId);
					intent1.putExtra("unTobindEmail", unTobindEmail);
					intent1.putExtra("bingTelphone", bingTelphone);
					intent1.putExtra("booleanCount", booleanCount);
					intent1.putExtra("token", token);
					startActivity(intent1);
				} else {
					// Any other status, e.g. -1, just shows the server message.
					showCommonDialog(BindPhoneUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(String errorMsg) {
			// A failed request only shows the error; no state changes.
			showCommonDialog(BindPhoneUI.this, errorMsg);
		}
	};
	
	private NoDoubleClickListener bindListener = new NoDoubleClickListener() {

		@Override
		public void onNoDoubleClick(View v) {
			
			// Switches the user-center rows to show that no email is bound.
			UserCenterUI.mLinearEmail.setVisibility(View.GONE);
			UserCenterUI.mTextBindEmail.setVisibility(View.VISIBLE);
			AccountInfomationUI.user.setEmail("");
			// Binding state after the unbind: 3 becomes 2 and any other value becomes 0, the
			// reverse of bindSuccess, where 1 becomes 3 and other values 2.
			if (AccountInfomationUI.user.getIsBinding() == 3) {
				AccountInfomationUI.user.setIsBinding(2);
			} else {
				AccountInfomationUI.user.setIsBinding(0);
			}
			try {
				
				JSONObject jsonObject;
				// optInt gives 0 when "remark" has no securityPoint, so the cached score is then
				// set to 0.
				jsonObject = new JSONObject(param.getString("remark"));
				
				int securityPoint = jsonObject.optInt("securityPoint");
				AccountInfomationUI.user.setSecurityPoint(securityPoint);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// Finished only after the user confirms the unbind dialog, as listener leaves the
			// screens open for this reply.
			List<Activity> activities = ActivityCollector.activities;
			ActivityCollector.finishAll(activities);
			activities.clear();
			
		}
	};

	/**
	 * 绑定成功
	 * 
	 * @param context
	 * 
	 */
	public static void bindSuccess(Context context, String edtPhoneNum,
			String name, String userId, JSONObject result) {

		try {

			// 保存绑定的手机号码
			AuthManager.getInstance(context).saveUserInfo(name,
					findPassword((Activity) context, name), null, edtPhoneNum);

			// The bound account becomes the current and most recent one in the splash preferences.
			SplashUI.mPreferencesHelper.setString("countname", name);
			SplashUI.mPreferencesHelper.setString("latelyName", name);
			SplashUI.mPreferencesHelper.setString("userId", userId);
			// 更新界面
			JSONObject jsonObject = new JSONObject(result.getString("remark"));
			// optInt yields 0 when the remark has no securityPoint.
			int securityPoint = jsonObject.optInt("securityPoint");
			// A missing cached user is created so the setters below have a target.
			if (AccountInfomationUI.user == null) {
				AccountInfomationUI.user = new User();
			}
			AccountInfomationUI.user.setSecurityPoint(securityPoint);
			AccountInfomationUI.user.setMobilePhone(edtPhoneNum);

			// The user-center views are null-checked because this can run without that screen.
			if (UserCenterUI.mLinearPhone != null) {
				UserCenterUI.mLinearPhone.setVisibility(View.VISIBLE);
			}

			if (UserCenterUI.mTextBindPhone != null) {
				UserCenterUI.mTextBindPhone.setVisibility(View.GONE);
			}

			// Binding a phone moves state 1 to 3 and every other value to 2.
			if (AccountInfomationUI.user.getIsBinding() == 1) {
				AccountInfomationUI.user.setIsBinding(3);
			} else {
				AccountInfomationUI.user.setIsBinding(2);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 记录
		JSONObject uiRecord = UIUtilities.saveUIRecord(101,
				"账号登录界面", 10106, "绑定手机", bindPhoneUserId);
		// The screen visit is logged on each destroy with the current user id, which can still be
		// null.
		GDLog.getInstance().doSendGoodUILog(uiRecord);
	}

}
