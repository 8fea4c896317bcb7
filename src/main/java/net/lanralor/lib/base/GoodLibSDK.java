/*
 * Keeps process-wide SDK state in public static fields that other classes read and overwrite
 * directly. init stores the app info and host activity and creates a LocalActivityManager. Until
 * init runs, getAppInfo returns null. getUserInfo gates the user-center request on the shared
 * login flag in BaseUI.
 */
package net.lanralor.lib.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.widget.Toast;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import net.lanralor.lib.base.GoodLibCallbackHandler.OnLogoutListener;
import net.lanralor.lib.bean.UserInfo;

/**  
 * sdk入口文件 
 *
 */
@SuppressLint({"InflateParams", "ClickableViewAccessibility"})
public class GoodLibSDK {

	public static LocalActivityManager activityManager;

	public static int screenOrientation;
	// 存储当前的user和 默认user
	public static UserInfo defaultUser = null;
	// Both users start as null. currentUser copies the value of defaultUser at class load and does
	// not follow later changes to it.
	public static UserInfo currentUser = defaultUser;
	
	public static boolean showFloatBtn = false;

	private static GoodLibAppInfo appInfo;

	public static Activity sActivity;

	private static final int ACTION_INIT_SDK = 4002;

	public static void init(Activity activity, GoodLibAppInfo appInfo) {
		GoodLibSDK.appInfo=appInfo;
		sActivity = activity;
		// The true argument makes the manager run in single-activity mode; GoodLibOpenApi.doLogin
		// may replace it later.
		activityManager = new LocalActivityManager(activity, true);
	}

	public static void onCreate() {
	}

	public static void onResume() {
	}

	public static void onStop() {

	}
	
	public static void onDestroy(){
	}


	public static void setScreenOrientation(int orientation) {
		screenOrientation = orientation;
	}

	public static void setLogoutListener(OnLogoutListener logoutListener) {
		GoodLibCallbackHandler.setOnLogoutListener(logoutListener);
	}


	public static GoodLibAppInfo getAppInfo() {
		return appInfo;
	}
	
	/**
	 * 获取用户信息,并显示用户信息界面
	 * @param activity
	 * @param userId
	 * @param httpCallBack 成功后回调,并进入用户信息中心
	 */
	public static void getUserInfo(Activity activity,String userId,GDHttpCallBack httpCallBack){
		// Both a missing login and a null userId show a toast and finish the passed activity, so
		// callers should pass the screen that ought to close.
		if(BaseUI.isLogin){
			if(userId!=null){
				// Success handling, including showing the user center, is left to httpCallBack.
				GDServerServiceForGood.enterUserCenter(activity, userId, httpCallBack);
			}else {
				Toast.makeText(activity, "userId为空", Toast.LENGTH_SHORT).show();
				activity.finish();
			}
		}else{
			Toast.makeText(activity, "请先登录游戏", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
