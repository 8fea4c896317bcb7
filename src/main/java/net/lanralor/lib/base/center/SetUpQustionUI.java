/*
 * Lets the user pick three security questions from the shared list UserCenterUI.mQuestions, type
 * an answer for each, and save them to the server. Each question field has its own drop-down,
 * built on first use. Choosing an entry stores the entry's numeric prefix in mPosition1,
 * mPosition2 or mPosition3 and shows the rest of the text. On finish, an empty field or a repeated
 * question number stops the save; otherwise each answer is MD5-hashed and sent as "number:hash"
 * through saveQuestions. When the server returns a non-negative result, callBack updates the
 * shared user object and UserCenterUI, then finishes every activity tracked by ActivityCollector.
 */
package net.lanralor.lib.base.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.tool.GDMD5;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.ActivityCollector;
import net.lanralor.lib.view.base.QustionsSpinerPopWindow;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class SetUpQustionUI extends BaseUI implements View.OnClickListener{
	private LinearLayout mLinearTTps,mLinearQuestionOne,mLinearQuestionTwo,mLinearQuestionThree,mLinearAnswerOne,mLinearAnswerTwo,mLinearAnswerThree;
	private QustionsSpinerPopWindow mSpinerPopWindow1; 
	private QustionsSpinerPopWindow mSpinerPopWindow2; 
	private QustionsSpinerPopWindow mSpinerPopWindow3; 
	private TextView mTextTTps,mTextQuestionOne,mTextQuestionTwo,mTextQuestionThree,mText1,mText2,mText3;
	private EditText mEdtAnswerOne,mEdtAnswerTwo,mEdtAnswerThree,mEdtQuestionOne,mEdtQuestionTwo,mEdtQuestionThree;
	private ImageButton mImageQuestionOne,mImageQuestionTwo,mImageQuestionThree;
	private Button mBtnFinish;
	/**
	 * This is the same list object that UserCenterUI holds. It must be filled before any drop-down
	 * opens, because the item handlers index into it by position.
	 */
	private List<String> list = UserCenterUI.mQuestions;
	private String textHint = "请选择密保问题";
	/**
	 * The four setup and change values come from the launching intent. They are null when the
	 * caller did not set them, and they go to the server unchanged.
	 */
	private String phoneSetup,emailSetup,userId,username,secretProOne,secretProTwo,secretProThree,changeSafePhone,changeSafeEmail;
	/**
	 * Question numbers parsed from the chosen entries. They start at 0, so a field never chosen
	 * through its drop-down keeps 0.
	 */
	private int mPosition1,mPosition2,mPosition3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_setup_question);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("设置密保问题");
		mImageGood.setVisibility(View.GONE);
		mTextName.setTextSize(titleSize);
	}

	@Override
	public void setViews() {
		mLinearTTps = (LinearLayout) findViewById(ResourceID.id.question_linear_ttps);
		BaseUI.setPadding(this, mLinearTTps, 0.02);
		mTextTTps = (TextView )findViewById(ResourceID.id.question_text_ttps);
		mText1 = (TextView) findViewById(ResourceID.id.answer_text_answer1);
		mText2 = (TextView) findViewById(ResourceID.id.answer_text_answer2);
		mText3 = (TextView) findViewById(ResourceID.id.answer_text_answer3);
		mLinearQuestionOne = (LinearLayout) findViewById(ResourceID.id.question_linear_one);
		mTextQuestionOne = (TextView) findViewById(ResourceID.id.question_text_one);
		mEdtQuestionOne = (EditText) findViewById(ResourceID.id.question_edit_one);
		mImageQuestionOne = (ImageButton) findViewById(ResourceID.id.question_image_one);
		
		mLinearQuestionTwo = (LinearLayout) findViewById(ResourceID.id.question_linear_two);
		mTextQuestionTwo = (TextView) findViewById(ResourceID.id.question_text_two);
		mEdtQuestionTwo = (EditText) findViewById(ResourceID.id.question_edit_two);
		mImageQuestionTwo = (ImageButton) findViewById(ResourceID.id.question_image_two);
		
		mLinearQuestionThree = (LinearLayout) findViewById(ResourceID.id.question_linear_three);
		mTextQuestionThree = (TextView) findViewById(ResourceID.id.question_text_three);
		mEdtQuestionThree = (EditText) findViewById(ResourceID.id.question_edit_three);
		mImageQuestionThree = (ImageButton) findViewById(ResourceID.id.question_image_three);
		mBtnFinish = (Button) findViewById(ResourceID.id.question_btn_finish);
        
		mLinearAnswerOne= (LinearLayout) findViewById(ResourceID.id.answer_linear_question1);
		mEdtAnswerOne = (EditText) findViewById(ResourceID.id.answer_edit_question1);
		mLinearAnswerTwo= (LinearLayout) findViewById(ResourceID.id.answer_linear_question2);
		mEdtAnswerTwo = (EditText) findViewById(ResourceID.id.answer_edit_question2);
		mLinearAnswerThree= (LinearLayout) findViewById(ResourceID.id.answer_linear_question3);
		mEdtAnswerThree = (EditText) findViewById(ResourceID.id.answer_edit_question3);
		BaseUI.setHint(this, mEdtQuestionOne, textHint);
		BaseUI.setHint(this, mEdtQuestionTwo, textHint);
		BaseUI.setHint(this, mEdtQuestionThree, textHint);
		setParams();
	}

	private void setParams() {
		BaseUI.setRelativeParams(this, mRelativeLayout, 0.14);
		BaseUI.setLinearParams(this, mLinearTTps, 0.08);
		BaseUI.setLinearParams(this, mLinearQuestionOne, 0.1);
		BaseUI.setLinearParams(this, mLinearQuestionTwo, 0.1);
		BaseUI.setLinearParams(this, mLinearQuestionThree, 0.1);
		BaseUI.setLinearParams(this, mLinearAnswerOne, 0.1);
		BaseUI.setLinearParams(this, mLinearAnswerTwo, 0.1);
		BaseUI.setLinearParams(this, mLinearAnswerThree, 0.1);
		BaseUI.setBtnParams(this, mBtnFinish, 0.12);
		// All six text views share one LayoutParams object, so a later change to it affects all of
		// them. The width is BaseUI.frameHeight*0.16, converted by dip2px.
		ViewGroup.LayoutParams textLayout = mTextQuestionOne.getLayoutParams();
        textLayout.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight*0.16));
        mTextQuestionOne.setLayoutParams(textLayout);
        mTextQuestionTwo.setLayoutParams(textLayout);
        mTextQuestionThree.setLayoutParams(textLayout);
        mText1.setLayoutParams(textLayout);
        mText2.setLayoutParams(textLayout);
        mText3.setLayoutParams(textLayout);
        mTextTTps.setTextSize(ttpsSize);
        mTextQuestionOne.setTextSize(size);
        mEdtQuestionOne.setTextSize(size);
        mTextQuestionTwo.setTextSize(size);
        mEdtQuestionTwo.setTextSize(size);
        mTextQuestionThree.setTextSize(size);
        mEdtQuestionThree.setTextSize(size);
        mEdtAnswerOne.setTextSize(size);
        mEdtAnswerTwo.setTextSize(size);
        mEdtAnswerThree.setTextSize(size);
        mText1.setTextSize(size);
		mText2.setTextSize(size);
		mText3.setTextSize(size);
		mBtnFinish.setTextSize(dialogSize);
		
		// The intent extras are read at the end of the layout setup. saveQuestions sends all of
		// them.
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		phoneSetup = intent.getStringExtra("phoneSetup");
		emailSetup = intent.getStringExtra("emailSetup");
		changeSafePhone = intent.getStringExtra("changeSafePhone");
		changeSafeEmail = intent.getStringExtra("changeSafeEmail");
	}

	@Override
	public void setClickListener() {
		mImageQuestionOne.setOnClickListener(this);
		mImageQuestionTwo.setOnClickListener(this);
		mImageQuestionThree.setOnClickListener(this);
		mBtnFinish.setOnClickListener(this);
		mEdtQuestionOne.setOnClickListener(this);
		mEdtQuestionTwo.setOnClickListener(this);
		mEdtQuestionThree.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Tapping a question field or its arrow button opens the same drop-down for that row.
		if(id == ResourceID.id.question_edit_one) {
			getQuestionOne();
		}
		else if(id == ResourceID.id.question_edit_two) {
			getQuestionTwo();
		}
		else if(id == ResourceID.id.question_edit_three) {
			getQuestionThree();
		}
		else if(id == ResourceID.id.question_image_one) {
			getQuestionOne();
		}
		else if(id == ResourceID.id.question_image_two) {
			getQuestionTwo();
		}
		else if(id == ResourceID.id.question_image_three) {
			getQuestionThree();
		}
		else if(id == ResourceID.id.question_btn_finish) {
			String question1 = mEdtQuestionOne.getText().toString();
			String question2 = mEdtQuestionTwo.getText().toString();
			String question3 = mEdtQuestionThree.getText().toString();
			String answer1 = mEdtAnswerOne.getText().toString();
			String answer2 = mEdtAnswerTwo.getText().toString();
			String answer3 = mEdtAnswerThree.getText().toString();
			// Every question and answer must be non-empty. Otherwise a dialog is shown and nothing
			// is hashed or sent.
			if(question1.equals("")||question2.equals("")||question3.equals("")||answer1.equals("")||answer2.equals("")||answer3.equals("")) {
				showCommonDialog(this, "问题或者答案不能为空");
			}
			else {
				// The answers are hashed before the duplicate check, so only hashes ever reach the
				// secretPro fields.
				answer1 = GDMD5.toMD5(answer1);
				answer2 = GDMD5.toMD5(answer2);
				answer3 = GDMD5.toMD5(answer3);
				// This compares question numbers, not texts. Picks numbered 2, 2 and 5 stop the
				// save with a toast, while 1, 4 and 7 go through to saveQuestions.
				if(mPosition1 == mPosition2 || mPosition1 == mPosition3 || mPosition3 == mPosition2) {
					Toast.makeText(this, "温馨提示：密保问题不能一致，建议您重新输入。", Toast.LENGTH_SHORT).show();
				}
				else {
					// Builds strings such as "4:" followed by the answer's MD5. callBack later
					// stores these same strings on the shared user.
					secretProOne = mPosition1+":"+answer1;
					secretProTwo = mPosition2+":"+answer2;
					secretProThree = mPosition3+":"+answer3;
					saveQuestions();
				}
			}
		}
	}

	/**
	 * Reads the fields at call time, so it must run only after onClick has set all three secretPro
	 * values. Extras that were null drop their keys, because org.json removes a key when its value
	 * is null.
	 */
	private void saveQuestions() {
		try {
			JSONObject verfyinfo = new JSONObject();
			verfyinfo.put("username", username);
			verfyinfo.put("userId", userId);
			verfyinfo.put("bindEmail", emailSetup);
			verfyinfo.put("bindPhone", phoneSetup);
			verfyinfo.put("changeSafePhone", changeSafePhone);
			verfyinfo.put("changeSafeEmail", changeSafeEmail);
			
			verfyinfo.put("secretProOne", secretProOne);
			verfyinfo.put("secretProTwo", secretProTwo);
			verfyinfo.put("secretProThree", secretProThree);
			GDServerServiceForGood.verifySafeQuestios(this, verfyinfo, callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private GDHttpCallBack callBack = new GDHttpCallBack() {
		@Override
		public void onSuccess(JSONObject result) {
			try {
				int code = result.getInt("result");
				// Zero counts as success here. The shared user and the UserCenterUI static fields
				// are updated before remark is parsed, so a JSONException from remark leaves them
				// updated but no activity is finished.
				if(code >= 0) {
					AccountInfomationUI.user.setHasQuestions(true);
					AccountInfomationUI.user.setSecretProOne(secretProOne);
					AccountInfomationUI.user.setSecretProTwo(secretProTwo);
					AccountInfomationUI.user.setSecretProThree(secretProThree);
					UserCenterUI.mTextSetupQuestion.setText("修改密保");
					UserCenterUI.hasQuestions = true;
					// remark holds a JSON object as text inside the reply. optInt gives 0 when
					// securityPoint is missing.
					JSONObject remarkJson = new JSONObject(result.getString("remark"));
					int securityPoint = remarkJson.optInt("securityPoint");
					AccountInfomationUI.user.setSecurityPoint(securityPoint);
					List<Activity> activities = ActivityCollector.activities;
					// Finishes every tracked activity, this one included, then empties the shared
					// list so it no longer refers to them.
					ActivityCollector.finishAll(activities);activities.clear();
				}
				else {
					showCommonDialog(SetUpQustionUI.this, result.optString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		@Override
		public void onFailure(String errorMsg) {
			showCommonDialog(SetUpQustionUI.this, errorMsg);
		}
	};

	/**
	 * Builds the popup and its listener once and reuses them. The width is set again on every show
	 * so it matches the field's current width.
	 */
	private void getQuestionOne(){
		if(mSpinerPopWindow1 == null) {
			mSpinerPopWindow1 = new QustionsSpinerPopWindow(SetUpQustionUI.this, list, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					mSpinerPopWindow1.dismiss();
					// Each entry must be a number, a '.', then the question text. For example,
					// "3.Question" sets mPosition1 to 3 and shows "Question". An entry with no '.'
					// or with a non-numeric prefix throws here.
					String data = list.get(position);
					int index = data.indexOf(".");
					String pro = data.substring(0,index);
					mPosition1 = Integer.parseInt(pro);
					String questionData = data.substring(index+1, data.length());
					mEdtQuestionOne.setText(questionData);
				}
			});
		}
		mSpinerPopWindow1.setWidth(mEdtQuestionOne.getWidth());
		mSpinerPopWindow1.showAsDropDown(mEdtQuestionOne);
	}
	
	/**
	 * Works like getQuestionOne, but fills mPosition2 and the second question field.
	 */
	private void getQuestionTwo(){
		if(mSpinerPopWindow2 == null) {
			mSpinerPopWindow2 = new QustionsSpinerPopWindow(SetUpQustionUI.this, list, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					mSpinerPopWindow2.dismiss();
					String data = list.get(position);
					int index = data.indexOf(".");
					String pro = data.substring(0,index);
					mPosition2 = Integer.parseInt(pro);
					String questionData = data.substring(index+1, data.length());
					mEdtQuestionTwo.setText(questionData);
				}
			});
		}
		mSpinerPopWindow2.setWidth(mEdtQuestionTwo.getWidth());
		mSpinerPopWindow2.showAsDropDown(mEdtQuestionTwo);
	}
	
	/**
	 * Works like getQuestionOne, but fills mPosition3 and the third question field.
	 */
	private void getQuestionThree(){
		if(mSpinerPopWindow3 == null) {
			mSpinerPopWindow3 = new QustionsSpinerPopWindow(SetUpQustionUI.this, list, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					mSpinerPopWindow3.dismiss();
					String data = list.get(position);
					int index = data.indexOf(".");
					String pro = data.substring(0,index);
					mPosition3 = Integer.parseInt(pro);
					String questionData = data.substring(index+1, data.length());
					mEdtQuestionThree.setText(questionData);
				}
			});
		}
		mSpinerPopWindow3.setWidth(mEdtQuestionThree.getWidth());
		mSpinerPopWindow3.showAsDropDown(mEdtQuestionThree);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends a UI log record whenever this screen is destroyed, whether or not the save
		// succeeded, with userId taken from the intent.
		JSONObject uiRecord = UIUtilities.saveUIRecord(101, "账号登录界面", 10108, "安全密保",userId);
		GDLog.getInstance().doSendGoodUILog(uiRecord);
	}
}
