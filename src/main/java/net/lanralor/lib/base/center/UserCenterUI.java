/*
 * Shows and edits the signed-in account's profile in a landscape, dialog-sized activity, reading
 * every value from the shared AccountInfomationUI.user object. onCreate sizes and wires the views
 * once, and onResume reruns initData so fields, masks, stars and the VIP bar match the account
 * each time the screen comes back to the front. onClick opens other account screens (password,
 * security questions, phone or email binding, portrait picker) or takes the save path, where
 * getUserData packs and URL-encodes the edited fields into a Bundle and sendData posts it. The
 * portrait request's callback splits the returned icons into rows of five in the static
 * potraitList before opening UserPotraitUI. Static fields such as isBinding and mImageUserHead are
 * visible to other classes and are overwritten by each new instance.
 */
package net.lanralor.lib.base.center;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.bigkoo.pickerview.TimePickerView.Type;
import com.bumptech.glide.Glide;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.PotraitBean;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.util.VerifyInputUtil;
import net.lanralor.lib.view.base.SpinerPopWindow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.GlobeConstance;
import util.ResourceID;

/**
 * 用户中心界面
 */
@SuppressLint("SimpleDateFormat")
public class UserCenterUI extends Activity implements OnClickListener {

	/**
	 * Binding state copied from the account. Per the comment in initData, 1 is email, 2 is phone
	 * and 3 is both, and any other value is handled as nothing bound. It is reloaded in initData
	 * and again at the start of every click, so routing follows the latest account state.
	 */
	public static int isBinding;
	/**
	 * Selects both the security-question label in initData and which verification screen onClick
	 * opens for that button.
	 */
	public static boolean hasQuestions;
	private TimePickerView pvTime;
	/**
	 * Refilled from the account on every onResume.
	 */
	public static List<String> mQuestions;

	private String phoneNo, email, username, nickname, userId, headIcImg;
	/**
	 * Held statically and sent unchanged in the save bundle. An empty id makes initData show the
	 * default drawable instead of loading headIcImg.
	 */
	private static String headIcId;

	/**
	 * identityNum is the masked ID that initData displays. getUserData compares the field text
	 * against it to tell whether the user left the ID untouched, and in that case sends the full
	 * idCardNo.
	 */
	private String idCardNo, identityNum;

	/**
	 * Loaded from the account and turned into star images by setupStarts.
	 */
	private int securityPoint;
	/**
	 * Uses 0 for the first gender label and 1 for the second. getUserData changes it only when the
	 * field text matches one of the two labels; otherwise the previous value is kept and sent.
	 */
	private static int sex;
	private LinearLayout mLinearBack;
	private TextView mTextChangePsw;
	public static TextView mTextSetupQuestion, mTextBindEmail, mTextBindPhone;
	private TextView mTextChangeEmail, mTextUnBindEmail, mTextChangePhone, mTextChangeHead;
	private EditText mEdtNickName, mEdtRealName, mEdtQQNum, mEdtWEIXIN;
	EditText mEdtPhoneNum, mEdtEmail;
	private EditText mEdtAddress, mEdtWEIBO, mEdtMonth, mEdtDay, mEdtYear, mEdtGender;
	private static EditText mEdtIDNum;
	public static ImageView mImageUserHead;
	private ImageView mImageBack, mImageVIP, mImageStar1, mImageStar2, mImageStar3, mImageStar4, mImageStar5;
	private Button mBtnSave;
	private ImageButton mImageYear, mImageMonth, mImageDay;
	private TextView mTextTitleCount, mTextGoodCount, mTextVIPGrade, mTextSafeGrade, mTextBirthday;
	private TextView mTextNickName, mTextRealName, mTextQQNum, mTextAddress, mTextGender, mTextWEIBO, mTextWEIXIN;
	private TextView mTextIDNum;
	/**
	 * Snapshots of the edited fields, rewritten on each getUserData call. Being static, they hold
	 * the last values gathered by any instance.
	 */
	private static String nickNameedt, realNameedt, qqNumedt, addressedt, weiboNumedt, weixinNumedt, birthdayData;
	private static String idNumedt;
	private LinearLayout mLinearSafeGrade, mLinearHeadIcon;
	private LinearLayout mLinearName, mLinearNickName, mLinearBindPhone;
	private LinearLayout mLinearBindEmail, mLinearRealName, mLinearQQ, mLinearAddress, mLinearWEIBO;
	private LinearLayout mLinearWEIXIN, mLinearID, mLinearGender, mLinearBirthday, mLinearGrade, mLinearHead;
	static LinearLayout mLinearPhone, mLinearEmail;
	private RelativeLayout mRelativePhone, mRelativeEmail;
	private ProgressBar mProgressSafe;
	/**
	 * A new Bundle is built on each getUserData call, so an earlier Bundle is never changed
	 * afterwards.
	 */
	private Bundle centerBundle;

	/**
	 * Created on the first gender click and reused after that; only its width is recalculated on
	 * each show.
	 */
	private SpinerPopWindow mSpinerPopWindow;
	/**
	 * The two gender labels are added in onCreate. A popup position is an index into this list,
	 * and the order matches sex codes 0 and 1.
	 */
	private List<String> list = new ArrayList<String>();
	/**
	 * Screen height in dp, set by planningInterface. setupViews scales row heights and the save
	 * button from it, so it must be set first.
	 */
	private int centerFrameHeight;

