/*
 * Holds one listener per SDK outcome (login, charge, tag, alias and logout) in static fields, and
 * forwards each success or failure report to whichever listener is registered. Callers register a
 * listener through the matching setter before the flow starts. SDK screens later call the static
 * onXxx methods, and a report made while no listener is registered is silently dropped. Because
 * the fields are static and process-wide, each setter call replaces the earlier listener, so only
 * the latest registrant hears results.
 */
package net.lanralor.lib.base;

import org.json.JSONObject;

/** 
 * 回调处理类
 * 
 */
public class GoodLibCallbackHandler {

	/**
	 * Set through setOnLoginListener; GoodLibOpenApi.doLogin replaces it on every login request.
	 */
	private static OnLoginListener onLoginListener;

	/**
	 * Replaced by GoodLibOpenApi.doPay on each payment request.
	 */
	private static OnChargeListener onChargeListener;

	private static OnSetTagCallback onTagCallback;

	private static OnSetAliasCallback onAliasCallback;

	private static OnLogoutListener onLogoutListener;

	/**
	 * 设置登录回调
	 * 
	 * @param onLoginListener
	 */
	public static void setOnLoginListener(OnLoginListener onLoginListener) {
		// Passing null clears the listener, after which login reports are discarded.
		GoodLibCallbackHandler.onLoginListener = onLoginListener;
	}

	/**
	 * Called by the login flow with the user's details; nothing happens if no listener is set.
	 */
	public static void onLoginSuccess(String userId, String userName,
			String token, boolean needRealNameIdentify) {
		if (onLoginListener != null) {
			onLoginListener.onSuccess(userId, userName, token, needRealNameIdentify);
		}
	}

	public static void onLoginFailure(int code, String msg) {
		if (onLoginListener != null) {
			onLoginListener.onFailure(code, msg);
		}
	}

	/**
	 * 设置充值回调监听
	 * 
	 * @param onChargeListener
	 */
	public static void setOnChargeListener(OnChargeListener onChargeListener) {
		GoodLibCallbackHandler.onChargeListener = onChargeListener;
	}

	/**
	 * The JSON payload is handed to the listener unchanged; this class neither checks nor copies
	 * it.
	 */
	public static void onChargeSuccess(JSONObject jsonData) {
		if (onChargeListener != null) {
			onChargeListener.onSuccess(jsonData);
		}
	}

	public static void onChargeFailure(int code, String msg) {
		if (onChargeListener != null) {
			onChargeListener.onFailure(code, msg);
		}
	}

	/**
	 * 设置 Tag结果的回调监听
	 * 
	 * @param callback
	 */
	public static void setOnTagCallback(OnSetTagCallback callback) {
		// Accepts null, which clears the tag listener.
		GoodLibCallbackHandler.onTagCallback = callback;
	}

	public static void onTagSuccess() {
		if (onTagCallback != null) {
			onTagCallback.onSuccess();
		}
	}

	public static void onTagFailure(int code, String msg) {
		if (onTagCallback != null) {
			onTagCallback.onFailure(code, msg);
		}
	}

	/**
	 * 设置 Alias结果的回调监听
	 * 
	 * @param callback
	 */
	public static void setOnAliasCallback(OnSetAliasCallback callback) {
		GoodLibCallbackHandler.onAliasCallback = callback;
	}

	public static void onAliasSuccess() {
		if (onAliasCallback != null) {
			onAliasCallback.onSuccess();
		}
	}

	public static void onAliasFailure(int code, String msg) {
		if (onAliasCallback != null) {
			onAliasCallback.onFailure(code, msg);
		}
	}

	/**
	 * 设置注销的监听回调处理
	 * 
	 * @param onLogoutListener
	 */
	public static void setOnLogoutListener(OnLogoutListener onLogoutListener) {
		// Unlike the other setters, a null argument is ignored here, so the previously registered
		// logout listener stays in place and cannot be cleared this way.
		if (onLogoutListener != null) {
			GoodLibCallbackHandler.onLogoutListener = onLogoutListener;
		}

	}

	/**
	 * Logout results reach the listener set through GoodLibSDK.setLogoutListener, which delegates
	 * to the setter above.
	 */
	public static void onLogoutSuccess() {
		if (onLogoutListener != null) {
			onLogoutListener.onSuccess();
		}
	}

	public static void onLogoutFailure(int code, String msg) {
		if (onLogoutListener != null) {
			onLogoutListener.onFailure(code, msg);
		}
	}

	/**
	 * 游戏 回调的基本类,供子类继承
	 * 
	 *
	 */
	public interface BaseCallBackListener {

		/**
		 * Every listener interface below inherits this method, so each implementation must handle
		 * both the success and the failure outcome.
		 */
		public void onFailure(int bizCode, String msg);
	}

	/**
	 * 充值的回调接口
	 * 
	 *
	 */
	public interface OnChargeListener extends BaseCallBackListener {

		public void onSuccess(JSONObject jsonData);

	}

	/**
	 * 登录的回调接口
	 * 
	 *
	 */
	public interface OnLoginListener extends BaseCallBackListener {

		public void onSuccess(String userId, String userName, String token,
				boolean needRealNameIdentify);

	}
	
	/**
	 * 初始化回调接口
	 * 
	 *
	 */
	public interface OnInitCallback extends BaseCallBackListener {

		public void onSuccess();

	}

	/**
	 * 注销回调接口
	 * 
	 *
	 */
	public interface OnLogoutListener extends BaseCallBackListener {

		public void onSuccess();

	}

	/**
	 * 设置Tag回调接口
	 * 
	 * 
	 */
	public interface OnSetTagCallback extends BaseCallBackListener {

		public void onSuccess();

	}

	/**
	 * 设置Alias 回调接口
	 * 
	 *
	 */
	public interface OnSetAliasCallback extends BaseCallBackListener {

		public void onSuccess();

	}

}
