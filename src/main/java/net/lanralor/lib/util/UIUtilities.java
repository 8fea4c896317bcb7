/*
 * Static helpers for the account and message screens: toasts, a floating overlay window, a custom
 * toast, a tap throttle and JSON log records. Two network flows begin with the same gift request.
 * sendCommand opens an H5 page with the returned token. sendMessageCommand uses that token for a
 * second request, whose JSON is parsed into message records, stored in the database and shown in
 * the message screen. The overlay's view, window manager and layout params live in static fields
 * that showAlertWindow and hideWindow share.
 */
package net.lanralor.lib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import welritec.base.model.GDAppInfo;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lanralor.lib.account.GoodMessageUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.UserCenterUI;
import net.lanralor.lib.bean.Info;
import net.lanralor.lib.bean.InforData;
import net.lanralor.lib.db.DatabaseHelper;
import net.lanralor.lib.suspension.AlertWindowView;
import net.lanralor.lib.suspension.H5DisplayUI;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

@SuppressLint("SimpleDateFormat")
public class UIUtilities {	

	/**
	 * Time of the last tap that was let through; shared by every caller of isFastClick and guarded
	 * by the class lock.
	 */
	private static long lastClickTime;
	public static Gson gson = new GsonBuilder().create();
	private UIUtilities(Context context) { /* do nothing */}

