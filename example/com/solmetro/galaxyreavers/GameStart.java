package com.solmetro.galaxyreavers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanralor.plugin.GDActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import net.lanralor.lib.auth.ui.FastRegistTipUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.GoodLibSDK;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.internal.TextListener;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import welritec.baseService.GDGameService;

/**
 * Plays the game's part: starts the stand-in server, runs GDActivity under Robolectric as the
 * game's host would, sends the game messages given on the command line, and prints each message
 * the game receives and each activity that opens (which it then runs).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	/** The game's activity: it prints what the SDK sends it. */
	public static class Game extends GDActivity {
		public static final List<String> received = new ArrayList<String>();

		@Override
		public void onSDKMsg(String msg) {
			received.add(msg);
			System.out.println("game received: " + msg);
		}
	}

	public static StandInServer server;
	public static Game game;
	public static final List<Activity> opened = new ArrayList<Activity>();

	/** Starts the stand-in on the port that assets/GoodParam.properties names. */
	public static StandInServer startServer() throws Exception {
		Properties p = new Properties();
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open("GoodParam.properties");
		p.load(in);
		in.close();
		server = new StandInServer(new URL(p.getProperty("serverIP")).getPort());
		server.start();
		return server;
	}

	/** Runs the game's activity as its host would and waits for the SDK's init. */
	public static Game startGame() {
		Game.received.clear();
		opened.clear();
		game = Robolectric.buildActivity(Game.class).setup().get();
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return GoodLibSDK.getAppInfo() != null;
			}
		});
		return game;
	}

	/** Sends one message as the game does and lets the SDK answer it. */
	public static void send(String msg) {
		System.out.println("game sends: " + msg);
		GDGameService.gameSendMsgToSDKBy(msg, game);
		settle();
	}

	/** Runs the main looper until the condition holds (10 s at most); false if it never did. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			openStarted();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** Lets the time pass in which the SDK drops a repeated tap (ButtonUtils, NoDoubleClickListener). */
	public static void afterTapGuard() {
		final long end = System.currentTimeMillis() + 1050;
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return System.currentTimeMillis() > end;
			}
		});
	}

	/** Lets requests and screens run until nothing new has happened for half a second. */
	public static void settle() {
		final long[] quiet = {System.currentTimeMillis()};
		final int[] seen = {-1};
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				int now = Game.received.size() + opened.size() + (server == null ? 0 : server.requests());
				if (now != seen[0]) {
					seen[0] = now;
					quiet[0] = System.currentTimeMillis();
				}
				return System.currentTimeMillis() - quiet[0] > 500;
			}
		});
	}

	/**
	 * Logs in as a new player would: act 1, the splash screen's one-tap login (a quick
	 * registration), then "enter game". Returns the game's login message.
	 */
	public static JSONObject quickRegister() throws JSONException {
		send("{\"act\":1}");
		click(last(SplashUI.class), "main_fast_login");
		click(last(FastRegistTipUI.class), "regist_tip_game");
		return new JSONObject(Game.received.get(Game.received.size() - 1));
	}

	/** The view that the SDK's layouts name id, in a screen. */
	public static View view(Activity screen, String id) {
		return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
	}

	/** The view that the SDK's layouts name id, in a dialog. */
	static View view(Dialog dialog, String id) {
		Context c = dialog.getContext();
		return dialog.findViewById(c.getResources().getIdentifier(id, "id", c.getPackageName()));
	}

	/** Taps a view as a person would, and lets the SDK answer. */
	public static void click(Activity screen, String id) {
		view(screen, id).performClick();
		settle();
	}

	/** A tap on a screen that drops a tap too soon after the last one. */
	public static void tap(Activity screen, String id) {
		afterTapGuard();
		click(screen, id);
	}

	/** Types text into a field. */
	public static void type(Activity screen, String id, String text) {
		((TextView) view(screen, id)).setText(text);
	}

	/** The SDK's tip dialog showing last (a loading dialog may have shown after it), or null. */
	static Dialog tipDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing() && view(shown.get(i), "dialog_text_ttps") != null) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** Text of the SDK's tip dialog showing last, or null when none shows. */
	public static String dialogText() {
		Dialog d = tipDialog();
		return d == null ? null : ((TextView) view(d, "dialog_text_ttps")).getText().toString();
	}

	/** Taps the tip dialog's button as a person would. */
	public static void dialogOk() {
		view(tipDialog(), "dialog_bit_confirm").performClick();
		settle();
	}

	/** The screen of that class opened last, or null. */
	public static <T extends Activity> T last(Class<T> cls) {
		for (int i = opened.size() - 1; i >= 0; i--) {
			if (cls.isInstance(opened.get(i))) {
				return cls.cast(opened.get(i));
			}
		}
		return null;
	}

	/** Runs each activity that was started since the last look, as Android would. */
	static void openStarted() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			System.out.println("opened: " + intent.getComponent().getClassName());
			try {
				Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				opened.add(Robolectric.buildActivity(cls, intent).setup().get());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	@Test
	public void run() throws Exception {
		startServer();
		startGame();
		for (String msg : System.getProperty("game.msgs", "").split(";")) {
			if (msg.trim().length() > 0) {
				send(msg.trim());
			}
		}
		server.stop();
	}

	/** Arguments: the game's messages, JSON, separated by ';'. */
	public static void main(String[] args) {
		System.setProperty("game.msgs", args.length > 0 ? args[0] : "");
		JUnitCore core = new JUnitCore();
		core.addListener(new TextListener(System.out));
		System.exit(core.run(GameStart.class).wasSuccessful() ? 0 : 1);
	}
}
