/*
 * Shows the signed-in user's account summary in a centred landscape window and sends taps to
 * related screens and web pages. onCreate sizes the window with setScreenMeasure before setupView,
 * because setupView reads the static accountWidth and accountHeight that it writes. Each onResume
 * either parses a stored userInfo string or asks the server for the user, and the reply's nested
 * user object goes to setupData, which fills the views and the shared static User. The currency
 * and payment icons fetch record lists into public static fields and then open the record screens,
 * passing names, ids and totals as extras. A reply with a negative result code shows its message
 * in a dialog instead.
 */
package net.lanralor.lib.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.ChangePswUI;
import net.lanralor.lib.base.center.ConfirmRemindUI;
import net.lanralor.lib.base.center.UserCenterUI;
import net.lanralor.lib.bean.RecordBean;
import net.lanralor.lib.bean.User;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.util.LocationUtils;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.ActivityCollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/** 
 * @ClassName: AccountInfomationUI 
 * @Description: 账号信息移动端界面
 */
public class AccountInfomationUI extends Activity implements View.OnClickListener {

	/**
	 * Page index and page size sent by getPaycordData; this class never changes either, so each
	 * payment request asks for page 0 with 10 entries.
	 */
	private int pageNum = 0;
	private int size = 10;
	private Intent intent;
	/**
	 * These are public static so other screens can read them after this activity starts them; each
	 * record request assigns a new list rather than refilling the old one.
	 */
	public static List<RecordBean> analysisUseGB, analysisGetGB,recordList;
	private List<RecordBean> mUseGBList, mGetGBList;

	private LinearLayout mLinearInfo, mLinearHeadIcon, mLinearGridView, mLinearCount, mLinearMiddle;
	private LinearLayout mLinearGCurrency, mLinearVIP,mLinearLately;
	/**
	 * Dialog width and height in dp, written by setScreenMeasure; because they are static, a later
	 * call from any activity replaces the values this screen uses for its layout.
	 */
	private static int accountWidth, accountHeight;
	/**
	 * Full screen height and width in dp, set in setScreenMeasure and public for other screens.
	 */
	public static int centerFrameHeight, centerFramewidth;
	private ImageView mImageAccountSafe, mImageAccountGCurrency, mImageMessage,mImageLately;
	private ImageView mImageAccountGame, mImageAccountGift, mImageAccountPay,mImageWarehouse;
	private ImageView mImageAccountService, mImageAccountExit, mImageVIPIcon;

	private TextView mTextHeadCount, mTextHeadExchange, mTextCountName, mTextPoint;
	private TextView mTextGoodCount, mTextSpecialBtn, mTextVIPName;
	private TextView mTextGCurrencyName, mTextGCurrencyNum, mTextGCurrencyTTps, mTextGCurrencyExchange;
	private TextView mTextLatelyLogin,mTextLatelyLocation,mTextLatelyTime;
	private ImageView mImageUserIcon;
	private ProgressBar mProgressBar;
	private String userId;

