/*
 * Entry points a game calls to open SDK screens. Each method registers any given listener with
 * GoodLibCallbackHandler and then launches the matching activity with an Intent. The screen's
 * later results travel back through that handler. Registration happens before startActivity, so
 * the listener is in place before the screen starts.
 */
package net.lanralor.lib.base;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.GoodLibCallbackHandler.OnChargeListener;
import net.lanralor.lib.base.GoodLibCallbackHandler.OnLoginListener;
import net.lanralor.lib.charge.ReChargeUI;

/**  
 * Open接口方法 
 *
 */
public class GoodLibOpenApi {
	
	/**  
	 * 登陆
	 */
	public static void doLogin(Context context,LocalActivityManager activityManager,
			OnLoginListener loginListener) {
		// Overwrites the shared GoodLibSDK field, replacing the manager that GoodLibSDK.init
		// created.
		GoodLibSDK.activityManager = activityManager;
		Log.i("GoodOpenApi", "doLogin");
		GoodLibCallbackHandler.setOnLoginListener(loginListener);
		Intent goodIntent = new Intent(context, SplashUI.class);
		context.startActivity(goodIntent);
	}

	/**
	 * 进入充值界面
	 * @param context
	 * @param money 金额
	 * @param listener
	 */
	public static void doPay(Context context,String userName,String serverId,double money,String bz,OnChargeListener listener) {
		GoodLibCallbackHandler.setOnChargeListener(listener);
		// A null remark becomes an empty string, so the pay screen always receives a string extra
		// under "extra_param".
		if(bz==null){
			bz="";
		}
		Intent intent = new Intent(context, ReChargeUI.class);
		// The receiving screen must read these extras with the same keys and types; money goes in
		// as a double.
		intent.putExtra("extra_money", money);
		intent.putExtra("extra_param",bz);
		intent.putExtra("extra_role",userName);
		intent.putExtra("extra_game",serverId);
		context.startActivity(intent);
	}

	/**
	 * 进入用户中心
	 * 
	 * @param context
	 */
	public static void entryUserCenter(Context context) {		
		Intent intent = new Intent(context, AccountInfomationUI.class);
		// FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
		// the application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);		
	}

	public static boolean logout(Context context) {
	    return true;
	}
	
	private static class OnLoginCallback implements OnLoginListener {
		
		private GoodLibCallbackHandler.OnLoginListener mListener;
		
		@Override
		public void onFailure(int bizCode, String msg) {
			if(mListener !=null){
				mListener.onFailure(bizCode,msg);
			}
		}
		@Override
		public void onSuccess(String userId, String userName, String token,
				boolean needRealNameIdentify) {
			if(mListener !=null){
				mListener.onSuccess(userId, userName, token,
		                needRealNameIdentify);
			}				
		}
	}

}
