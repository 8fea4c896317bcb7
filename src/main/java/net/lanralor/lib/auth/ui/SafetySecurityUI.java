/*
 * Lets a user prove ownership of an account by answering its stored security questions, then moves
 * on to a new-password screen or a question-setup screen. setViews reads the account details from
 * the launching Intent, sizes the views and asks the server for the user's answered questions. The
 * response callback fills mSerials and the three question labels. On submit, each answer is hashed
 * and paired with its question serial before being sent for verification. mSerials is shared
 * between the fetch callback and the click handler, and a submit is refused until it holds at
 * least three serials.
 */
package net.lanralor.lib.auth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.tool.GDMD5;
import welritec.base.tool.GDTool;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.util.ArrayList;
import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.SetUpQustionUI;
import net.lanralor.lib.base.center.SetupNewPasswordUI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 密码找回以前做过密保问题验证
 */
public class SafetySecurityUI extends BaseUI implements View.OnClickListener{

	private LinearLayout mLinearQuestion1;
	private LinearLayout mLinearQuestion2;
	private LinearLayout mLinearQuestion3;
	private LinearLayout mLinearAnswer1;
	private LinearLayout mLinearAnswer2;
	private LinearLayout mLinearAnswer3;
	private TextView mTextQuestion1;
	private TextView mTextQuestion2;
	private TextView mTextQuestion3;
	private TextView mTextTTps;
	private EditText mEdtTextAnswer1;
	private EditText mEdtTextAnswer2;
	private EditText mEdtTextAnswer3;
	private Button mBtnSubmit;
	private TextView mTextQuestion1Name;
	private TextView mTextQuestion2Name;
	private TextView mTextQuestion3Name;
	private TextView mTextAnswer1Name;
	private TextView mTextAnswer2Name;
	private TextView mTextAnswer3Name;
	/**
	 * Hint shown in all three answer fields.
	 */
	private String textHint="请输入密保答案";
	/**
	 * Question serial numbers in server order, so index i pairs with answer i+1; stays null until
	 * the question fetch succeeds.
	 */
	private List<Integer> mSerials;
	// 用户名
	private String username;
	private String userId;
	/**
	 * Only its presence is checked: when non-null, a passed verification opens the question-setup
	 * screen instead of the new-password screen.
	 */
	private String changeQuestion;
	private String mobilePhone;