	private String username;
	/**
	 * Created on the first setupData call and reused afterwards; a JSONException part way through
	 * setupData leaves the earlier fields updated and the later ones still holding the previous
	 * reply.
	 */
	public static User user;
	private int level;
	/**
	 * When this JSON text is non-empty at onResume it is parsed in place of a server call and then
	 * set to null.
	 */
	private String userInfo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because a window feature can't be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_account_info);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		// Touches outside the dialog-sized window do not close it.
		this.setFinishOnTouchOutside(false);
		ActivityCollector.addActivity(this);
		//获得屏幕宽高（dp）
		setScreenMeasure(AccountInfomationUI.this, 0.78, 0.78, Gravity.CENTER, 0);
		setupView();

	}

	/**
	 * Handles the user-center reply: the "message" field is a JSON string whose "user" field is
	 * another JSON string, so it takes two parses to reach the object that setupData needs.
	 */
	private GDHttpCallBack callback = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			try {
				int code = result.getInt("result");
				// Any non-negative result counts as success; a negative code carries error text in
				// "message".
				if (code >= 0) {
					setupData(new JSONObject(new JSONObject(result.getString("message")).getString("user")));
				} else {
					BaseUI.showCommonCloseDialog(AccountInfomationUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A reply that can't be parsed closes the screen, because nothing can be shown
				// without it.
				finish();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			BaseUI.showCommonCloseDialog(AccountInfomationUI.this, errorMsg);

		}
	};

	/**
	 * Handles the payment-record reply: each orderList entry becomes a RecordBean in the static
	 * recordList, and PayRecordUI then opens with the user name and id as extras.
	 */
	private GDHttpCallBack recordCallback = new GDHttpCallBack() {

		@Override
		public void onSuccess(JSONObject result) {
			JSONArray orderArray;
			try {
				int code = result.getInt("result");
				
				if (code >=0) {
					orderArray = new JSONObject(result.getString("message")).getJSONArray("orderList");
					recordList=new ArrayList<RecordBean>();
					recordList.clear();
					for (int i = 0; i < orderArray.length(); i++) {
						RecordBean recordBean=new RecordBean();
						// endTime is read as epoch milliseconds and turned into text by
						// longToTime.
						String settleTime = longToTime(orderArray.getJSONObject(i).getLong("endTime"));
						String gameName = orderArray.getJSONObject(i).getString("gameName");
						double money = orderArray.getJSONObject(i).getDouble("money");
						recordBean.setSettleTime(settleTime);
						recordBean.setGameName(gameName);
						recordBean.setMoney(money);
						recordList.add(recordBean);
					}
					
					Intent intent = new Intent(AccountInfomationUI.this,PayRecordUI.class);
					intent.putExtra("userName", username);
					intent.putExtra("userId", userId);
					startActivity(intent);
				} else {
					BaseUI.showCommonCloseDialog(AccountInfomationUI.this, result.getString("message"));
				}
			} catch (JSONException e) {
				// On a parse error no screen opens, and recordList keeps only the entries read
				// before the error.
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			BaseUI.showCommonCloseDialog(AccountInfomationUI.this, errorMsg);
		}
	};

	/**
	 * Calls the server only when BaseUI reports a login and a userId is stored; otherwise it shows
	 * a short toast and closes, so the callback never runs for a logged-out user.
	 */
	private void initCountData() {
		if (BaseUI.isLogin) {
			String userId = SplashUI.mPreferencesHelper.getString("userId", null);
			if (!TextUtils.isEmpty(userId)) {
				GDServerServiceForGood.enterUserCenter(this, userId, callback);
			} else {
				Toast.makeText(getApplicationContext(), "userId为空", Toast.LENGTH_SHORT).show();
				finish();
			}
		} else {
			Toast.makeText(getApplicationContext(), "请先登录游戏", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// TextUtils.isEmpty treats the null set below like an empty string, so after one use the
		// next resume goes to the server.
		if (!TextUtils.isEmpty(userInfo)) {
			try {
				JSONObject result = new JSONObject(userInfo);
				setupData(result);
				
				//使用后置空
				userInfo = null;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// Runs on every resume, so coming back from the user center or another screen reloads
			// the account data.
			initCountData();
		}

	}

	// 初始化控件
	private void setupView() {
		mTextPoint = (TextView) findViewById(ResourceID.id.info_text_point);
		mLinearInfo = (LinearLayout) findViewById(ResourceID.id.info_linear_account_info);
		mLinearHeadIcon = (LinearLayout) findViewById(ResourceID.id.info_linear_account_head_icon);
		// The head-icon column is 20% of the dialog width in dp, converted to pixels; for example,
		// an accountWidth of 600 gives 120 dp.
		ViewGroup.LayoutParams layoutParams1 = mLinearHeadIcon.getLayoutParams();
		layoutParams1.width = BaseUI.dip2px(AccountInfomationUI.this, (float) (accountWidth * 0.20));
		mLinearHeadIcon.setLayoutParams(layoutParams1);
		mLinearGridView = (LinearLayout) findViewById(ResourceID.id.info_linear_account_gridview);
		mLinearCount = (LinearLayout) findViewById(ResourceID.id.info_linear_account_good_count);
		mLinearGCurrency = (LinearLayout) findViewById(ResourceID.id.info_linear_account_gcurrency);
		mLinearVIP = (LinearLayout) findViewById(ResourceID.id.info_linear_account_vip);
		mLinearMiddle = (LinearLayout) findViewById(ResourceID.id.info_linear_middle);
		mLinearLately= (LinearLayout) findViewById(ResourceID.id.account_linear_recent_login);
		mTextLatelyLogin= (TextView) findViewById(ResourceID.id.account_text_last_login);
		mTextLatelyLocation= (TextView) findViewById(ResourceID.id.account_text_last_login_location);
		mTextLatelyTime= (TextView) findViewById(ResourceID.id.account_text_time);
		mImageLately= (ImageView) findViewById(ResourceID.id.account_image_location);
		mImageAccountSafe = (ImageView) findViewById(ResourceID.id.info_image_account_safe);
		mImageAccountGCurrency = (ImageView) findViewById(ResourceID.id.info_image_account_gcurrency);
		mImageAccountGame = (ImageView) findViewById(ResourceID.id.info_image_account_game);
		mImageAccountGift = (ImageView) findViewById(ResourceID.id.info_image_account_gift);
		mImageAccountPay = (ImageView) findViewById(ResourceID.id.info_image_account_dopay);
		mImageAccountService = (ImageView) findViewById(ResourceID.id.info_image_account_service);
		mImageAccountExit = (ImageView) findViewById(ResourceID.id.info_image_exit);
		BaseUI.setImageParams(AccountInfomationUI.this, mImageAccountExit, 0.12);
		mTextSpecialBtn = (TextView) findViewById(ResourceID.id.info_btn_special);

		mTextHeadCount = (TextView) findViewById(ResourceID.id.info_text_user_count);
		mTextHeadExchange = (TextView) findViewById(ResourceID.id.info_text_user_change);
		mTextCountName = (TextView) findViewById(ResourceID.id.info_text_good_name);
		mTextGoodCount = (TextView) findViewById(ResourceID.id.info_text_good_count);
		mTextGCurrencyName = (TextView) findViewById(ResourceID.id.info_text_gcurrency_name);
		mTextGCurrencyNum = (TextView) findViewById(ResourceID.id.info_text_gcurrency_money);
		mTextGCurrencyTTps = (TextView) findViewById(ResourceID.id.info_text_ttps);
		mTextGCurrencyExchange = (TextView) findViewById(ResourceID.id.info_text_exchange);
		mTextVIPName = (TextView) findViewById(ResourceID.id.info_text_vip);

		mImageMessage = (ImageView) findViewById(ResourceID.id.info_image_message);
		mImageWarehouse = (ImageView) findViewById(ResourceID.id.info_image_warehouse);
		mImageUserIcon = (ImageView) findViewById(ResourceID.id.info_image_user_icon);
		mImageVIPIcon = (ImageView) findViewById(ResourceID.id.info_image_vip_icon);

		mProgressBar = (ProgressBar) findViewById(ResourceID.id.info_progressbar);
		ViewGroup.LayoutParams layoutParams = mProgressBar.getLayoutParams();
		// The bar is 5% of BaseUI.frameHeight tall and 60% of it wide; both are treated as dp and
		// converted to pixels.
		layoutParams.height = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.05));
		layoutParams.width = BaseUI.dip2px(this, (float) (BaseUI.frameHeight * 0.6));
		mProgressBar.setLayoutParams(layoutParams);
		// setFlags replaces the whole paint flag set rather than adding to it; each of these three
		// underlined texts has a click listener.
		mTextHeadExchange.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextGCurrencyExchange.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTextHeadCount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		// These three steps need the views found above; setParams also reads accountHeight from
		// setScreenMeasure.
		setParams();
		setTextSize();
		setOnclickListener();
	}

	/**
	 * Fields read with getString, getBoolean or getLong are required, so a missing one throws,
	 * stops the method there and closes the screen; fields read with optInt, optLong or optString
	 * default to 0 or an empty string.
	 */
	protected void setupData(JSONObject result) {
		try {
			if (user == null) {
				user = new User();
			}
			
			JSONArray jsonArray = result.getJSONArray("secretQuestions");
			ArrayList<String> mQuestions = new ArrayList<String>();
			for (int i = 0; i < jsonArray.length(); i++) {
				mQuestions.add(jsonArray.getString(i));
			}
			user.setQuestions(mQuestions);
			
			// userVipInfo arrives as a JSON string, not as an object, so it is parsed again.
			JSONObject vipInfo = new JSONObject(result.getString("userVipInfo"));
			int consumption = vipInfo.getInt("consumption");
			int expLevel = vipInfo.getInt("expLevel");
			level = vipInfo.getInt("level");
			user.setVipInfo(vipInfo.toString());
			
			// The max is set before the progress so that the progress is measured against the new
			// range; for example, expLevel 500 and consumption 120 show a bar 24% full.
			mProgressBar.setMax(expLevel);
			mProgressBar.setProgress(consumption);
			// A level of zero or below shows as grey "VIP0"; a positive level shows in orange with
			// its number.
			if (level <= 0) {
				mTextVIPName.setText("VIP" + 0);
				mTextVIPName.setTextColor(Color.rgb(89, 89, 89));
			} else {
				mTextVIPName.setText("VIP" + level);
				mTextVIPName.setTextColor(Color.rgb(255, 142, 0));
			}
			
			int isBinding = result.optInt("isBinding");
			user.setIsBinding(isBinding);
			
			int gbNum = result.optInt("gb");
			mTextGCurrencyNum.setText(gbNum + "");
			
			int securityPoint = result.optInt("securityPoint");
			user.setSecurityPoint(securityPoint);
			
			// cityName is a static field read right after getCNBylocation runs; while it is null,
			// the last login IP is shown in its place.
			String lastLoginIp = result.getString("lastLoginIp");
			LocationUtils.getCNBylocation(this);
			String cityName = LocationUtils.cityName;
			if (cityName == null) {
				mTextLatelyLocation.setText(lastLoginIp);
			} else {
				mTextLatelyLocation.setText(cityName);
			}
			
			boolean hasQuestions = result.getBoolean("hasQuestions");
			user.setHasQuestions(hasQuestions);
			
			boolean hasMessage = result.getBoolean("hasMessage");
			//读取系统消息红点
			int sysRedPoint = SPUtils.getInstance(this).getInt("redPoint", 0);
			
			// The red dot shows when the server reports a message or when a non-zero redPoint is
			// stored locally; it hides only when neither holds.
			if (hasMessage) {
				mTextPoint.setVisibility(View.VISIBLE);
			} else if (sysRedPoint == 0){
				mTextPoint.setVisibility(View.GONE);
			} else{
				mTextPoint.setVisibility(View.VISIBLE);
			}
			
			username = result.getString("username");
			mTextGoodCount.setText(username);
			user.setUsername(username);
			
			// The address, nickname, realName, wb and wx fields arrive URL-encoded and are decoded
			// as UTF-8; the catch only covers an unsupported charset name, and in that case the
			// raw value is kept.
			String address = result.getString("address");
			try {
				address = URLDecoder.decode(address, "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			user.setAddress(address);
			
			long birthday = result.getLong("birthday");
			user.setBirthday(birthday);
			
			long lastLoginTime = result.optLong("lastLoginTime");
			// A missing or zero lastLoginTime leaves the time text as it was.
			if (lastLoginTime != 0) {
				String lastlogin = UserCenterUI.longToTime(lastLoginTime);
				mTextLatelyTime.setText(lastlogin);
			}
			
			String nickname = result.getString("nickname");
			try {
				nickname = URLDecoder.decode(nickname, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// An empty nickname shows a grey prompt to enter one; a non-empty nickname shows in
			// blue.
			if (TextUtils.isEmpty(nickname) || "".equals(nickname)) {
				mTextHeadCount.setText("(请输入昵称)");
				mTextHeadCount.setTextColor(Color.rgb(89, 89, 89));
			} else {
				mTextHeadCount.setText(nickname);
				mTextHeadCount.setTextColor(Color.rgb(45,165,250));
			}
			user.setNickname(nickname);
			
			// The userId from the reply replaces the field that later record requests and links
			// send.
			userId = result.getString("userId");
			user.setUserId(userId);
			
			String email = result.optString("email");
			user.setEmail(email);
			String headIcId = result.getString("headIcId");
			user.setHeadIcId(headIcId);
			
			String headIcImg = result.getString("headIcImg");
			user.setHeadIcImg(headIcImg);
			
			// The default icon is chosen when headIcId is empty; otherwise Glide loads the
			// headIcImg URL into the view.
			if (TextUtils.isEmpty(headIcId) || "".equals(headIcId)) {
				mImageUserIcon.setImageResource(ResourceID.drawable.default_icon);
			} else {
				Glide.with(this).load(headIcImg).into(mImageUserIcon);
			}
			
			String idCardNo = result.getString("idCardNo");
			user.setIdCardNo(idCardNo);
			
			String phoneNo = result.optString("mobilePhone");
			user.setMobilePhone(phoneNo);
			
			String qq = result.getString("qq");
			user.setQq(qq);
			
			String realName = result.getString("realName");
			String wb = result.getString("wb");
			String wx = result.getString("wx");
			// All three decodes share one try, so a failure on the first leaves the later two
			// undecoded.
			try {
				realName = URLDecoder.decode(realName, "UTF-8");
				wb = URLDecoder.decode(wb, "UTF-8");
				wx = URLDecoder.decode(wx, "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			user.setRealName(realName);

			int sex = result.optInt("sex");
			user.setSex(sex);

			user.setWb(wb);
			user.setWx(wx);
			
		} catch (JSONException e) {
			e.printStackTrace();
			finish();
		}

	}
	
	/**
	 * The info block, the grid and the middle strip get 37%, 42% and 10% of accountHeight; the
	 * four rows at 0.09 use the overload without accountHeight.
	 */
	private void setParams() {
		BaseUI.setLinearParams(this, mLinearInfo, accountHeight, 0.37);
		BaseUI.setLinearParams(this, mLinearCount, 0.09);
		BaseUI.setLinearParams(this, mLinearGCurrency, 0.09);
		BaseUI.setLinearParams(this, mLinearVIP, 0.09);
		BaseUI.setLinearParams(this, mLinearLately, 0.09);
		BaseUI.setLinearParams(this, mLinearGridView, accountHeight, 0.42);
		BaseUI.setLinearParams(this, mLinearMiddle, accountHeight, 0.1);
		
		BaseUI.setImageButtonParams(this, mImageAccountSafe, 0.20);
		BaseUI.setImageButtonParams(this, mImageAccountGCurrency, 0.20);
		BaseUI.setImageButtonParams(this, mImageAccountGame, 0.20);
		BaseUI.setImageButtonParams(this, mImageAccountGift, 0.20);
		BaseUI.setImageButtonParams(this, mImageAccountPay, 0.20);
		BaseUI.setImageButtonParams(this, mImageAccountService, 0.20);
		BaseUI.setImageParams(this, mImageUserIcon, 0.28);
		BaseUI.setImageCountParams(this, mImageMessage, 0.08);
		BaseUI.setImageCountParams(this, mImageWarehouse, 0.08);
		//设置背景图片颜色
		mImageUserIcon.setBackgroundColor(Color.WHITE);
		BaseUI.setImageParams(this, mImageVIPIcon, 0.06);
		BaseUI.setImageParams(this, mImageLately, 0.06);

	}

	private void setTextSize() {
		// Every text uses BaseUI.size except the tips text, which uses ttpsSize.
		mTextHeadCount.setTextSize(BaseUI.size);
		mTextHeadExchange.setTextSize(BaseUI.size);
		mTextCountName.setTextSize(BaseUI.size);
		mTextGoodCount.setTextSize(BaseUI.size);
		mTextGCurrencyName.setTextSize(BaseUI.size);
		mTextGCurrencyNum.setTextSize(BaseUI.size);
		mTextGCurrencyTTps.setTextSize(BaseUI.ttpsSize);
		mTextGCurrencyExchange.setTextSize(BaseUI.size);
		mTextVIPName.setTextSize(BaseUI.size);
		mTextSpecialBtn.setTextSize(BaseUI.size);
		mTextLatelyLogin.setTextSize(BaseUI.size);
		mTextLatelyLocation.setTextSize(BaseUI.size);
		mTextLatelyTime.setTextSize(BaseUI.size);
	}

	private void setOnclickListener() {
		// Every listener is this activity, so onClick tells taps apart by view id.
		mTextHeadExchange.setOnClickListener(this);
		mImageMessage.setOnClickListener(this);
		mImageAccountSafe.setOnClickListener(this);
		mImageAccountGCurrency.setOnClickListener(this);
		mImageAccountGame.setOnClickListener(this);
		mImageAccountGift.setOnClickListener(this);
		mImageAccountPay.setOnClickListener(this);
		mImageAccountService.setOnClickListener(this);
		mImageAccountExit.setOnClickListener(this);
		mImageUserIcon.setOnClickListener(this);
		mTextHeadCount.setOnClickListener(this);
		mTextSpecialBtn.setOnClickListener(this);
		mImageWarehouse.setOnClickListener(this);
		mTextGCurrencyExchange.setOnClickListener(this);
	}

	/**
	 * Records the screen size in dp in the public static frame fields, scales the window by the
	 * given fractions, and stores the result in dp in accountWidth and accountHeight. The method
	 * is public and static, so any activity can call it, and each call replaces those values.
	 */
	public static void setScreenMeasure(Activity activity, double heightparame, double widthparame, int gravity, int bottom) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int height = metric.heightPixels; // 屏幕高度（像素）
		int width = metric.widthPixels;
		centerFrameHeight=BaseUI.px2dip(activity,height);
	    centerFramewidth=BaseUI.px2dip(activity,width);
		WindowManager.LayoutParams param = activity.getWindow().getAttributes();
		// The casts truncate, so 0.78 of 1080 pixels gives 842, not 842.4.
		param.height = (int) (height * heightparame);
		param.width = (int) (width * widthparame);
		// y is an offset from the gravity edge; with centre gravity and 0 the window stays
		// centred.
		param.y = bottom;
		accountWidth = BaseUI.px2dip(activity, param.width);
		accountHeight = BaseUI.px2dip(activity, param.height);
		activity.getWindow().setAttributes(param);
		activity.getWindow().setGravity(gravity);
	}

	/**
	 * Builds the payment-record query from the username and userId that setupData filled; before
	 * the first reply both are still null.
	 */
	private void getPaycordData() {
		try {
			JSONObject recordJson = new JSONObject();
			recordJson.put("username", username);
			recordJson.put("userId", userId);
			recordJson.put("payrecord", userId);
			recordJson.put("pageNum", pageNum);
			recordJson.put("size", size);
			// recordCallback parses the reply and opens the record screen.
			GDServerServiceForGood.getPotrait(this, recordJson, recordCallback);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	@SuppressLint("SimpleDateFormat")
	private String longToTime(long time){
		Calendar c = Calendar.getInstance();  
        c.setTimeInMillis(time); 
        Date date = c.getTime(); 
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		String urlAddress;
		// A fast second tap is dropped entirely.
		if(!ButtonUtils.isFastDoubleClick()){
			// The ids are checked in three separate chains, but a view has one id and matches at
			// most one branch, so each tap runs one action.
			if (id == ResourceID.id.info_text_exchange) {
	            urlAddress = BaseUI.buyGoods_url;
				UIUtilities.sendCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_btn_special) {
				urlAddress =  BaseUI.privilege_url;
				UIUtilities.sendCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_image_account_safe) {
				// The safety icon, the user icon and the nickname text all open UserCenterUI with
				// the username, after handing this activity to ChangePswUI.
				ChangePswUI.setActivity(this);
				Intent intent=new Intent(this, UserCenterUI.class);
				intent.putExtra("username", username);
				startActivity(intent);
			} else if (id == ResourceID.id.info_image_user_icon) {
				ChangePswUI.setActivity(this);
				Intent intent=new Intent(this, UserCenterUI.class);
				intent.putExtra("username", username);
				startActivity(intent);
			} else if (id == ResourceID.id.info_text_user_count) {
				ChangePswUI.setActivity(this);
				Intent intent=new Intent(this, UserCenterUI.class);
				intent.putExtra("username", username);
				startActivity(intent);
			} else if (id == ResourceID.id.info_image_account_gcurrency) {
				getGCurrentcyRecord();
			} else if (id == ResourceID.id.info_image_account_game) {
				urlAddress = BaseUI.fineGame_url;
				UIUtilities.sendCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_image_account_gift) {
				urlAddress = BaseUI.boon_url;
				UIUtilities.sendCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_image_account_dopay) {
			     // Opens the payment records only after the server replies, through
			     // recordCallback.
			     getPaycordData();
			}
			if (id == ResourceID.id.info_text_user_change) {
				Intent intent=new Intent(this, ConfirmRemindUI.class);
				intent.putExtra("changeCount", username);
				startActivity(intent);
			} else if (id == ResourceID.id.info_image_message) {
				// The message page URL is the base URL plus a fixed path, and it goes through
				// sendMessageCommand rather than sendCommand.
				urlAddress = BaseUI.url+"/Community/information_getInformations.do?";
				UIUtilities.sendMessageCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_image_warehouse) {
				urlAddress = BaseUI.myDepot_url;
				UIUtilities.sendCommand(AccountInfomationUI.this, username, userId, urlAddress);
			} else if (id == ResourceID.id.info_image_exit) {
				finish();
			} 
			if (id == ResourceID.id.info_image_account_service) {
				Toast.makeText(AccountInfomationUI.this, "该功能暂未开放", Toast.LENGTH_SHORT).show();
			} 
		}
	}

	/**
	 * 获取GB流水记录
	 */
	private void getGCurrentcyRecord() {
		// On success both arrays are parsed into the static lists before GCurrencyRecordUI opens,
		// and the two totals go along as long extras.
		GDServerServiceForGood.getGCurrencyRecord(AccountInfomationUI.this, username, userId, new GDHttpCallBack() {

			@SuppressWarnings("static-access")
			@Override
			public void onSuccess(JSONObject result) {
				try {
					int code = result.getInt("result");
					if (code >= 0) {
						JSONObject messageJson = new JSONObject(result.getString("message"));

						/* 使用GB的数组 */
						JSONArray useGBArray = messageJson.getJSONArray("useGB");
						/* 获得GB的数组 */
						JSONArray getGBArray = messageJson.getJSONArray("getGB");
						// A missing sumGb or rewardGb throws, and then the record screen does not
						// open.
						long sumGb = messageJson.getLong("sumGb");
						long rewardGb = messageJson.getLong("rewardGb");
						analysisUseGB = analysisUseGB(useGBArray);
						analysisGetGB = analysisGetGB(getGBArray);
						// 初始化界面展示GB流水记录
						Intent intent = new Intent(AccountInfomationUI.this, GCurrencyRecordUI.class);
						intent.putExtra("userId", userId);
						intent.putExtra("username", username);
						intent.putExtra("sumGb", sumGb);
						intent.putExtra("rewardGb", rewardGb);
						startActivity(intent);
					} else {
						BaseUI.showCommonDialog(AccountInfomationUI.this, result.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorMsg) {
				// This callback uses showCommonDialog, while the other callbacks use
				// showCommonCloseDialog.
				BaseUI.showCommonDialog(AccountInfomationUI.this, errorMsg);

			}
		});
	}

	/**
	 * 解析useGB数据
	 */
	protected List<RecordBean> analysisUseGB(JSONArray useGBArray) {
		// Builds a new list on each call, keeps it in mUseGBList and returns it; a bad entry ends
		// the loop, but the entries parsed before it are still returned.
		mUseGBList = new ArrayList<RecordBean>();
		try {
			for (int i = 0; i < useGBArray.length(); i++) {
				RecordBean bean = new RecordBean();
				String goodsname = useGBArray.getJSONObject(i).getString("goodsname");
				bean.goodsname = goodsname;
				// createdtime is kept as a raw long and not formatted here.
				long createdtime = useGBArray.getJSONObject(i).getLong("createdtime");
				bean.createdtime = createdtime;
				int price = useGBArray.getJSONObject(i).getInt("price");
				bean.price = price;
				mUseGBList.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mUseGBList;

	}

	/**
	 * 解析getGB数据
	 */
	protected List<RecordBean> analysisGetGB(JSONArray getGBArray) {
		// Same pattern as analysisUseGB for the earned entries: each call makes a new list, and a
		// failing entry ends the loop with the earlier entries kept.
		mGetGBList = new ArrayList<RecordBean>();
		try {
			for (int i = 0; i < getGBArray.length(); i++) {
				RecordBean bean = new RecordBean();
				String describe = getGBArray.getJSONObject(i).getString("describe");
				bean.describe = describe;
				// rewardtime is kept as a raw long, like createdtime on the spending side.
				long rewardtime = getGBArray.getJSONObject(i).getLong("rewardtime");
				bean.rewardtime = rewardtime;
				int reward = getGBArray.getJSONObject(i).getInt("reward");
				bean.reward = reward;
				mGetGBList.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mGetGBList;

	}

}