	/**
	 * Rows for the portrait screen. Each icon group adds one title entry of type 0, followed by
	 * rows of type 1 that hold up to five icons each. The list is cleared on every successful
	 * portrait response.
	 */
	public static List<PotraitBean> potraitList = new ArrayList<PotraitBean>();
	private GDHttpCallBack potraitCallback = new GDHttpCallBack() {

		// Handles the portrait response. It rebuilds potraitList, collects the current edits
		// through getUserData, and opens UserPotraitUI with them. A JSON error is only printed,
		// and nothing opens.
		@Override
		public void onSuccess(JSONObject result) {
			try {
				// A non-negative "result" value counts as success; any other value shows the
				// server's message instead.
				int code = result.getInt("result");
				if (code >= 0) {
					potraitList.clear();
					// The message field is itself a JSON string. Its headIcons entry is a further
					// JSON string that maps each group name to an array of icon objects with
					// urlPath and id.
					String headIcons = new JSONObject(result.getString("message")).getString("headIcons");
					JSONObject headIconsJson = new JSONObject(headIcons);
					Map<String, Object> map = new HashMap<String, Object>();
					// Passed through getListData and returned as is; the rows themselves are
					// written into potraitList.
					JSONArray array = new JSONArray();
					int type = 0;
					// The Gson parse is used only for its key set, which decides the order of the
					// groups. Each group's array is then read from headIconsJson under the same
					// key.
					Map<String, Object> map1 = UIUtilities.gson.fromJson(headIcons, map.getClass());
					Set<String> keySet = map1.keySet();
					Iterator<String> it = keySet.iterator();
					while (it.hasNext()) {
						String key = it.next();
						PotraitBean title = new PotraitBean();
						title.title = key;
						// type stays 0, marking the entry as a group title rather than a row of
						// icons.
						title.type = type;
						potraitList.add(title);
						JSONArray jsonArray = headIconsJson.getJSONArray(key);
						array = getListData(array, jsonArray, jsonArray.length(), 0);
					}
					Intent intent = new Intent(UserCenterUI.this, UserPotraitUI.class);
					// The edits are gathered before the portrait screen opens so they travel with
					// it. An ID that fails validation shows the toast, and the portrait screen
					// does not open.
					Bundle userData = getUserData();
					if (userData == null) {
						Toast.makeText(UserCenterUI.this, "身份证号码格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
					} else {
						intent.putExtra("userBundle", userData);
						startActivity(intent);
					}

				} else {
					BaseUI.showCommonCloseDialog(UserCenterUI.this, result.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			BaseUI.showCommonCloseDialog(UserCenterUI.this, errorMsg);
		}
	};

	/**
	 * Window setup comes first because requestWindowFeature must be called before setContentView
	 * adds content. planningInterface then runs before setupViews, which reads centerFrameHeight.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Touches outside the dialog-sized window do not close the activity.
		setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_usert_center);
		planningInterface();
		list.add("男");
		list.add("女");
		setupViews();
		// Also builds the birthday picker through chooseBirthday, which must exist before any
		// birthday click calls pvTime.show().
		setupListeners();
	}

	/**
	 * Landscape is requested on every resume. initData runs here rather than in onCreate, so
	 * changes made in child screens (binding, questions, portrait) appear on return.
	 */
	@Override
	protected void onResume() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		super.onResume();
		initData();
	}

	// 记录界面高度
	private void planningInterface() {
		// heightPixels reflects the orientation at the moment this runs and is converted to dp
		// through BaseUI.px2dip.
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int height = metric.heightPixels;
		centerFrameHeight = BaseUI.px2dip(getApplicationContext(), height);
	}

	/**
	 * Copies every account value into fields and views. Empty strings leave an edit text as it
	 * was, so text typed before leaving the screen survives a resume.
	 */
	@SuppressLint("NewApi")
	private void initData() {
		mQuestions = AccountInfomationUI.user.getQuestions();
		try {
			// vipInfo is a JSON string. The bar's maximum is expLevel and its progress is
			// consumption, so expLevel 1000 with consumption 250 fills a quarter. A missing key
			// skips the rest of the VIP setup, but the remaining fields still load.
			JSONObject vipInfo = new JSONObject(AccountInfomationUI.user.getVipInfo());
			int consumption = vipInfo.getInt("consumption");
			int expLevel = vipInfo.getInt("expLevel");
			int level = vipInfo.getInt("level");
			mProgressSafe.setMax(expLevel);
			mProgressSafe.setProgress(consumption);
			// A level of zero or below shows VIP0 in grey; otherwise "VIP" plus the level is shown
			// in orange.
			if (level <= 0) {
				mTextVIPGrade.setText("VIP0");
				mTextVIPGrade.setTextColor(Color.rgb(89, 89, 89));
			} else {
				mTextVIPGrade.setText("VIP" + level);
				mTextVIPGrade.setTextColor(Color.rgb(255, 142, 0));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		isBinding = AccountInfomationUI.user.getIsBinding();
		hasQuestions = AccountInfomationUI.user.isHasQuestions();
		securityPoint = AccountInfomationUI.user.getSecurityPoint();
		setupStarts(securityPoint);
		username = AccountInfomationUI.user.getUsername();
		String address = AccountInfomationUI.user.getAddress();
		long birthday = AccountInfomationUI.user.getBirthday();
		nickname = AccountInfomationUI.user.getNickname();
		userId = AccountInfomationUI.user.getUserId();
		email = AccountInfomationUI.user.getEmail();
		headIcId = AccountInfomationUI.user.getHeadIcId();
		headIcImg = AccountInfomationUI.user.getHeadIcImg();
		idCardNo = AccountInfomationUI.user.getIdCardNo();
		phoneNo = AccountInfomationUI.user.getMobilePhone();
		String qq = AccountInfomationUI.user.getQq();
		String realName = AccountInfomationUI.user.getRealName();
		sex = AccountInfomationUI.user.getSex();
		String wb = AccountInfomationUI.user.getWb();
		String wx = AccountInfomationUI.user.getWx();
		Intent intent = getIntent();
		// The header text comes from the launching intent's username extra, not from the account
		// object.
		String countname = intent.getStringExtra("username");
		mTextGoodCount.setText(countname);
		if (!"".equals(nickname)) {
			mEdtNickName.setText(nickname);
		}
		if (!"".equals(address)) {
			mEdtAddress.setText(address);
		}

		// isBinding: 1 邮箱, 2 手机, 3 都已绑定
		if (1 == isBinding || 3 == isBinding) {
			// If the state says an email is bound but the email fails VerifyInputUtil.isEmailAddr,
			// nothing in this branch runs, and the views keep their previous visibility and text.
			if (!"".equals(email) && VerifyInputUtil.isEmailAddr(email)) {
				mLinearEmail.setVisibility(View.VISIBLE);
				mTextBindEmail.setVisibility(View.GONE);
				String[] split = email.split("@");
				// The mask keeps the first three characters before "@" (all of a shorter name),
				// then ****, then the domain.
				String secretEmail = split[0].substring(0, Math.min(3, split[0].length())) + "****" + "@" + split[1];
				mEdtEmail.setText(secretEmail);
				mEdtEmail.setEnabled(false);
				mEdtEmail.setFocusable(false);
			}
		} else {
			mEdtEmail.setEnabled(true);
			mEdtEmail.setFocusable(true);
			mLinearEmail.setVisibility(View.GONE);
			mTextBindEmail.setVisibility(View.VISIBLE);
			mEdtEmail.setText("");
		}

		if (!"".equals(headIcId)) {
			// A non-empty headIcId loads the headIcImg URL through Glide; otherwise the default
			// drawable is shown.
			Glide.with(this).load(headIcImg).into(mImageUserHead);
		} else {
			mImageUserHead.setImageResource(ResourceID.drawable.default_icon);
		}
		if (!TextUtils.isEmpty(idCardNo)) {
			if (!"".equals(idCardNo) && VerifyInputUtil.isIDCard(idCardNo)) {
				// Keeps the first four and the last three characters with six asterisks in
				// between, so an 18-character ID shows 13 characters. The result is stored in
				// identityNum for the comparison in getUserData.
				identityNum = idCardNo.substring(0, 4) + "******" + idCardNo.substring(idCardNo.length() - 3);
				mEdtIDNum.setText(identityNum);
			}
		}
		if (2 == isBinding || 3 == isBinding) {
			if (!"".equals(phoneNo) && VerifyInputUtil.isMobileNO(phoneNo)) {
				mLinearPhone.setVisibility(View.VISIBLE);
				mTextBindPhone.setVisibility(View.GONE);
				// Keeps the first three characters, then four asterisks, then everything from
				// index 7 on. For an 11-digit number this shows the first three and the last four
				// digits.
				String secretPhoneNo = phoneNo.substring(0, 3) + "****" + phoneNo.substring(7);
				mEdtPhoneNum.setText(secretPhoneNo);
				mEdtPhoneNum.setEnabled(false);
				mEdtPhoneNum.setFocusable(false);
			}
		} else {
			mLinearPhone.setVisibility(View.GONE);
			mTextBindPhone.setVisibility(View.VISIBLE);
			mEdtPhoneNum.setText("");
		}
		if (!"".equals(qq)) {
			mEdtQQNum.setText(qq);
		}
		if (!"".equals(realName)) {
			mEdtRealName.setText(realName);
		}
		// Any sex value other than 0 or 1 leaves the gender field as it was.
		if (sex == 0) {
			mEdtGender.setText("男");
		} else if (sex == 1) {
			mEdtGender.setText("女");
		}
		// A non-zero birthday in milliseconds becomes yyyy-MM-dd and is split into three fields.
		// Zero shows today's date instead. Each part gets a one-character suffix, which
		// getUserData later removes by dropping the last character.
		if (birthday != 0) {
			String birthdate = longToTime(birthday);
			String[] birthdatas = birthdate.split("-");
			mEdtDay.setText(birthdatas[2] + "日");
			mEdtMonth.setText(birthdatas[1] + "月");
			mEdtYear.setText(birthdatas[0] + "年");
		} else {
			String time = getTime(new Date());
			String[] split = time.split("-");
			mEdtYear.setText(split[0] + "年");
			mEdtMonth.setText(split[1] + "月");
			mEdtDay.setText(split[2] + "日");

		}
		if (!"".equals(wb)) {
			mEdtWEIBO.setText(wb);
		}
		if (!"".equals(wx)) {
			mEdtWEIXIN.setText(wx);
		}
		// The label tells the user whether questions exist; onClick reads the same flag to choose
		// its route.
		if (hasQuestions) {
			mTextSetupQuestion.setText("修改密保");
		} else {
			mTextSetupQuestion.setText("密保问题");
		}
	}

	/**
	 * 时间戳转换成日期
	 */
	public static String longToTime(long time) {
		// Uses the default time zone through Calendar and SimpleDateFormat, so the displayed day
		// depends on the device's zone.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		Date date1 = c.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date1);
	}

	@SuppressLint("NewApi")
	private void setupViews() {
		// The window is sized through AccountInfomationUI.setScreenMeasure before the views are
		// measured and scaled below.
		AccountInfomationUI.setScreenMeasure(this, 0.78, 0.78, Gravity.CENTER, 0);

		mImageBack = (ImageView) findViewById(ResourceID.id.center_image_exit);
		mLinearBack = (LinearLayout) findViewById(ResourceID.id.center_Linear_exit);

		mImageStar1 = (ImageView) findViewById(ResourceID.id.center_image_star1);
		mImageStar2 = (ImageView) findViewById(ResourceID.id.center_image_star2);
		mImageStar3 = (ImageView) findViewById(ResourceID.id.center_image_star3);
		mImageStar4 = (ImageView) findViewById(ResourceID.id.center_image_star4);
		mImageStar5 = (ImageView) findViewById(ResourceID.id.center_image_star5);
		BaseUI.setImageParams(this, mImageStar1, 0.082);
		BaseUI.setImageParams(this, mImageStar2, 0.082);
		BaseUI.setImageParams(this, mImageStar3, 0.082);
		BaseUI.setImageParams(this, mImageStar4, 0.082);
		BaseUI.setImageParams(this, mImageStar5, 0.082);

		mImageUserHead = (ImageView) findViewById(ResourceID.id.center_image_user_icon);
		mImageVIP = (ImageView) findViewById(ResourceID.id.center_image_vip);
		mProgressSafe = (ProgressBar) findViewById(ResourceID.id.center_progressbar);
		BaseUI.setImageParams(this, mImageVIP, 0.04);
		BaseUI.setImageParams(this, mImageUserHead, 0.24);
		LayoutParams progressBar = mProgressSafe.getLayoutParams();
		// Height and width are fractions of BaseUI.frameHeight, converted from dp to pixels by
		// BaseUI.dip2px.
		progressBar.height = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.05));
		progressBar.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.66));
		mProgressSafe.setLayoutParams(progressBar);

		mLinearHeadIcon = (LinearLayout) findViewById(ResourceID.id.center_linear_head_icon);
		LayoutParams headIconLayout = mLinearHeadIcon.getLayoutParams();
		headIconLayout.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.42));