	/**
	 * The three question labels in display order; the fetch callback writes the i-th server
	 * question into get(i), so only three questions can be placed.
	 */
	private List<TextView> mTextViews=new ArrayList<TextView>();
	private JSONArray jsonArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Keeps the screen open when the user touches outside its window.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_safe_security);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setTextSize(titleSize);
		mTextName.setText("通过回答密保问题找回密码");
		mImageGood.setVisibility(View.GONE);

	}

	@Override
	public void setViews() {
		
		mLinearQuestion1 = (LinearLayout)findViewById(ResourceID.id.safe_linear_question1);
		mLinearQuestion2 = (LinearLayout)findViewById(ResourceID.id.safe_linear_question2);
		mLinearQuestion3 = (LinearLayout)findViewById(ResourceID.id.safe_linear_question3);
		mLinearAnswer1 = (LinearLayout)findViewById(ResourceID.id.safe_linear_answer1);
		mLinearAnswer2 = (LinearLayout)findViewById(ResourceID.id.safe_linear_answer2);
		mLinearAnswer3 = (LinearLayout)findViewById(ResourceID.id.safe_linear_answer3);
		
		mTextQuestion1 = (TextView)findViewById(ResourceID.id.safe_text_question1);
		mTextQuestion2 = (TextView)findViewById(ResourceID.id.safe_text_question2);
		mTextQuestion3 = (TextView)findViewById(ResourceID.id.safe_text_question3);
		mTextTTps = (TextView)findViewById(ResourceID.id.safe_text_ttps);
		mTextQuestion1Name = (TextView)findViewById(ResourceID.id.safe_text_question1_name);
		mTextQuestion2Name = (TextView)findViewById(ResourceID.id.safe_text_question2_name);
		mTextQuestion3Name = (TextView)findViewById(ResourceID.id.safe_text_question3_name);
		mTextAnswer1Name = (TextView)findViewById(ResourceID.id.safe_text_answer1_name);
		mTextAnswer2Name = (TextView)findViewById(ResourceID.id.safe_text_answer2_name);
		mTextAnswer3Name = (TextView)findViewById(ResourceID.id.safe_text_answer3_name);
		
		// The order added here decides which label shows which server question.
		mTextViews.add(mTextQuestion1);
		mTextViews.add(mTextQuestion2);
		mTextViews.add(mTextQuestion3);
		
		mEdtTextAnswer1 = (EditText)findViewById(ResourceID.id.safe_edit_answer1);
		mEdtTextAnswer2 = (EditText)findViewById(ResourceID.id.safe_edit_answer2);
		mEdtTextAnswer3 = (EditText)findViewById(ResourceID.id.safe_edit_answer3);
		
		mBtnSubmit = (Button)findViewById(ResourceID.id.safe_btn_submit);
		// username and userId go into both the fetch and the verify request; mobilePhone is only
		// forwarded to the new-password screen.
		Intent intent=getIntent();
		username=intent.getStringExtra("username");
		userId=intent.getStringExtra("userId");
		changeQuestion=intent.getStringExtra("changeQuestion");
		mobilePhone=intent.getStringExtra("mobilePhone");
		setHint(this, mEdtTextAnswer1,textHint);
		setHint(this, mEdtTextAnswer2,textHint);
		setHint(this, mEdtTextAnswer3,textHint);
		// Sizing runs before the fetch, and the fetch runs only after the labels and extras are
		// ready, because its callback writes into mTextViews.
		setParame();
		initData();
	}

	private void setParame(){
		// Each view is sized as a fraction of the frame, for example 0.13 for the title bar.
		setRelativeParams(this, mRelativeLayout, 0.13);
		setLinearParams(this, mLinearQuestion1, 0.07);
		setLinearParams(this, mLinearQuestion2, 0.08);
		setLinearParams(this, mLinearQuestion3, 0.08);
		setLinearParams(this, mLinearAnswer1, 0.1);
		setLinearParams(this, mLinearAnswer2, 0.1);
		setLinearParams(this, mLinearAnswer3, 0.1);
		setBtnParams(this, mBtnSubmit, 0.12);
		
		ViewGroup.LayoutParams textLayout;
		// One LayoutParams instance is shared by all six name labels, so they all get the same
		// width: frameHeight*0.16 converted from dp to pixels, e.g. frameHeight 400 gives 64 dp.
		textLayout =  mTextQuestion1Name.getLayoutParams();
		textLayout.width= dip2px(this, (float) (frameHeight*0.16));
		mTextQuestion1Name.setLayoutParams(textLayout);
		mTextQuestion2Name.setLayoutParams(textLayout);
		mTextQuestion3Name.setLayoutParams(textLayout);
		mTextAnswer1Name.setLayoutParams(textLayout);
		mTextAnswer2Name.setLayoutParams(textLayout);
		mTextAnswer3Name.setLayoutParams(textLayout);
		
		mTextQuestion1.setTextSize(size);
		mTextQuestion2.setTextSize(size);
		mTextQuestion3.setTextSize(size);
		mTextTTps.setTextSize(size);
		mEdtTextAnswer1.setTextSize(size);
		mEdtTextAnswer2.setTextSize(size);
		mEdtTextAnswer3.setTextSize(size);
		mTextQuestion1Name.setTextSize(size);
		mTextQuestion2Name.setTextSize(size);
		mTextQuestion3Name.setTextSize(size);
		mTextAnswer1Name.setTextSize(size);
		mTextAnswer2Name.setTextSize(size);
		mTextAnswer3Name.setTextSize(size);
		mBtnSubmit.setTextSize(btnSize);
	}
	
	/**
	 * 获得密保问题
	 */
	private void initData(){
		// The request is asynchronous; its result arrives in the callback field below.
		GDServerServiceForGood.hasSetupQuestions(this, username, callBack);
	}
	
	@Override
	public void setClickListener() {
		mBtnSubmit.setOnClickListener(this);
		
	}

	/**
	 * 提交密保答案
	 */
	@Override
	public void onClick(View v) {
		int ids = v.getId();
		if (ids == ResourceID.id.safe_btn_submit) {
			
			String answer1=mEdtTextAnswer1.getText().toString().trim();
			String answer2=mEdtTextAnswer2.getText().toString().trim();
			String answer3=mEdtTextAnswer3.getText().toString().trim();
			
			//如果密保问题都输入为空时显示弹出框 密保问题不能为空
			if (TextUtils.isEmpty(answer1)&&TextUtils.isEmpty(answer2)&&TextUtils.isEmpty(answer3)) {
				Toast.makeText(this, "密保答案不能为空", Toast.LENGTH_SHORT).show();
			}else if (mSerials == null || mSerials.size() < 3) {//密保问题未能获取
				Toast.makeText(this, "密保问题获取失败", Toast.LENGTH_SHORT).show();
			}else {
				//密保答案做MD5
				answer1=GDMD5.toMD5(answer1);
				answer2=GDMD5.toMD5(answer2);
				answer3=GDMD5.toMD5(answer3);
				// Each entry has the form "serial:hash", e.g. serial 2 gives "2:" followed by the
				// hashed answer.
				String secretProOne = mSerials.get(0)+":"+answer1;
				String secretProTwo = mSerials.get(1)+":"+answer2;
				String secretProThree =  mSerials.get(2)+":"+answer3;
				
				try {
					JSONObject verfyinfo=new JSONObject();
					verfyinfo.put("username", username);
					verfyinfo.put("userId", userId);
					verfyinfo.put("secretProOne", secretProOne);
					verfyinfo.put("secretProTwo", secretProTwo);
					verfyinfo.put("secretProThree", secretProThree);
					GDServerServiceForGood.verifyQuestions(this, verfyinfo, new GDHttpCallBack() {
						
						@Override
						public void onSuccess(JSONObject result) {
							try {
								int code=result.getInt("result");
								// A non-negative result code means the answers matched.
								if (code>=0) {//提交成功
									if(changeQuestion!=null){//来自修改密保问题界面
										Intent intent=new Intent(SafetySecurityUI.this,SetUpQustionUI.class);
										intent.putExtra("username", username);
										intent.putExtra("userId", userId);
										startActivity(intent);
									}else{
										Intent intent=new Intent(SafetySecurityUI.this,SetupNewPasswordUI.class);
										intent.putExtra("username", username);
										intent.putExtra("userId", userId);
										intent.putExtra("mobilePhone", mobilePhone);
										startActivity(intent);
									}
									// Closing this screen keeps Back from returning to an
									// already-passed check.
									finish();
								}else {
									// A negative code shows the server's message, and the user
									// stays here to try again.
									GDTool.showTip(SafetySecurityUI.this, result.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}
						
						@Override
						public void onFailure(String errorMsg) {
							
						}
					});
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * Handles the question fetch. The response's "message" is itself a JSON string; inside it,
	 * "user" is another JSON string whose userAnseredsQuestions array holds entries of the form
	 * "serial.text".
	 */
	private GDHttpCallBack callBack=new GDHttpCallBack() {
		
		@Override
		public void onSuccess(JSONObject result) {
			try {
				int code=result.getInt("result");
				if(code>=0){
					// A fresh list on each successful fetch, so serials from a repeated fetch do
					// not pile up.
					mSerials = new ArrayList<Integer>();
					JSONObject messageJson=new JSONObject(result.getString("message"));
					JSONObject userJson=new JSONObject(messageJson.getString("user"));
				    jsonArray = userJson.getJSONArray("userAnseredsQuestions");
					for (int i = 0; i < jsonArray.length(); i++) {
						String question=jsonArray.getString(i);
						// Splits at the first dot: "3.Favourite colour?" gives serial 3 and label
						// text "Favourite colour?".
						int index= question.indexOf(".");
			            int serial = Integer.parseInt(question.substring(0, index));
		                mSerials.add(serial);
						mTextViews.get(i).setText(question.substring(index+1, question.length()));
					}
				}else {
					// A negative code shows the server message in the shared close dialog.
					BaseUI.showCommonCloseDialog(SafetySecurityUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onFailure(String errorMsg) {
			// A network failure is shown as a tip, and mSerials stays null, so submits keep being
			// refused.
			GDTool.showTip(SafetySecurityUI.this, errorMsg);
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mSerials is null when no fetch succeeded, so it is only cleared when it exists.
		if (mSerials != null) {
			mSerials.clear();
		}
	}
}