	/**
	 * Returns true when called less than 500 ms after the last accepted tap. Only accepted taps
	 * update lastClickTime, so tapping every 300 ms lets through the taps at 0, 600 and 1200 ms
	 * and rejects those at 300 and 900 ms.
	 */
	public synchronized static boolean isFastClick()
	{
		boolean isFastClick = true;
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 500)
			isFastClick = true;
		else
		{
			isFastClick = false;
			lastClickTime = time;
		}
		return isFastClick;
	}

	/**
	 * 显示提示信息(人为在UI线程中)
	 */
	public static void showToast(Context cx, int resID){
		showToast(cx, resID, false);
	}

	/**
	 * Both focusable flags are set first, so that requestFocus can succeed in touch mode.
	 */
	public static void setEditFocus(EditText mEdtPhone) {
		mEdtPhone.setFocusable(true);
		mEdtPhone.setFocusableInTouchMode(true);
		mEdtPhone.requestFocus();
		mEdtPhone.findFocus();
	}

	public static int getAlertHeight(Context mContext) {
		// The screen height is converted to dp and rounded by adding 0.5 before the int cast. Then
		// 15% of that dp value is converted back to px.
		int screenHight = (int)(DensityUtils.px2dp(mContext, ScreenUtils.getScreenHeight(mContext)) +0.5);
		return DensityUtils.dp2px(mContext, (float) (screenHight*0.15));
	}

	/**
	 * 显示提示信息
	 */
	public static void showToast(Context cx, String message){
		showToast(cx, message, false);
	}

	/**
	 * 显示提示信息(需要在中UI线程中)
	 */
	public static void showToast(Context cx, int resID, boolean isLong){
		Toast.makeText(cx, resID, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示提示信息(需要在中UI线程中)
	 */
	public static void showToast(Context cx, String strMsg, boolean isLong){
		Toast.makeText(cx, strMsg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * While windowLayout is non-null, the overlay view is considered added to a window manager.
	 */
	private static AlertWindowView windowLayout;
	private static WindowManager wm;
	private static WindowManager.LayoutParams params;
	/**
	 * Adds the overlay at most once; while windowLayout is set, later calls only reassign wm. The
	 * params are built on the first call and reused after a hide.
	 */
	public static  void showAlertWindow(Context context) {
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if(windowLayout == null) {
			windowLayout = new AlertWindowView(context);
			if(params == null) {
				params = new WindowManager.LayoutParams();
				// API 26 and later refuse TYPE_TOAST to apps and use TYPE_APPLICATION_OVERLAY, API 19
				// to 25 use TYPE_TOAST. The overlay types need the overlay permission.
				if(Build.VERSION.SDK_INT>= 26) {
					params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				} else if(Build.VERSION.SDK_INT>= 19) {
					params.type = WindowManager.LayoutParams.TYPE_TOAST;
				} else {
					params.type = WindowManager.LayoutParams.TYPE_PHONE;
				}
				params.format = PixelFormat.RGBA_8888;
				//FLAG_NOT_FOCUSABLE  默认可以触摸外面
				params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				// Left/top gravity makes x and y offsets from the screen's top-left corner.
				params.gravity = Gravity.LEFT | Gravity.TOP;
				params.x = 0;
				params.y = 0;
				params.width = WindowManager.LayoutParams.WRAP_CONTENT;
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			}
			// The view receives the same params instance that is passed to addView.
			windowLayout.setParams(params);
			wm.addView(windowLayout, params);
		}
	}

	/**
	 * Casts context to Activity and removes the view through that Activity's window manager.
	 * Clearing the field lets the next showAlertWindow add a fresh view.
	 */
	public static void hideWindow(Context context) {
		if(windowLayout != null) {
			WindowManager wm = ((Activity) context).getWindowManager();
			wm.removeView(windowLayout);
			windowLayout = null;
		}
	}

	@SuppressLint("InflateParams")
	public static void showCustomToast(final Context context,String name,int resorseId) {
		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View toastLayout = inflater.inflate(ResourceID.layout.custom_toast, null);

		TextView toastText = (TextView)toastLayout.findViewById(ResourceID.id.toasttext);
		toastText.setTextSize(BaseUI.size);
		ImageView toastImage = (ImageView)toastLayout.findViewById(ResourceID.id.toastpic);
		BaseUI.setImageParams(context, toastImage,0.2);
		toastImage.setImageResource(resorseId);
		toastText.setText(name);
		toastLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,UserCenterUI.class);
				context.startActivity(i);
			}
		});
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toastLayout);
		toast.show();
	}

	/**
	 * Builds a UI log record of type 2005 stamped with the current time. On a JSONException the
	 * stack trace is printed and the partly filled object is still returned.
	 */
	public static JSONObject saveUIRecord( int categoryid,String category,
										   int interfaceid,String interfaceName,String userId){
		JSONObject obj = new JSONObject();
		try {
			obj.put("gameid", GDAppInfo.gamelogid);
			obj.put("logtype", 2005);
			obj.put("logdate", getCurrentTime());
			obj.put("uid",userId);
			obj.put("interfaceid",interfaceid);
			obj.put("interface",interfaceName);
			obj.put("categoryid", categoryid);
			obj.put("category", category);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static String getCurrentTime(){
		Date date = new Date();
		// A new formatter is made on each call, because SimpleDateFormat instances are not
		// thread-safe. It uses the device's default time zone and a 24-hour HH field.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	/**
	 * Requests a gift token for the user. A result of zero or more opens the H5 page at urlAddress
	 * with the token and user id. A negative result shows the server's message, and a request
	 * failure shows the error text.
	 */
	public static void  sendCommand(final Context context, final String username, final String userId, final String urlAddress ) {
		GDServerServiceForGood.giftRecive((Activity) context, username, userId, new GDHttpCallBack() {
			@Override
			public void onSuccess(JSONObject result) {
				try {
					int  state = result.getInt("result");
					if(state >=0){
						String token = result.getString("token");
						Intent gift_table_intent = new Intent(context,H5DisplayUI.class);
						gift_table_intent.putExtra("token",token);
						gift_table_intent.putExtra("userid",userId);
						gift_table_intent.putExtra("url", urlAddress);
						gift_table_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(gift_table_intent);
					} else {
						BaseUI.showCommonDialog(context , result.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorMsg) {
				BaseUI.showCommonDialog(context, errorMsg);
			}
		});
	}

	/**
	 * Opens the forgot-password URL in an external viewer, then logs the appeal action (category
	 * 101, interface 10109) for the user.
	 */
	public static void sendPasswordCommand(Context context, String userId) {
		String urlAddress = BaseUI.forget_password_url;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(urlAddress);
		intent.setData(uri);
		context.startActivity(intent);
		JSONObject uiRecord = saveUIRecord(101, "账号登录界面", 10109, "账号申述", userId);
		GDLog.getInstance().doSendGoodUILog(uiRecord);
	}

	public static void sendAccountCommand(Context context) {
		String urlAddress = BaseUI.customer_service_url;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(urlAddress);
		intent.setData(uri);
		context.startActivity(intent);
	}

	/**
	 * Makes the same gift request as sendCommand, but a non-negative result hands the response to
	 * handleMessage for a second request instead of opening a page.
	 */
	public static void  sendMessageCommand(final Context context, final String username, final String userId, final String urlAddress ) {
		GDServerServiceForGood.giftRecive((Activity) context, username, userId, new GDHttpCallBack() {
			@Override
			public void onSuccess(JSONObject result) {
				try {
					int  state = result.getInt("result");
					if(state >=0){
						handleMessage(context, username, userId, urlAddress, result);
					} else {
						BaseUI.showCommonDialog(context , result.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String errorMsg) {
				BaseUI.showCommonDialog(context, errorMsg);
			}
		});
	}

	/**
	 * Posts the token, the user id and the numeric game id to urlAddress; a code of zero or more
	 * goes on to paserJson. GDAppInfo.gameId must be a decimal integer string, or parseInt throws
	 * a NumberFormatException that the JSONException handler does not catch.
	 */
	protected static void handleMessage(final Context context, final String username, final String userId, String urlAddress, JSONObject result) {
		try {
			final String  token = result.getString("token");
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("token", token);
			map.put("userid", userId);
			map.put("lastLoginGameId", Integer.parseInt(GDAppInfo.gameId));
			GoodHttpClient client = new GoodHttpClient();
			client.Ok(map, urlAddress, (Activity)context, new GDHttpCallBack() {
				@Override
				public void onSuccess(JSONObject result) {
					try {
						int  state = result.getInt("code");
						if(state >=0){
							paserJson(context, username, userId, token, result);
						} else {
							BaseUI.showCommonDialog(context , result.getString("message"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(String errorMsg) {
					BaseUI.showCommonDialog(context, errorMsg);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps the whole response onto InforData with Gson and stores its info list unless it prints
	 * as "[]". The message screen opens either way, receiving the user id, token and username.
	 * getInfor must not return null.
	 */
	protected static void paserJson(final Context context, final String username, final String userId, String token, JSONObject result) {
		InforData fromJson = gson.fromJson(result.toString(), InforData.class);
		List<Info> messages = fromJson.getInfor();
		if (!"[]".equals(messages.toString())) {
			DatabaseHelper.getInstance(context).insertList(messages);
		}
		Intent intent = new Intent(context, GoodMessageUI.class);
		intent.putExtra("userId",userId);
		intent.putExtra("token",token);
		intent.putExtra("username",username);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	/**
	 * Sorts in place by show time, newest (largest) first, because the smaller time compares as
	 * greater; for example, times 5, 9, 7 become 9, 7, 5.
	 */
	public static void sortListData(List<Info> list) {
		Collections.sort(list, new Comparator<Info>() {
			@Override
			public int compare(Info o1, Info o2) {
				if (o1.getShowTime() < o2.getShowTime()) return 1;
				else if (o1.getShowTime() == o2.getShowTime()) return 0;
				else  return  -1;
			}
		});
	}

	/**
	 * Removes later duplicates by id in place and keeps the first occurrence of each. The inner
	 * loop walks down from the end, so each removal only shifts entries already checked. For
	 * example, ids 3, 1, 3, 3 become 3, 1 after the pass with i = 0.
	 */
	public static List<Info> iteratorList(List<Info> list) {
		for (int i = 0; i < list.size() - 1; i++) {
			for (int j = list.size()-1; j > i; j--) {
				if (list.get(j).getId() == list.get(i).getId()) {
					list.remove(j);
				}
			}
		}
		return list;
	} 
}
