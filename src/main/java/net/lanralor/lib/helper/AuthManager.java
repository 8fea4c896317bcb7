/*
 * Manages saved login accounts and logout for the SDK, on top of an IUserInfoDao backed by
 * preferences. Passwords pass through AESUtil.encrypt before saving and AESUtil.decrypt when the
 * list is loaded, so callers of getAllUserInfos see the decrypted text. getAllUserInfos fills an
 * in-memory list, and saveUserInfo then keeps that list ordered with the latest account first.
 * Until that first load the list is null and only the stored record changes. Static helpers clear
 * per-user cached data and ask the server for user-center info.
 */
package net.lanralor.lib.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.GoodLibCallbackHandler;
import net.lanralor.lib.base.GoodLibSDK;
import net.lanralor.lib.base.IUserInfoDao;
import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.db.DatabaseHelper;
import net.lanralor.lib.util.SPUtils;

public class AuthManager {
	
	public static final String TAG = AuthManager.class.getSimpleName();
	private static AuthManager sInstance = null;
	private Context mContext;
	private IUserInfoDao mUserInfoDao;
	/**
	 * Stays null until getAllUserInfos runs, and each call to it replaces the list. Its entries
	 * hold decrypted passwords.
	 */
	private List<UserInfo> mAllUserInfos;
	
	private AuthManager(Context context){
		// Keeps the application context, so the singleton does not hold on to the Activity it was
		// created from.
		this.mContext = context.getApplicationContext(); 
		this.mUserInfoDao = UserInfoPrefImpl.getInstance(mContext);
	}
	
	public static synchronized AuthManager getInstance(Context context){
		if(sInstance == null){
			sInstance = new AuthManager(context);
		}
		return sInstance;
	}
	
	public void saveUserInfo(String userName, String password, String email, String phone){
		if(mAllUserInfos != null) {
			boolean isCache = false;
			UserInfo tempUser = null;
			// If a cached entry has this name, it is moved to index 0 but keeps its old password.
			// Otherwise a new entry with the given password, or "" for null, is placed there.
			// Cached entries get no email or phone.
			for(UserInfo user : mAllUserInfos) {
				if(userName.equals(user.getUserName())) {
					tempUser = user;
					isCache = true;
				}
			}
			if(isCache) {
				mAllUserInfos.remove(tempUser);
				mAllUserInfos.add(0,tempUser);
			}
			
			UserInfo userInfo;
			if(!isCache) {
				userInfo = new UserInfo();
				userInfo.setUserName(userName);
				if(password == null) userInfo.setPassword("");
				else userInfo.setPassword(password);
				mAllUserInfos.add(0,userInfo);
			}
		}
		
		String encrptPassword;
		// Null or blank passwords are saved unchanged; any other password goes through
		// AESUtil.encrypt. A null password ends up as the text "null" in storage, which
		// UserInfoPrefImpl reads back as null.
		if(password != null && !password.trim().equals("")) {
			encrptPassword = AESUtil.encrypt(password);
		} else {
			encrptPassword = password;
		}
		
		UserInfo userInfo = new UserInfo();
		userInfo.setUserName(userName);
		userInfo.setPassword(encrptPassword);
		userInfo.setEmail(email);
		userInfo.setPhone(phone);
		this.mUserInfoDao.saveOrUpdateUserInfo(userInfo);
		
	}
	
	public List<UserInfo> getAllUserInfos(){
		mAllUserInfos = this.mUserInfoDao.findUserInfos();
		if(mAllUserInfos == null) return mAllUserInfos;
		for(UserInfo userInfo : mAllUserInfos) {
			Log.i(TAG, "user name: " + userInfo.getUserName());
			// Null or blank passwords are left as they are. The others are decrypted in place, so
			// both the cached list and the returned list hold decrypted passwords.
			if(userInfo.getPassword() == null || userInfo.getPassword().trim().equals("")) continue;
			String decryptPassword = AESUtil.decrypt(userInfo.getPassword());
			userInfo.setPassword(decryptPassword);
		}
		return mAllUserInfos;
	}
	
	public boolean delUserInfo(String userName){
		return this.mUserInfoDao.delUserInfoByUserName(userName);
	}
	
	public void logout(){
		// Any exception thrown in this block is reported through onLogoutFailure with code -1
		// rather than propagated to the caller.
		try {
			
			GoodLibSDK.currentUser.setAutoSignIn(false);
			//获取当前游戏登录帐号，并将自动登录设置为false
			UserInfo currentUser = mUserInfoDao.getUserInfoByUserName(GoodLibSDK.currentUser.getUserName());
			
			//如果存在当前游戏登录帐号，则设置自动登录为false，否则不处理
			if(currentUser == null){
				GoodLibSDK.currentUser = GoodLibSDK.defaultUser;
				GoodLibCallbackHandler.onLogoutSuccess();
			} else {
				currentUser.setAutoSignIn(false);
				mUserInfoDao.saveOrUpdateUserInfo(currentUser);
				GoodLibSDK.currentUser = GoodLibSDK.defaultUser;
				GoodLibCallbackHandler.onLogoutSuccess();
			}
		}catch (Exception e) {
			GoodLibCallbackHandler.onLogoutFailure(-1, e.getMessage());
		}
	}
	
	public UserInfo getUserIfo(String ssousername){
		return mUserInfoDao.getUserInfoByUserName(ssousername);
	}
	
	/**
	 * 清除红点数据和消息数据
	 * 
	 * @param activity
	 * @param logoutname
	 *            退出的用户名
	 * @param username
	 *            登录的用户名
	 */
	public static void deleteData(Activity activity, String logoutname, String username) {
		// Data is cleared only when a different account signs in; the names are compared ignoring
		// case, and logoutname must not be null. Clearing resets redPoint to 0, removes every key
		// in SplashUI's preferences and empties the goodMessage table.
		if (!logoutname.equalsIgnoreCase(username)) {
			SPUtils.getInstance(activity).put("redPoint", 0);
			Map<String, ?> map = SplashUI.mPreferencesHelper.getAll();
			Iterator<String> iter = map.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				SplashUI.mPreferencesHelper.removeKey(key);
			}
			//清除消息
			DatabaseHelper.getInstance(activity).delete();						
		}
	}
	
	/**
	 * 请求用户中心信息
	 * 
	 * @param activity
	 * @param userId
	 */
	public static void getUserInfo(Activity activity, final String userId,GDHttpCallBack httpCallBack) {
		// The server response arrives through httpCallBack; this method itself returns nothing.
		GDServerServiceForGood.enterUserCenter(activity, userId, httpCallBack);
	}

}
