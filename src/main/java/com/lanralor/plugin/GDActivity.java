package com.lanralor.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;

import util.ResourceID;
import welritec.baseService.GDGameService;

/**
 * The game's activity and the start of the program: it sets up the resource lookups and hands
 * each lifecycle call to GDGameService. The game talks to the SDK with
 * GDGameService.gameSendMsgToSDKBy and hears back through onSDKMsg.
 */
public class GDActivity extends Activity {
	public static GDActivity currentActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;
		// Every SDK screen reads ResourceID, whose nested classes resolve on first use.
		ResourceID.init(this);
		try {
			GDGameService.activity_onCreate(this, savedInstanceState);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each message the SDK sends to the game (GDSDKMsg.sendMsgToGame) arrives here; the game
	 * overrides it.
	 */
	public void onSDKMsg(String msg) {
		Log.i("GDActivity", msg);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GDGameService.activity_onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		GDGameService.activity_onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
		GDGameService.activity_onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GDGameService.activity_onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GDGameService.activity_onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GDGameService.activity_onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GDGameService.activity_onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		GDGameService.activity_onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		GDGameService.activity_onNewIntent(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		GDGameService.activity_onBackPressed();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		GDGameService.activity_onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		GDGameService.activity_onTrimMemory(level);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		GDGameService.activity_onConfigurationChanged(newConfig);
	}
}
