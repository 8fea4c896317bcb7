/*
 * Storage contract for saved UserInfo records keyed by user name, where save and delete report
 * success as a boolean.
 */
package net.lanralor.lib.base;

import java.util.List;

import net.lanralor.lib.bean.UserInfo;

/** 
 * 操作userinfo的接口
 * 
 */
public interface IUserInfoDao {
	public  UserInfo getUserInfoByUserName(String userName);
	public  List<UserInfo> findUserInfos();

	public  boolean saveOrUpdateUserInfo(UserInfo info);
	public  boolean delUserInfoByUserName(String userName);
}