		mEdtMonth = (EditText) findViewById(ResourceID.id.center_edt_month);
		mEdtDay = (EditText) findViewById(ResourceID.id.center_edt_day);
		mEdtYear = (EditText) findViewById(ResourceID.id.center_edt_year);
		mEdtNickName = (EditText) findViewById(ResourceID.id.center_edt_nickname);
		mEdtPhoneNum = (EditText) findViewById(ResourceID.id.center_edt_phonenum);
		mEdtEmail = (EditText) findViewById(ResourceID.id.center_edt_email);
		mEdtRealName = (EditText) findViewById(ResourceID.id.center_edt_realname);
		// When GlobeConstance.needShowRealNameIdentify is true, the real-name and ID fields are
		// locked against typing through setEditTextEnable.
		setEditTextEnable(mEdtRealName,!GlobeConstance.needShowRealNameIdentify);
		mEdtQQNum = (EditText) findViewById(ResourceID.id.center_edt_qq);
		mEdtAddress = (EditText) findViewById(ResourceID.id.center_edt_address);
		mEdtGender = (EditText) findViewById(ResourceID.id.center_edt_sex);
		mEdtWEIBO = (EditText) findViewById(ResourceID.id.center_edt_weibo);
		mEdtWEIXIN = (EditText) findViewById(ResourceID.id.center_edt_weixin);
		mEdtIDNum = (EditText) findViewById(ResourceID.id.center_edt_IDnum);
		setEditTextEnable(mEdtIDNum,!GlobeConstance.needShowRealNameIdentify);

