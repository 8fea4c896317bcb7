package welritec.baseService;

import com.lanralor.plugin.GDActivity;

import org.json.JSONObject;

import welritec.service.log.GDLog;

/**
 * The SDK's way back to the game: each message goes to the game's activity.
 */
public class GDSDKMsg {
	public static void sendMsgToGame(JSONObject msg) {
		GDLog.log("sdk发送给游戏的消息: " + msg);
		if (GDActivity.currentActivity != null) {
			GDActivity.currentActivity.onSDKMsg(msg.toString());
		}
	}
}
