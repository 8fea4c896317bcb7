/*
 * Stores accounts in the user_info preferences file, one entry per user name, with password, email
 * and phone joined by colons. Lookups rebuild UserInfo objects by splitting that text, and the
 * text "null" in any part stands for a null field. One shared instance serves the whole process.
 */
package net.lanralor.lib.helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lanralor.lib.base.IUserInfoDao;
import net.lanralor.lib.bean.UserInfo;

public class UserInfoPrefImpl implements IUserInfoDao{

	private PreferencesHelper mPreferencesHelper;
	private static final String USER_INFO = "user_info";
	private static IUserInfoDao sInstance;
	
	private UserInfoPrefImpl(Context context){
		this.mPreferencesHelper = new PreferencesHelper(context, USER_INFO);
	}
	
	public synchronized static IUserInfoDao getInstance(Context context){
		if(sInstance == null){
			sInstance = new UserInfoPrefImpl(context);
		}
		return sInstance;
	}
	
	@Override
	public boolean saveOrUpdateUserInfo(UserInfo userInfo) {
		String key = userInfo.getUserName();
		// String concatenation writes a null field as "null", so password "x", email null and
		// phone "123" become "x:null:123". A colon inside a field would shift the later parts on
		// read. Saving under an existing name replaces the old value.
		String val = userInfo.getPassword() + ":" + userInfo.getEmail() + ":" + userInfo.getPhone();
		return mPreferencesHelper.setString(key, val);
	}

	@Override
	public UserInfo getUserInfoByUserName(String userName) {
		UserInfo userInfo = null;
		// A missing key yields "", and the method then returns null.
		String userInfoStr = mPreferencesHelper.getString(userName, "");
		if(!"".equals(userInfoStr)){
			userInfo = new UserInfo();
			// The limit -1 keeps trailing empty parts, so "x::" gives the three parts "x", "" and
			// "". Indices 1 and 2 are therefore present for any value written by
			// saveOrUpdateUserInfo.
			String[] userInfoStrArray = userInfoStr.split(":", -1);
			userInfo.setUserName(userName);
			if("null".equalsIgnoreCase(userInfoStrArray[0])){
				userInfo.setPassword(null);
			}else{
				userInfo.setPassword(userInfoStrArray[0]);
			}
			if("null".equalsIgnoreCase(userInfoStrArray[1])){
				userInfo.setEmail(null);
			}else{
				userInfo.setEmail(userInfoStrArray[1]);
			}
			if("null".equalsIgnoreCase(userInfoStrArray[2])){
				userInfo.setPhone(null);
			}else{
				userInfo.setPhone(userInfoStrArray[2]);
			}
		}
		return userInfo;
	}

	@Override
	public List<UserInfo> findUserInfos() {
		List<UserInfo> userInfoList = new ArrayList<UserInfo>();
		@SuppressWarnings("unchecked")
		Map<String,String> userInfoMap = (Map<String,String>)mPreferencesHelper.getAll();
		if(userInfoMap == null || userInfoMap.size() == 0) return userInfoList;
		Iterator<String> itor = userInfoMap.keySet().iterator();
		while(itor.hasNext()){
			UserInfo userInfo = new UserInfo();
			String userName = itor.next();
			// Only the password part is read here; email and phone stay null. Callers who need
			// them use getUserInfoByUserName.
			String[] userInfoStrArray = userInfoMap.get(userName).split(":");
			userInfo.setUserName(userName);
			if("null".equalsIgnoreCase(userInfoStrArray[0])){
				userInfo.setPassword(null);
			}else{
				userInfo.setPassword(userInfoStrArray[0]);
			}
			userInfo.setEmail(null);
			userInfo.setPhone(null);
			userInfoList.add(userInfo);
		}
		return userInfoList;
	}

	@Override
	public boolean delUserInfoByUserName(String userName) {
		return mPreferencesHelper.removeKey(userName);
	}
}