		mTextNickName = (TextView) findViewById(ResourceID.id.center_text_nickname);
		
		// One LayoutParams object is shared by every label TextView set below, including
		// mTextBirthday, so a change to it resizes all of them together.
		LayoutParams textLayout = mTextNickName.getLayoutParams();
		textLayout.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.26));
		mTextRealName = (TextView) findViewById(ResourceID.id.center_text_realname);
		mTextQQNum = (TextView) findViewById(ResourceID.id.center_text_qq);
		mTextAddress = (TextView) findViewById(ResourceID.id.center_text_address);
		mTextGender = (TextView) findViewById(ResourceID.id.center_text_sex);
		mTextWEIBO = (TextView) findViewById(ResourceID.id.center_text_weibo);
		mTextWEIXIN = (TextView) findViewById(ResourceID.id.center_text_weixin);
		mTextIDNum = (TextView) findViewById(ResourceID.id.center_text_IDnum);
		mTextRealName.setLayoutParams(textLayout);
		mTextQQNum.setLayoutParams(textLayout);
		mTextAddress.setLayoutParams(textLayout);
		mTextGender.setLayoutParams(textLayout);
		mTextWEIBO.setLayoutParams(textLayout);
		mTextWEIXIN.setLayoutParams(textLayout);
		mTextIDNum.setLayoutParams(textLayout);

		mTextTitleCount = (TextView) findViewById(ResourceID.id.center_text_nick_name);
		mTextVIPGrade = (TextView) findViewById(ResourceID.id.center_text_vip_grade);
		mTextSafeGrade = (TextView) findViewById(ResourceID.id.center_text_safe);
		mImageMonth = (ImageButton) findViewById(ResourceID.id.center_image_month);
		mImageDay = (ImageButton) findViewById(ResourceID.id.center_image_day);
		mImageYear = (ImageButton) findViewById(ResourceID.id.center_image_year);

		mLinearPhone = (LinearLayout) findViewById(ResourceID.id.center_linear_phone);
		mLinearEmail = (LinearLayout) findViewById(ResourceID.id.center_linear_email);
		mLinearHead = (LinearLayout) findViewById(ResourceID.id.center_linear_head);
		// Each row's height is a fraction of centerFrameHeight: 0.27 for the head area, 0.06 for
		// the name and grade rows, and 0.1 for the editable rows, which also get padding of 0.01.
		BaseUI.setLinearParams(getApplicationContext(), mLinearHead, centerFrameHeight, 0.27);
		mLinearName = (LinearLayout) findViewById(ResourceID.id.center_linear_name);
		BaseUI.setLinearParams(getApplicationContext(), mLinearName, centerFrameHeight, 0.06);
		mLinearGrade = (LinearLayout) findViewById(ResourceID.id.center_linear_grade);
		BaseUI.setLinearParams(getApplicationContext(), mLinearGrade, centerFrameHeight, 0.06);
		mLinearSafeGrade = (LinearLayout) findViewById(ResourceID.id.center_linear_safe_grade);
		BaseUI.setLinearParams(getApplicationContext(), mLinearSafeGrade, centerFrameHeight, 0.06);
		mLinearNickName = (LinearLayout) findViewById(ResourceID.id.center_linear_nickname);
		BaseUI.setLinearParams(getApplicationContext(), mLinearNickName, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearNickName, centerFrameHeight, 0.01);
		mLinearBindPhone = (LinearLayout) findViewById(ResourceID.id.center_linear_bind_phone);
		BaseUI.setLinearParams(getApplicationContext(), mLinearBindPhone, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearBindPhone, centerFrameHeight, 0.01);
		mLinearBindEmail = (LinearLayout) findViewById(ResourceID.id.center_linear_bind_email);
		BaseUI.setLinearParams(getApplicationContext(), mLinearBindEmail, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearBindEmail, centerFrameHeight, 0.01);
		mLinearRealName = (LinearLayout) findViewById(ResourceID.id.center_linear_realname);
		BaseUI.setLinearParams(getApplicationContext(), mLinearRealName, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearRealName, centerFrameHeight, 0.01);
		mLinearQQ = (LinearLayout) findViewById(ResourceID.id.center_linear_qq);
		BaseUI.setLinearParams(getApplicationContext(), mLinearQQ, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearQQ, centerFrameHeight, 0.01);
		mLinearGender = (LinearLayout) findViewById(ResourceID.id.center_linear_sex);
		BaseUI.setLinearParams(getApplicationContext(), mLinearGender, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearGender, centerFrameHeight, 0.01);
		mLinearID = (LinearLayout) findViewById(ResourceID.id.center_linear_id_num);
		BaseUI.setLinearParams(getApplicationContext(), mLinearID, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearID, centerFrameHeight, 0.01);
		mLinearBirthday = (LinearLayout) findViewById(ResourceID.id.center_linear_birthday);
		BaseUI.setLinearParams(getApplicationContext(), mLinearBirthday, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearBirthday, centerFrameHeight, 0.01);
		mLinearAddress = (LinearLayout) findViewById(ResourceID.id.center_linear_address);
		BaseUI.setLinearParams(getApplicationContext(), mLinearAddress, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearAddress, centerFrameHeight, 0.01);
		mLinearWEIBO = (LinearLayout) findViewById(ResourceID.id.center_linear_weibo);
		BaseUI.setLinearParams(getApplicationContext(), mLinearWEIBO, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearWEIBO, centerFrameHeight, 0.01);
		mLinearWEIXIN = (LinearLayout) findViewById(ResourceID.id.center_linear_weixin);
		BaseUI.setLinearParams(getApplicationContext(), mLinearWEIXIN, centerFrameHeight, 0.1);
		BaseUI.setPadding(getApplicationContext(), mLinearWEIXIN, centerFrameHeight, 0.01);

		BaseUI.setImageParams(this, mImageBack, 0.1);
		mBtnSave = (Button) findViewById(ResourceID.id.center_btn_save);
		BaseUI.setBtnParams(this, mBtnSave, centerFrameHeight, 0.1);
		// setTextSize at the end of this method overrides this value with BaseUI.btnSize.
		mBtnSave.setTextSize(16);

		mTextChangePsw = (TextView) findViewById(ResourceID.id.center_text_change_psw);
		mTextSetupQuestion = (TextView) findViewById(ResourceID.id.center_text_question);
		mTextBindEmail = (TextView) findViewById(ResourceID.id.center_text_bind_email);
		mTextBindPhone = (TextView) findViewById(ResourceID.id.center_text_bind_phone);
		mTextUnBindEmail = (TextView) findViewById(ResourceID.id.center_text_unbind_email);
		mTextChangeHead = (TextView) findViewById(ResourceID.id.account_text_change_head);
		mTextChangeEmail = (TextView) findViewById(ResourceID.id.center_text_change_email);
		mTextChangePhone = (TextView) findViewById(ResourceID.id.center_text_change_phone);
		mTextGoodCount = (TextView) findViewById(ResourceID.id.center_text_good_count);
		mTextBirthday = (TextView) findViewById(ResourceID.id.center_text_birthday);
		// Paint.setFlags replaces the whole flag set, so UNDERLINE_TEXT_FLAG is left as the only
		// paint flag on each of these views.
		mTextBirthday.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextBindEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextBindPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextUnBindEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextChangeEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextChangePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextChangePsw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextSetupQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextChangeHead.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextBirthday.setLayoutParams(textLayout);
		mRelativePhone = (RelativeLayout) findViewById(ResourceID.id.center_relative_phone);
		mRelativeEmail = (RelativeLayout) findViewById(ResourceID.id.center_relative_email);
		// The phone row's LayoutParams object is also given to the email row, so both rows share
		// one width.
		LayoutParams layoutParams = mRelativePhone.getLayoutParams();
		layoutParams.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.26));
		mRelativePhone.setLayoutParams(layoutParams);
		mRelativeEmail.setLayoutParams(layoutParams);
		/** 设置特有的字体大小 */
		setTextSize();
	}

	/**
	 * 设置星级别
	 */
	private void setupStarts(int securityPoint) {
		// Points fall into bands of ten. Every full 20 points adds one start_1 star, and an odd
		// band puts start_2 on the next star; the rest are start_3. For example, 55 gives start_1,
		// start_1, start_2, start_3, start_3. Below 10 no branch runs, and the stars keep their
		// current images.
		GDLog.log("securityPoint = " + securityPoint);
		if (securityPoint >= 10 && securityPoint < 20) {
			mImageStar1.setImageResource(ResourceID.drawable.start_2);
			mImageStar2.setImageResource(ResourceID.drawable.start_3);
			mImageStar3.setImageResource(ResourceID.drawable.start_3);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 20 && securityPoint < 30) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_3);
			mImageStar3.setImageResource(ResourceID.drawable.start_3);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 30 && securityPoint < 40) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_2);
			mImageStar3.setImageResource(ResourceID.drawable.start_3);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 40 && securityPoint < 50) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_3);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 50 && securityPoint < 60) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_2);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 60 && securityPoint < 70) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_1);
			mImageStar4.setImageResource(ResourceID.drawable.start_3);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 70 && securityPoint < 80) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_1);
			mImageStar4.setImageResource(ResourceID.drawable.start_2);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 80 && securityPoint < 90) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_1);
			mImageStar4.setImageResource(ResourceID.drawable.start_1);
			mImageStar5.setImageResource(ResourceID.drawable.start_3);
		} else if (securityPoint >= 90 && securityPoint < 100) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_1);
			mImageStar4.setImageResource(ResourceID.drawable.start_1);
			mImageStar5.setImageResource(ResourceID.drawable.start_2);
		} else if (securityPoint >= 100) {
			mImageStar1.setImageResource(ResourceID.drawable.start_1);
			mImageStar2.setImageResource(ResourceID.drawable.start_1);
			mImageStar3.setImageResource(ResourceID.drawable.start_1);
			mImageStar4.setImageResource(ResourceID.drawable.start_1);
			mImageStar5.setImageResource(ResourceID.drawable.start_1);
		}
	}

	/**
	 * 设置字体大小
	 */
	private void setTextSize() {
		// Sets the text size of every edit, label and link to the shared BaseUI.size, except the
		// save button, which gets BaseUI.btnSize.
		mEdtMonth.setTextSize(BaseUI.size);
		mEdtDay.setTextSize(BaseUI.size);
		mEdtYear.setTextSize(BaseUI.size);
		mEdtNickName.setTextSize(BaseUI.size);
		mEdtPhoneNum.setTextSize(BaseUI.size);
		mEdtEmail.setTextSize(BaseUI.size);
		mEdtRealName.setTextSize(BaseUI.size);
		mEdtQQNum.setTextSize(BaseUI.size);
		mEdtAddress.setTextSize(BaseUI.size);
		mEdtGender.setTextSize(BaseUI.size);
		mEdtWEIBO.setTextSize(BaseUI.size);
		mEdtWEIXIN.setTextSize(BaseUI.size);
		mEdtIDNum.setTextSize(BaseUI.size);
		mTextChangePsw.setTextSize(BaseUI.size);
		mTextSetupQuestion.setTextSize(BaseUI.size);
		mTextChangeHead.setTextSize(BaseUI.size);
		mTextBindEmail.setTextSize(BaseUI.size);
		mTextBindPhone.setTextSize(BaseUI.size);
		mTextUnBindEmail.setTextSize(BaseUI.size);
		mTextChangeEmail.setTextSize(BaseUI.size);
		mTextChangePhone.setTextSize(BaseUI.size);
		mBtnSave.setTextSize(BaseUI.btnSize);
		mTextBirthday.setTextSize(BaseUI.size);
		mTextNickName.setTextSize(BaseUI.size);
		mTextRealName.setTextSize(BaseUI.size);
		mTextQQNum.setTextSize(BaseUI.size);
		mTextAddress.setTextSize(BaseUI.size);
		mTextGender.setTextSize(BaseUI.size);
		mTextWEIBO.setTextSize(BaseUI.size);
		mTextWEIXIN.setTextSize(BaseUI.size);
		mTextIDNum.setTextSize(BaseUI.size);
		mTextGoodCount.setTextSize(BaseUI.size);
		mTextTitleCount.setTextSize(BaseUI.size);
		mTextVIPGrade.setTextSize(BaseUI.size);
		mTextSafeGrade.setTextSize(BaseUI.size);

	}

	/**
	 * 设置监听
	 */
	private void setupListeners() {
		// Every clickable view shares this activity as its listener, and onClick tells them apart
		// by view id.
		mTextChangePsw.setOnClickListener(this);
		mTextSetupQuestion.setOnClickListener(this);
		mTextBindEmail.setOnClickListener(this);
		mTextBindPhone.setOnClickListener(this);
		mTextUnBindEmail.setOnClickListener(this);
		mTextChangeEmail.setOnClickListener(this);
		mTextChangePhone.setOnClickListener(this);
		mTextChangeHead.setOnClickListener(this);
		mImageUserHead.setOnClickListener(this);
		mImageMonth.setOnClickListener(this);
		mImageDay.setOnClickListener(this);
		mImageYear.setOnClickListener(this);
		mBtnSave.setOnClickListener(this);
		mTextBirthday.setOnClickListener(this);
		mEdtMonth.setOnClickListener(this);
		mEdtDay.setOnClickListener(this);
		mEdtYear.setOnClickListener(this);
		mEdtPhoneNum.setOnClickListener(this);
		mEdtEmail.setOnClickListener(this);
		mEdtGender.setOnClickListener(this);
		mLinearBack.setOnClickListener(this);
		chooseBirthday();

	}

	/**
	 * Sends username and userId. The response arrives in potraitCallback, which builds potraitList
	 * and opens the portrait screen.
	 */
	private void getPotraitInfo() {
		try {
			JSONObject potraitJson = new JSONObject();
			potraitJson.put("username", username);
			potraitJson.put("userId", userId);
			GDServerServiceForGood.getPotrait(this, potraitJson, potraitCallback);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		// A click that ButtonUtils treats as a fast double click is dropped entirely.
		if (!ButtonUtils.isFastDoubleClick()) {
			int viewId = v.getId();
			// Reloaded so the routes below follow the account's current binding, even if it
			// changed since initData ran.
			isBinding = AccountInfomationUI.user.getIsBinding();
			if (viewId == ResourceID.id.account_text_change_head) {
				getPotraitInfo();
			} else if (viewId == ResourceID.id.center_image_user_icon) {
				getPotraitInfo();
			} else if (viewId == ResourceID.id.center_text_change_psw) {
				ChangePswUI.setActivity(this);
				Intent changeIntent = new Intent(this, ChangePswUI.class);
				changeIntent.putExtra("userId", userId);
				changeIntent.putExtra("username", username);
				startActivity(changeIntent);
			} else if (viewId == ResourceID.id.center_text_question) {
				// With questions set, a bound phone (2 or 3) goes to phone verification, email
				// only goes to email verification, and nothing bound goes to ConfirmRemindUI.
				// Without questions the same three routes are taken with different extra keys.
				// Each route passes its own key (changeSafePhone, changeSafeEmail, phoneSetup,
				// emailSetup, setupQuestion) with userId as the value.
				if (hasQuestions) {
					if (2 == isBinding || 3 == isBinding) {
						Intent safeIntent = new Intent(this, VerifyPhoneUI.class);
						safeIntent.putExtra("userId", userId);
						safeIntent.putExtra("username", username);
						safeIntent.putExtra("phone", phoneNo);
						safeIntent.putExtra("changeSafePhone", userId);
						startActivity(safeIntent);
					} else if (1 == isBinding) {
						Intent safeIntent = new Intent(this, VerifyEmailUI.class);
						safeIntent.putExtra("changeSafeEmail", userId);
						safeIntent.putExtra("username", username);
						safeIntent.putExtra("email", email);
						safeIntent.putExtra("userId", userId);
						startActivity(safeIntent);
					} else {
						Intent intent = new Intent(this, ConfirmRemindUI.class);
						intent.putExtra("setupQuestion", userId);
						intent.putExtra("username", username);
						intent.putExtra("userId", userId);
						startActivity(intent);
					}
				} else if (isBinding == 2 || isBinding == 3) {
					Intent intent = new Intent(this, VerifyPhoneUI.class);
					intent.putExtra("phoneSetup", userId);
					intent.putExtra("username", username);
					intent.putExtra("userId", userId);
					startActivity(intent);
				} else if (isBinding == 1) {
					Intent intent = new Intent(this, VerifyEmailUI.class);
					intent.putExtra("emailSetup", userId);
					intent.putExtra("username", username);
					intent.putExtra("email", email);
					intent.putExtra("userId", userId);
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, ConfirmRemindUI.class);
					intent.putExtra("setupQuestion", userId);
					intent.putExtra("username", username);
					intent.putExtra("userId", userId);
					startActivity(intent);
				}
			} else if (viewId == ResourceID.id.center_text_bind_email) {
				bindEmail();
				Log.d("TAG", "email----1");
			} else if (viewId == ResourceID.id.center_edt_email) {
				// The email field starts binding only while no email is bound. When one is bound,
				// initData has already disabled the field.
				if (isBinding != 3 && isBinding != 1) {
					bindEmail();
					Log.d("TAG", "email----2");
				}
			} else if (viewId == ResourceID.id.center_text_bind_phone) {
				bindPhone();

			} else if (viewId == ResourceID.id.center_edt_phonenum) {
				// Unlike the email field, the phone field always calls bindPhone, which picks the
				// screen from isBinding.
				bindPhone();
			} else if (viewId == ResourceID.id.center_text_unbind_email) {
				Intent intent = new Intent(this, ConfirmRemindUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", username);
				intent.putExtra("unbindEmail", userId);
				intent.putExtra("isBinding", isBinding);
				startActivity(intent);
			} else if (viewId == ResourceID.id.center_text_change_email) {
				Intent intent = new Intent(this, ConfirmRemindUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", username);
				intent.putExtra("isBinding", isBinding);
				intent.putExtra("changeEmail", email);
				startActivity(intent);
			} else if (viewId == ResourceID.id.center_text_change_phone) {
				Intent intent = new Intent(this, ConfirmRemindUI.class);
				intent.putExtra("userId", userId);
				intent.putExtra("username", username);
				intent.putExtra("changePhone", username);
				startActivity(intent);
			} else if (viewId == ResourceID.id.center_btn_save) {
				Bundle userData = getUserData();
				if (userData == null) {
					Toast.makeText(this, "身份证号码格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
					return;
				}
				// The save is sent only when getUserData returns a Bundle; a rejected ID number
				// stops at the toast above.
				sendData(this, userData);
			} else if (viewId == ResourceID.id.center_Linear_exit) {
				finish();
			}
			// This chain is separate from the one above, and none of its ids appear there, so
			// these views reach only the date picker and the gender popup.
			if (viewId == ResourceID.id.center_text_birthday || viewId == ResourceID.id.center_image_year
					|| viewId == ResourceID.id.center_image_day || viewId == ResourceID.id.center_image_month
					|| viewId == ResourceID.id.center_edt_year || viewId == ResourceID.id.center_edt_month
					|| viewId == ResourceID.id.center_edt_day) {
				pvTime.show();

			} else if (viewId == ResourceID.id.center_edt_sex) {
				// The popup is built once and reused. Its width is reset on every show so it
				// matches the gender field's current measured width.
				if (mSpinerPopWindow == null) {
					mSpinerPopWindow = new SpinerPopWindow(this, list, new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							mSpinerPopWindow.dismiss();
							mEdtGender.setText(list.get(position));
						}
					});
				}
				mSpinerPopWindow.setWidth(mEdtGender.getWidth());
				mSpinerPopWindow.showAsDropDown(mEdtGender);
			}
		}
	}

	/**
	 * An account with only an email bound (1) verifies by email first, with the bindPhone extra.
	 * Every other state opens BindPhoneUI directly, using center-prefixed keys and a toCenter
	 * extra.
	 */
	private void bindPhone() {
		if (isBinding == 1) {
			Intent intent = new Intent(this, VerifyEmailUI.class);
			intent.putExtra("username", username);
			intent.putExtra("userId", userId);
			intent.putExtra("email", email);
			intent.putExtra("bindPhone", userId);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, BindPhoneUI.class);
			intent.putExtra("centerusername", username);
			intent.putExtra("centeruserId", userId);
			intent.putExtra("toCenter", userId);
			startActivity(intent);
		}
	}

	/**
	 * An account with only a phone bound (2) verifies by phone first, with the bindEmail extra.
	 * Every other state opens BindEmailUI directly.
	 */
	private void bindEmail() {
		if (isBinding == 2) {
			Intent intent = new Intent(this, VerifyPhoneUI.class);
			intent.putExtra("bindEmail", userId);
			intent.putExtra("username", username);
			intent.putExtra("userId", userId);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, BindEmailUI.class);
			intent.putExtra("username", username);
			intent.putExtra("userId", userId);
			startActivity(intent);
		}
	}

	/**
	 * The picker is created once, starting at today's date, non-cyclic and cancelable. Its
	 * listener is attached on every call. A chosen date is written into the year, month and day
	 * fields with the suffixes getUserData expects.
	 */
	private void chooseBirthday() {
		if (pvTime == null) {
			pvTime = new TimePickerView(this, Type.YEAR_MONTH_DAY);
			pvTime.setTime(new Date());
			pvTime.setCyclic(false);
			pvTime.setCancelable(true);
		}
		pvTime.setOnTimeSelectListener(new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				String time = getTime(date);
				String[] split = time.split("-");
				mEdtYear.setText(split[0] + "年");
				mEdtMonth.setText(split[1] + "月");
				mEdtDay.setText(split[2] + "日");
			}
		});
	}

	/**
	 * 将日期格式化为 yyyy-MM-dd
	 */
	public static String getTime(Date date) {
		// Uses the default time zone. Callers split the result on "-" into year, month and day, in
		// that order.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/**
	 * 时间转时间戳
	 */
	@SuppressLint("SimpleDateFormat")
	private long getdaytime(String date) {
		// Parses a date in MM/dd/yyyy form into epoch milliseconds in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date dt2 = null;
		try {
			dt2 = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt2.getTime();
	}

	/**
	 * Builds the save Bundle from the edit fields, plus userId, headIcId, phone and email taken
	 * from the loaded account. It returns null only when a changed, non-empty ID number fails
	 * VerifyInputUtil.isIDCard.
	 */
	private Bundle getUserData() {
		centerBundle = new Bundle();
		nickNameedt = mEdtNickName.getText().toString().trim();
		realNameedt = mEdtRealName.getText().toString().trim();
		qqNumedt = mEdtQQNum.getText().toString().trim();
		addressedt = mEdtAddress.getText().toString().trim();
		String gender = mEdtGender.getText().toString().trim();
		if ("男".equals(gender)) {
			sex = 0;
		} else if ("女".equals(gender)) {
			sex = 1;
		}
		weiboNumedt = mEdtWEIBO.getText().toString().trim();
		weixinNumedt = mEdtWEIXIN.getText().toString().trim();
		String day = mEdtDay.getText().toString().trim();
		// Each field ends in a one-character suffix, so dropping the last character leaves the
		// number; "07月" becomes "07".
		day = day.substring(0, day.length() - 1);
		String month = mEdtMonth.getText().toString().trim();
		month = month.substring(0, month.length() - 1);
		String year = mEdtYear.getText().toString().trim();
		year = year.substring(0, year.length() - 1);

		centerBundle.putString("userId", userId);
		centerBundle.putString("headIcId", headIcId);
		centerBundle.putString("phoneNum", phoneNo);
		centerBundle.putString("email", email);
		idNumedt = mEdtIDNum.getText().toString().trim();
		// An untouched masked value means the full stored idCardNo is sent. An empty field is sent
		// as empty without being checked. A null identityNum never matches, so the field is
		// validated instead.
		if (idNumedt.equalsIgnoreCase(identityNum)) {
			idNumedt = idCardNo;
		} else if (!"".equals(idNumedt)) {
			if (!VerifyInputUtil.isIDCard(idNumedt)) {
				return null;
			}
		}
		centerBundle.putString("idCardNo", idNumedt);
		try {
			// Free-text fields are URL-encoded as UTF-8, while qq and idCardNo are sent as typed.
			// Java guarantees UTF-8 support, so the catch is not reached in practice.
			centerBundle.putString("realName", URLEncoder.encode(realNameedt, "UTF-8"));
			centerBundle.putString("nickName", URLEncoder.encode(nickNameedt, "UTF-8"));
			centerBundle.putString("wx", URLEncoder.encode(weixinNumedt, "UTF-8"));
			centerBundle.putString("wb", URLEncoder.encode(weiboNumedt, "UTF-8"));
			centerBundle.putString("address", URLEncoder.encode(addressedt, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		centerBundle.putInt("sex", sex);
		// The three stripped parts are joined as year-month-day, so "1990年", "07月" and "15日" give
		// "1990-07-15".
		birthdayData = year + "-" + month + "-" + day;
		centerBundle.putString("birthday", birthdayData);
		centerBundle.putString("qq", qqNumedt);
		return centerBundle;
	}

	/**
	 * 发送用户中心数据
	 */
	public static void sendData(final Activity activity, Bundle bundle) {
		// Static so other screens can save a Bundle with their own activity, which hosts the
		// result dialogs. On success, the remark JSON's securityPoint (0 if missing through
		// optInt) is written back to the account, and the stars update on the next initData.
		try {
			JSONObject verfyinfo = new JSONObject();
			verfyinfo.put("userData", bundle);
			GDServerServiceForGood.saveUserCenterInfo(activity, verfyinfo, new GDHttpCallBack() {

				@Override
				public void onSuccess(JSONObject result) {
					try {
						int code = result.getInt("result");
						if (code >= 0) {
							JSONObject remarkJson = new JSONObject(result.getString("remark"));
							int securityPoint = remarkJson.optInt("securityPoint");
							AccountInfomationUI.user.setSecurityPoint(securityPoint);
							BaseUI.showCommonCloseDialog(activity, "保存信息成功");
						} else {
							BaseUI.showCommonDialog(activity, "保存数据失败");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(String errorMsg) {
					BaseUI.showCommonDialog(activity, errorMsg);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the device id through TelephonyManager, which needs the phone-state permission.
	 */
	public String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	// 每 5 个头像组成一行加入 potraitList
	private JSONArray getListData(JSONArray array, JSONArray jsonArray, int length, int count) {
		// Walks the group's icons five at a time, starting from count. For 12 icons, setupData
		// runs at 0 and 5, leaving length 2. That remainder adds a third row with two icons and
		// three empty slots. A length of 0 adds no rows, and exactly 5 adds one row and stops when
		// count reaches the array length.
		try {
			while (true) {
				if (length < 5) {
					if (length < 5 && length > 0) {
						setupData(array, jsonArray, length, count);
					}
					break;
				} else {
					count = setupData(array, jsonArray, length, count);
					length = length - 5;
					if (count >= jsonArray.length()) {
						break;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return array;
	}

	/**
	 * Fills slots one to five from index count. A slot past the end of the array gets an empty
	 * icon string, and its id is left unset. The row is marked type 1 and appended to potraitList,
	 * and count advances by five for the caller.
	 */
	private int setupData(JSONArray array, JSONArray jsonArray, int length, int count) throws JSONException {
		PotraitBean infoVo = new PotraitBean();
		if (count >= jsonArray.length()) {
			infoVo.icon1 = "";
		} else {
			infoVo.icon1 = jsonArray.getJSONObject(count).getString("urlPath");
			infoVo.id1 = jsonArray.getJSONObject(count).getInt("id");
		}
		if (count + 1 >= jsonArray.length()) {
			infoVo.icon2 = "";
		} else {
			infoVo.icon2 = jsonArray.getJSONObject(count + 1).getString("urlPath");
			infoVo.id2 = jsonArray.getJSONObject(count + 1).getInt("id");
		}
		if (count + 2 >= jsonArray.length()) {
			infoVo.icon3 = "";
		} else {
			infoVo.icon3 = jsonArray.getJSONObject(count + 2).getString("urlPath");
			infoVo.id3 = jsonArray.getJSONObject(count + 2).getInt("id");
		}
		if (count + 3 >= jsonArray.length()) {
			infoVo.icon4 = "";
		} else {
			infoVo.icon4 = jsonArray.getJSONObject(count + 3).getString("urlPath");
			infoVo.id4 = jsonArray.getJSONObject(count + 3).getInt("id");
		}
		if (count + 4 >= jsonArray.length()) {
			infoVo.icon5 = "";
		} else {
			infoVo.icon5 = jsonArray.getJSONObject(count + 4).getString("urlPath");
			infoVo.id5 = jsonArray.getJSONObject(count + 4).getInt("id");
		}
		infoVo.type = 1;
		count = count + 5;
		potraitList.add(infoVo);
		return count;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The screen's UI record, tagged with userId, is built after the activity is destroyed and
		// handed to GDLog for sending.
		JSONObject customLog = UIUtilities.saveUIRecord(102, "个人中心界面", 10201, "账号安全", userId);
		GDLog.getInstance().doSendGoodUILog(customLog);
	}
	/**
	 * With mode false the field cannot take focus or long clicks, and input type TYPE_NULL keeps
	 * the soft keyboard away. Text can still be set from code, as initData does.
	 */
	private void setEditTextEnable(EditText editText,boolean mode) {
		editText.setFocusable(mode);
		editText.setFocusableInTouchMode(mode);
		editText.setLongClickable(mode);
		editText.setInputType(mode?InputType.TYPE_CLASS_TEXT:InputType.TYPE_NULL);
	}
}
