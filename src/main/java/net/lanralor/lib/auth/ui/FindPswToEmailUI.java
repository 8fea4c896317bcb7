/*
 * Lets a user reset a password by proving control of a bound email address. setParams reads
 * username, email, userId and mobilePhone from the launching intent and pre-fills the email box.
 * Tapping the code text validates the address and sends a check request; on success a dialog shows
 * the server's message with a button that resends the same data, re-marked as a verification,
 * through verfyCallBack. A second success opens the new-password screen with the carried user
 * data. The verfyinfo object and the email field are shared between the first request and the
 * dialog button, so the button always works on the address sent by the last click.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.SetupNewPasswordUI;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.VerifyInputUtil;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class FindPswToEmailUI extends BaseUI implements View.OnClickListener {
    private LinearLayout mLinearEmail;
    private ImageView mImageEmail;
    private EditText mEdtEmail;
    private TextView mTextCode;
    /**
     * Holds the address from the most recent submit; the verification request and the next screen
     * use this value, not later edits in the box.
     */
    private String email;
    private String username;
    private String userId;
    private String mobilePhone;
    private String emailHint = "请输入已绑定的邮箱账号";
    /**
     * Rebuilt on each submit and reused by the dialog button, which changes its keys before
     * resending.
     */
    private JSONObject verfyinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, hence its place ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(ResourceID.layout.ui_email_find);
        mTextName.setVisibility(View.VISIBLE);
        mTextName.setText("通过邮箱找回密码");
        mImageGood.setVisibility(View.GONE);
    }

    @Override
    public void setViews() {
        mLinearEmail = (LinearLayout) findViewById(ResourceID.id
                .new_password_email_Linear_email);
        mImageEmail = (ImageView) findViewById(ResourceID.id
                .new_password_email_image_email);
        mEdtEmail = (EditText) findViewById(ResourceID.id
                .new_password_email_edt_email);
        mTextCode = (TextView) findViewById(ResourceID.id
                .new_password_email_text_email);
        setParams();
        setHint(this, mEdtEmail, emailHint);

    }

    private void setParams() {
        setImageParams(this, mImageEmail, 0.064);
        setEdtParams(this, mEdtEmail, 0.15);
        setPadding(this, mLinearEmail, 0.25);
        mTextName.setTextSize(titleSize);
        mTextCode.setTextSize(size);
        mEdtEmail.setTextSize(size);
        // The identity extras come from the launching intent; they are copied into every request
        // and passed on to the new-password screen.
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        email = intent.getStringExtra("email");
        userId = intent.getStringExtra("userId");
        mobilePhone = intent.getStringExtra("mobilePhone");
        mEdtEmail.setText(email);
    }

    @Override
    public void setClickListener() {
        mTextCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ResourceID.id.new_password_email_text_email) {
            email = mEdtEmail.getText().toString();
            // An empty address gets its own message before the format check runs.
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(getApplicationContext(), "请输入要绑定的邮箱地址",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (!VerifyInputUtil.isEmailAddr(email)) {
                Toast.makeText(getApplicationContext(), "请输入正确的邮箱地址",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // A fresh object per submit means a "verfyEmail" key added by an earlier
                // confirmation is not carried into this first-stage request.
                verfyinfo = new JSONObject();
                verfyinfo.put("email", email);
                verfyinfo.put("username", username);
                verfyinfo.put("userId", userId);
                // The "newPasswordByEmail" key marks this as the first-stage check; the confirm
                // button swaps it for "verfyEmail".
                verfyinfo.put("newPasswordByEmail", email);
                GDServerServiceForGood.checkBindEmail(this, verfyinfo, callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private GDHttpCallBack callBack = new GDHttpCallBack() {

        @Override
        public void onSuccess(JSONObject result) {

            try {
                int code = result.getInt("result");
                // A result code of zero or more shows the server's message in a dialog whose
                // button triggers the verification request; a negative code shows the message
                // instead.
                if (code >= 0) {
                    showCustomDialog(FindPswToEmailUI.this,
                            result.getString("message"),
                            "我已验证成功", new NoDoubleClickListener() {

                        @Override
                        public void onNoDoubleClick(View v) {
                            // 用户确认已验证后，再次请求检查邮箱绑定状态
                            try {
                                // Same user data, but the stage key is replaced so the server
                                // handles it as verification; the response goes to verfyCallBack
                                // rather than back to this callback.
                                verfyinfo.remove("newPasswordByEmail");
                                verfyinfo.put("verfyEmail", email);
                                GDServerServiceForGood.checkBindEmail(FindPswToEmailUI.this, verfyinfo, verfyCallBack);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });


                } else {
                    showCommonDialog(FindPswToEmailUI.this, result
                            .getString("message"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(String errorMsg) {
            GDTool.showTip(FindPswToEmailUI.this, errorMsg);
        }
    };
    /**
     * Handles the verification request; success moves to the new-password screen, and either
     * outcome dismisses the confirmation dialog if one is showing.
     */
    private GDHttpCallBack verfyCallBack = new GDHttpCallBack() {

        @Override
        public void onSuccess(JSONObject result) {
            try {
                int code = result.getInt("result");
                if (code >= 0) {
                    Intent intent = new Intent(FindPswToEmailUI.this,
                            SetupNewPasswordUI.class);
                    intent.putExtra("username", username);
                    intent.putExtra("mobilePhone", mobilePhone);
                    intent.putExtra("userId", userId);
                    // The verified address is passed under "FindPswByEmail" together with the
                    // identity values received from the intent.
                    intent.putExtra("FindPswByEmail", email);
                    startActivity(intent);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    // The confirmation dialog is dismissed first so the error dialog is not shown
                    // on top of it.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    showCommonDialog(FindPswToEmailUI.this, result
                            .getString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(String errorMsg) {
            // A transport failure leaves the confirmation dialog open, so the user can press its
            // button again.
            showCommonDialog(FindPswToEmailUI.this, errorMsg);
        }
    };
}
