/*
 * Shows or hides the float window through UIUtilities, but only while BaseUI.isLogin is set. In
 * every case it then tells the game the requested state as a message with act "8" and
 * isShowFloatWindow set to "true" or "false".
 */
package welritec.service.ThirdPlat;

import android.content.Context;

import welritec.baseService.GDSDKMsg;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.util.UIUtilities;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowFloatUtil {

	
	public static void showFloatOrClose(Context ctx,boolean isShow){
		try {
			if (BaseUI.isLogin) {
				if(isShow){
					UIUtilities.showAlertWindow(ctx);
				}else{
					UIUtilities.hideWindow(ctx);
				}
			}
			// The state is reported even when nobody is logged in and the window was left
			// untouched.
			sendMsgToGame(String.valueOf(isShow));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private static void sendMsgToGame(String msg) {
		JSONObject floatJson=new JSONObject();
		try {
			// Both values are sent as strings, the flag included.
			floatJson.put("act", "8");
			floatJson.put("isShowFloatWindow", msg);
			GDSDKMsg.sendMsgToGame(floatJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
}
