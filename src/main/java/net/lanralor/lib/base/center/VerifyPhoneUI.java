/*
 * Screen that confirms the user's bound phone number with an SMS code before one of several
 * account changes. Intent extras read in setViews pick the flow: each non-null flag selects the
 * prompt, is forwarded in both server requests, and decides where the user goes after a successful
 * check. setClickListener needs setViews to have run first, because it masks the phone number,
 * requests the first code and starts the countdown from those fields. The resend row and the
 * confirm button are handled in onClick, and the shared listener leaves the screen after the
 * success dialog.
 */
package net.lanralor.lib.base.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.view.base.GoodTiming;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class VerifyPhoneUI extends BaseUI implements View.OnClickListener {

    private Intent intent;
    private TextView mTextPhone, mTextCode;
    private ImageView mImageCode;
    private Button mBtnUnBind;
    private LinearLayout mLinearCode;
    private LinearLayout mLinearTTps;
    /**
     * Hint that setViews puts into the code box.
     */
    private String codeHint = "请输入验证码";
    private EditText mEdtCode;
    /**
     * Result of the last confirm request; the two code-request callbacks use their own local of
     * the same name instead.
     */
    private int code;
    /**
     * Countdown on the code row; startTiming replaces it and startFailur cancels it.
     */
    private GoodTiming timing;
    private RelativeLayout mRelativeCode;
    private String email, phoneNum;
    private String userId, username;
    /**
     * Flow flags from the intent. The code here only tests whether each is null, and each non-null
     * value is also sent to the server.
     */
    private String changePhone, phoneSetup, changeSafePhone;
    private String unbindEmail, bindEmail, phoneChangeEmail;
    /**
     * Holds the successful confirm response so that listener can read its remark field later.
     */
    private JSONObject param;
    /**
     * Request body for code requests, built once in setClickListener and reused by every resend;
     * it stays null when no phone number is known.
     */
    private JSONObject verfyinfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a stray touch outside the window from closing the screen in the middle of
        // verification.
        setFinishOnTouchOutside(false);
        setContentView(ResourceID.layout.ui_unbind_phone);
        mTextName.setVisibility(View.VISIBLE);
        // Shows the title text and hides the base image in the BaseUI header.
        mImageGood.setVisibility(View.GONE);
        mTextName.setText("验证手机号码");

    }

    @Override
    public void setViews() {

        mRelativeCode = (RelativeLayout) findViewById(ResourceID.id.unbind_phone_relative_code);
        mLinearTTps = (LinearLayout) findViewById(ResourceID.id.unbind_phone_linear_ttps);
        mLinearCode = (LinearLayout) findViewById(ResourceID.id.unbind_phone_linear_text_code);
        mImageCode = (ImageView) findViewById(ResourceID.id.unbind_phone_image_code);
        mEdtCode = (EditText) findViewById(ResourceID.id.unbind_phone_edt_code);
        mTextCode = (TextView) findViewById(ResourceID.id.unbind_phone_text_code);
        mTextPhone = (TextView) findViewById(ResourceID.id.unbind_phone_text_phone);
        mBtnUnBind = (Button) findViewById(ResourceID.id.unbind_phone_btn_bind);
        setHint(getApplicationContext(), mEdtCode, codeHint);
        setPadding(this, mLinearTTps, 0.12);
        // Sizing runs after the views are looked up, since it works on them.
        setParams();
        intent = getIntent();
        email = intent.getStringExtra("email");
        // Unlike the other values, the phone number comes from the shared account object rather
        // than the intent.
        phoneNum = AccountInfomationUI.user.getMobilePhone();
        username = intent.getStringExtra("username");
        userId = intent.getStringExtra("userId");
        changePhone = intent.getStringExtra("changePhone");
        unbindEmail = intent.getStringExtra("unbindEmail");
        phoneChangeEmail = intent.getStringExtra("phoneChangeEmail");
        bindEmail = intent.getStringExtra("bindEmail");
        phoneSetup = intent.getStringExtra("phoneSetup");
        changeSafePhone = intent.getStringExtra("changeSafePhone");

    }

    private void setParams() {
        setRelaPadding(getApplicationContext(), mRelativeCode, 0.02);
        setImageParams(this, mImageCode, 0.064);
        setEdtParams(this, mEdtCode, 0.15);
        setBtnParams(this, mBtnUnBind, 0.12);
        mTextPhone.setTextSize(size);
        mTextCode.setTextSize(size);
        mEdtCode.setTextSize(size);
        mBtnUnBind.setTextSize(btnSize);
        mTextName.setTextSize(titleSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setClickListener() {

        mBtnUnBind.setOnClickListener(this);
        mLinearCode.setOnClickListener(this);
        // With no phone number, no prompt is set and no code is requested, so verfyinfo stays
        // null.
        if (phoneNum != null) {
            // Mask the middle digits of the bound phone number
            String ttpsPhoneNum = phoneNum.substring(0, 3) + "****"
                    + phoneNum.substring(7);
            // Example: 13812345678 masks to 138****5678; a number shorter than 7 characters makes
            // substring throw. The checks below run in a fixed order, so unbindEmail wins when
            // several flags are set, and with none set the text is not changed here.
            if (unbindEmail != null) {
                mTextPhone.setText("系统已向您的绑定手机" + ttpsPhoneNum
                        + "发送验证码，请注意查收，验证成功即解绑成功");
            } else if (changePhone != null) {
                mTextPhone.setText("系统已向您的绑定手机" + ttpsPhoneNum
                        + "发送验证码，请注意查收，验证成功即可更改当前手机号码");
            } else if (phoneChangeEmail != null) {
                mTextPhone.setText("系统已向您的绑定手机" + ttpsPhoneNum
                        + "发送验证码，请注意查收，验证成功即可更改邮箱");
            } else if (bindEmail != null) {
                mTextPhone.setText("系统已向您的绑定手机" + ttpsPhoneNum
                        + "发送验证码，请注意查收，验证成功即可绑定邮箱");
            } else if (changeSafePhone != null ||
                    phoneSetup != null) {
                mTextPhone.setText("系统已向您的绑定手机" + ttpsPhoneNum
                        + "发送验证码，请注意查收，验证成功即可设置密保");
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(
                    mTextPhone.getText().toString());

            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(255, 142, 0));
            // Each prompt starts with a 10-character prefix at indices 0 to 9, so an 11-digit
            // number masked to 11 characters fills 10 to 20, and 21 is the exclusive end.
            builder.setSpan(redSpan, 10, 21,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextPhone.setText(builder);

            try {
                // Flags whose extra is null add nothing, because org.json's put with a null value
                // removes the key, so the server sees only the flags that were set.
                verfyinfo = new JSONObject();
                verfyinfo.put("phoneNum", phoneNum);
                verfyinfo.put("bindEmail", bindEmail);
                verfyinfo.put("setupQuestion", phoneSetup);
                verfyinfo.put("changeSafeQuestions", changeSafePhone);
                verfyinfo.put("changePhone", changePhone);
                verfyinfo.put("phoneChangeEmail", phoneChangeEmail);
                verfyinfo.put("unbindEmail", unbindEmail);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs as soon as the listeners are attached, so a code is sent without the user
            // pressing the resend row.
            GDServerServiceForGood.getVeriCode(VerifyPhoneUI.this,
                    verfyinfo, new GDHttpCallBack() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            try {
                                int code = result.getInt("result");
                                // This first request and the resend in onClick both read
                                // "result". Only a value of zero or more starts the countdown
                                // here.
                                if (code >= 0) {
                                    startTiming();
                                } else {

                                    showCommonDialog(VerifyPhoneUI.this,
                                            result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // On a transport failure the dialog's button resets the code row
                            // through startFailur, so the user can ask for a new code.
                            showCustomDialog(VerifyPhoneUI.this, errorMsg, null,
                                    new NoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            startFailur();
                                        }
                                    });
                        }
                    });
        }

    }

    private void startTiming() {
        // A new GoodTiming is built on every start, given 120000 and 1000 along with the label and
        // the row it drives; the old reference is overwritten.
        timing = new GoodTiming(120000, 1000, mTextCode, mLinearCode);
        timing.start();
    }

    private void startFailur() {
        // Timing is still null when no countdown has started, as when the first request fails.
        if (timing != null) {
            timing.cancel();
        }
        mTextCode.setText("重新获取验证码");
        // Makes the row clickable again so onClick can send another code.
        mLinearCode.setClickable(true);
        // A failed resend reaches here with no dialog of its own, and none may have shown yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        final int viewId = v.getId();
        if (viewId == ResourceID.id.unbind_phone_linear_text_code) {
            // The countdown starts before the request is sent. On a transport failure startFailur
            // undoes it, but a negative "result" only shows a dialog.
            startTiming();
            // Reuses the field verfyinfo built in setClickListener, so the resend carries the same
            // flags and no entered code.
            GDServerServiceForGood.getVeriCode(VerifyPhoneUI.this,
                    verfyinfo, new GDHttpCallBack() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            try {
                                int code = result.getInt("result");
                                // Only a negative result is reported; the countdown started above
                                // keeps running.
                                if (code < 0) {
                                    showCommonCloseDialog(VerifyPhoneUI.this,
                                            result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            startFailur();
                        }
                    });


        } else if (viewId == ResourceID.id.unbind_phone_btn_bind) {
            String veriCode = mEdtCode.getText().toString();
            // This local shadows the field: the confirm request adds the user id, name, entered
            // code and email to the flags.
            JSONObject verfyinfo;
            try {
                verfyinfo = new JSONObject();
                verfyinfo.put("userId", userId);
                verfyinfo.put("username", username);
                verfyinfo.put("phoneNum", phoneNum);
                // The entered text is sent as it is, so an empty box sends an empty string and
                // leaves the check to the server.
                verfyinfo.put("veriCode", veriCode);
                verfyinfo.put("bindEmail", bindEmail);
                verfyinfo.put("setupQuestion", phoneSetup);
                verfyinfo.put("changeSafeQuestions", changeSafePhone);
                verfyinfo.put("changePhone", changePhone);
                verfyinfo.put("unbindEmail", unbindEmail);
                verfyinfo.put("email", email);
                verfyinfo.put("phoneChangeEmail", phoneChangeEmail);

                GDServerServiceForGood.unBindPhone(VerifyPhoneUI.this, verfyinfo,
                        new GDHttpCallBack() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    code = result.getInt("result");
                                    if (code >= 0) {
                                        // Saved for the unbindEmail branch of listener, which
                                        // parses its remark.
                                        param = result;
                                        // Security question flows skip the dialog, go straight to
                                        // SetUpQustionUI and close this screen.
                                        if (changeSafePhone != null || phoneSetup != null) {
                                            Intent intent = new Intent(VerifyPhoneUI.this, SetUpQustionUI.class);
                                            intent.putExtra("username",
                                                    username);
                                            intent.putExtra("userId", userId);
                                            intent.putExtra("phoneSetup", phoneSetup);
                                            intent.putExtra("changeSafePhone", changeSafePhone);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            // Other flows show the server message first; listener
                                            // runs when its button is pressed and picks the next
                                            // screen.
                                            showCustomDialog(VerifyPhoneUI.this,
                                                    result.getString("message"), null, listener);
                                        }
                                    } else {
                                        showCommonDialog(VerifyPhoneUI.this,
                                                result.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                // The entered code stays in the box, so the user can press the
                                // button again.
                                showCommonCloseDialog(VerifyPhoneUI.this,
                                        errorMsg);
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Ignores a tap that ButtonUtils counts as too soon after the last one, so the next
            // screen is not opened twice.
            if (!ButtonUtils.isFastDoubleClick()) {
                dialog.dismiss();
                // Flags are checked in a different order from setClickListener: bindEmail comes
                // first here and unbindEmail last.
                if (bindEmail != null) {
                    Intent intent = new Intent(VerifyPhoneUI.this,
                            BindEmailUI.class);
                    intent.putExtra("username", username);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else if (changePhone != null) {
                    Intent setupintent = new Intent(VerifyPhoneUI.this,
                            SetupNewPhoneUI.class);
                    setupintent.putExtra("userId", userId);
                    setupintent.putExtra("username", username);
                    setupintent.putExtra("changePhone", userId);
                    setupintent.putExtra("bindPhone", phoneNum);
                    startActivity(setupintent);
                } else if (phoneChangeEmail != null) {
                    Intent emailintent = new Intent(VerifyPhoneUI.this,
                            ChangeBindEmailUI.class);
                    emailintent.putExtra("userId", userId);
                    emailintent.putExtra("username", username);
                    emailintent.putExtra("phoneChangeEmail", userId);
                    startActivity(emailintent);
                } else if (unbindEmail != null) {
                    // Changes the user center's static views directly, so that screen shows the
                    // email as unbound.
                    UserCenterUI.mLinearEmail.setVisibility(View.GONE);
                    UserCenterUI.mTextBindEmail
                            .setVisibility(View.VISIBLE);
                    AccountInfomationUI.user.setEmail("");
                    // Example: a binding state of 3 becomes 2 when the email is removed; any other
                    // value becomes 0.
                    if (AccountInfomationUI.user.getIsBinding() == 3) {
                        AccountInfomationUI.user.setIsBinding(2);
                    } else {
                        AccountInfomationUI.user.setIsBinding(0);
                    }
                    try {
                        // remark holds a JSON string inside the response; optInt gives 0 when
                        // securityPoint is missing, and a parse error is only logged, leaving the
                        // old points in place.
                        JSONObject jsonObject = new JSONObject(param.getString("remark"));
                        int securityPoint = jsonObject.optInt("securityPoint");
                        AccountInfomationUI.user.setSecurityPoint(securityPoint);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Every accepted tap closes this screen, whichever branch ran, even when no flag
                // matched.
                finish();
            }
        }
    };

}
