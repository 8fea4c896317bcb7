/*
 * Drives the bridge between the game and the SDK end to end under Robolectric, using the shared
 * statics of GameStart. Each test calls startServer and then startGame. It sends JSON acts with
 * send and checks the JSON the SDK posts back, which it reads as the newest entry of received. It
 * also checks SDK screens, the window manager's windows, the local log queue and the server's
 * records. Most flows log a player in first with quickRegister, because the report, log and ball
 * checks all come after a login. After each test, the ball is hidden and the server stopped.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.game;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.settle;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.view;
import static com.solmetro.galaxyreavers.GameStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.CommunityActivity;
import net.lanralor.lib.auth.ui.ExitUI;
import net.lanralor.lib.auth.ui.GoodLoginUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.suspension.AlertWindowView;
import net.lanralor.lib.suspension.H5DisplayUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import util.ResourceID;
import welritec.service.log.LogLocalDatabaseHelper;

/**
 * Exit (act 5), game info (act 7), echo (act 999), the floating ball (act 8, onResume /
 * onPause, its menu), the custom and UI logs (act 9) and the device report.
 * GDLog is a singleton made at the first login of this JVM, with that test's database and
 * preferences: the log test must be the first to log in, hence the name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BridgeTest {

	/**
	 * The game hides the ball, so that the next test's game (whose first onResume comes before
	 * the init answer, while the login of this JVM is still on) starts without one.
	 */
	@After
	public void stopServer() {
		// This runs before server.stop(), so the hide goes out while this test's server is still
		// up, whatever the test left the ball as.
		send("{\"act\":8,\"isShowFloatWindow\":\"false\"}");
		server.stop();
	}

	@Test
	public void acts7And999AnswerTheGame() throws Exception {
		// Neither act 7 nor act 999 needs a login, so this test skips quickRegister.
		startServer();
		startGame();
		send("{\"act\":7}");
		// lastMessage takes the newest entry of received, so the answer to act 7 must already be
		// there when send returns.
		JSONObject info = lastMessage();
		assertEquals("1", info.getString("platformID"));
		assertEquals("1", info.getString("Channel"));
		assertEquals("1", info.getString("subChannel"));
		assertEquals("2", info.getString("opersys"));
		assertEquals(android.os.Build.VERSION.RELEASE, info.getString("osversion"));

		send("{\"act\":999,\"say\":\"hello\"}");
		// Act 999 gets a fixed talk text back, not an echo of "hello".
		assertEquals("SendMsgToUnity no callback", lastMessage().getString("talk"));
	}

	@Test
	public void customAndUiLogsAreUploadedAndTheDeviceReportSentOnce() throws Exception {
		startServer();
		startGame();
		String userId = quickRegister().getString("userId");
		// Registration alone produces exactly one device report, and its idfaInfor carries the new
		// userId.
		assertEquals(1, server.idfaReports.size());
		assertEquals(userId, server.idfaReports.get(0).getJSONObject("idfaInfor").getString("userId"));
		// The size is captured first so that waitFor can spot the answer to act 1 by the list
		// growing.
		int before = received.size();
		send("{\"act\":1}");
		assertTrue(waitFor(() -> received.size() > before));
		assertEquals(userId, lastMessage().getString("userId"));
		// The second login does not add a report: the count stays at 1.
		assertEquals(1, server.idfaReports.size());

		// a UI log: the player opens the account login screen and leaves it
		click(last(SplashUI.class), "main_good_login");
		// Destroying the login screen is what leaves a UI-log row in the local queue, and query()
		// is non-null while rows wait.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(last(GoodLoginUI.class));
		// This opens the queue database from the game's context, so the test can watch it drain.
		LogLocalDatabaseHelper queue = new LogLocalDatabaseHelper(game);
		assertNotNull(queue.query());

		send("{\"act\":9,\"CustomGameLog\":\"level 2\"}");
		// one row each 10 s, oldest first
		assertTrue(waitFor(() -> server.logs.size() == 1));
		// The UI row was queued before act 9, so as the oldest it is uploaded first.
		assertTrue(server.logs.get(0).getString("gameLog").contains("2005"));
		assertEquals(1006, server.logs.get(0).getInt("act")); // a UI log keeps its own act
		// Two waits in a row give the second row up to twice the time of one waitFor, which covers
		// an upload gap longer than a single wait.
		assertTrue(waitFor(() -> server.logs.size() == 2) || waitFor(() -> server.logs.size() == 2));
		assertEquals("level 2", server.logs.get(1).getString("gameLog"));
		// Once both rows are uploaded, query() returns null.
		assertTrue(waitFor(() -> queue.query() == null));
		queue.close();
	}

	@Test
	public void exitAsksToConfirm() throws Exception {
		startServer();
		startGame();
		// Act 5 opens the ExitUI confirmation screen, and nothing ends until a button is chosen.
		send("{\"act\":5}");
		ExitUI dialog = last(ExitUI.class);
		click(dialog, "dialog_bit_cancel");
		assertTrue(dialog.isFinishing());
		// After the cancel, a whole second of looper time passes so that any delayed kill would
		// run; none does.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		send("{\"act\":5}");
		dialog = last(ExitUI.class);
		click(dialog, "dialog_bit_confirm2");
		assertTrue(dialog.isFinishing());
		// ShadowProcess only records the kill instead of ending the JVM, so 50 ms of idling after
		// confirm is enough for it to show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void floatingBallFollowsTheGameAndItsPauses() throws Exception {
		startServer();
		startGame();
		quickRegister();
		// The game's own setting is echoed back in the newest message.
		send("{\"act\":8,\"isShowFloatWindow\":\"true\"}");
		assertEquals("true", lastMessage().getString("isShowFloatWindow"));
		assertNotNull(ball());

		Instrumentation host = InstrumentationRegistry.getInstrumentation();
		// A pause takes the ball's window out of the window manager, and the resume adds it back
		// and reports true again.
		host.callActivityOnPause(game);
		assertNull(ball());
		host.callActivityOnResume(game);
		assertNotNull(ball());
		assertEquals("true", lastMessage().getString("isShowFloatWindow"));

		send("{\"act\":8,\"isShowFloatWindow\":\"false\"}");
		assertNull(ball());
		assertEquals("false", lastMessage().getString("isShowFloatWindow"));
		// Once the game has hidden the ball, a pause and resume do not bring it back.
		host.callActivityOnPause(game);
		host.callActivityOnResume(game);
		assertNull(ball());
	}

	@Test
	@Config(qualifiers = "land")
	public void floatingBallFadesDocksAndItsMenuOpensEachItem() throws Exception {
		startServer();
		startGame();
		String username = quickRegister().getString("username");
		send("{\"act\":8,\"isShowFloatWindow\":\"true\"}");
		ImageView good = (ImageView) ball().findViewById(ResourceID.id.alert_window_image_good);

		// After 3 idle seconds the ball switches to the gray drawable. After 3 more it slides half
		// off the left edge: for a width of 100, left becomes -50.
		idle(3);
		assertEquals(ResourceID.drawable.good_gray, shadowOf(good.getDrawable()).getCreatedFromResId());
		idle(3);
		assertEquals(-good.getWidth() / 2, good.getLeft());

		// dragged past the middle, it docks to the right edge
		touch(good, MotionEvent.ACTION_DOWN, 10, 10);
		touch(good, MotionEvent.ACTION_MOVE, 300, 100);
		touch(good, MotionEvent.ACTION_UP, 300, 100);
		// The window's x is set to the full display width, not to the width minus the ball.
		assertEquals(screenWidth(), ((WindowManager.LayoutParams) ball().getLayoutParams()).x);
		// the menu of a ball docked right, then of one docked left
		menu("alert_window_image_center");
		// The center item opens the account screen, whose static user is the player just
		// registered.
		assertEquals(username, AccountInfomationUI.user.getUsername());
		menu("alert_window_image_gift");
		// The gift item opens H5DisplayUI with BaseUI.boon_url as its url extra.
		assertEquals(BaseUI.boon_url, last(H5DisplayUI.class).getIntent().getStringExtra("url"));
		touch(good, MotionEvent.ACTION_DOWN, 300, 100);
		touch(good, MotionEvent.ACTION_MOVE, 20, 100);
		touch(good, MotionEvent.ACTION_UP, 20, 100);
		// Dragged back to x 20, the ball docks left and its window x becomes 0.
		assertEquals(0, ((WindowManager.LayoutParams) ball().getLayoutParams()).x);
		menu("alert_window_image_game");
		assertEquals(BaseUI.fineGame_url, last(H5DisplayUI.class).getIntent().getStringExtra("url"));
		menu("alert_window_image_community");
		assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
		// By default the community is closed: a toast shows and no CommunityActivity starts.
		assertNull(last(CommunityActivity.class));

		// the end item, as the shipped R names it, hides the ball and tells the game
		View end = menu(null);
		// The end item, found by name in menu(null), must be the same view the plugin's R id
		// points to.
		assertSame(end, end.getRootView().findViewById(com.lanralor.plugin.R.id.alert_window_text_end));
		end.performClick();
		// settle lets the work posted by the click run before the window list is checked.
		settle();
		assertNull(ball());
		assertEquals("false", lastMessage().getString("isShowFloatWindow"));
	}

	@Test
	public void floatingBallOpensTheCommunityWhenTheInitSaysItIsOpen() throws Exception {
		// The flag is set on the server before startGame, so the init answer that the game
		// receives says the community is open.
		startServer().openCommunity = true;
		startGame();
		String username = quickRegister().getString("username");
		send("{\"act\":8,\"isShowFloatWindow\":\"true\"}");
		menu("alert_window_image_community");
		// The WebView's last URL is fetched over HTTP to read the page the server serves for the
		// logged-in player.
		String url = shadowOf((WebView) view(last(CommunityActivity.class), "community_wb")).getLastLoadedUrl();
		InputStream in = new URL(url).openStream();
		String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		in.close();
		// On failure, the page HTML is the assertion message.
		assertTrue(html, html.contains("signed in as " + username));
	}

	private static JSONObject lastMessage() throws Exception {
		// With nothing received, get(-1) throws instead of returning null.
		return new JSONObject(received.get(received.size() - 1));
	}

	private static void idle(int seconds) {
		// This moves the main looper's clock forward and runs every task that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static int screenWidth() {
		return game.getResources().getDisplayMetrics().widthPixels;
	}

	/** The floating ball's window, or null when it is not shown. */
	private static View ball() {
		// It scans each window that Robolectric's shadow of the game's window manager holds, and
		// returns the first AlertWindowView.
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews()) {
			if (v instanceof AlertWindowView) {
				return v;
			}
		}
		return null;
	}

	private static void touch(View v, int action, float x, float y) {
		// downTime and eventTime are 0, the meta state is 0, and x and y are relative to v.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Taps the ball, then the menu item (id name); with null, returns the menu's end item untapped. */
	private static View menu(String item) {
		View good = ball().findViewById(ResourceID.id.alert_window_image_good);
		// A DOWN and an UP at the same spot with no move makes a tap, not the drag used to dock.
		touch(good, MotionEvent.ACTION_DOWN, 10, 10);
		touch(good, MotionEvent.ACTION_UP, 10, 10);
		java.util.List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(game.getWindowManager())).getViews();
		// The popup menu is taken to be the newest window, added by the tap.
		View popup = windows.get(windows.size() - 1);
		// Ids are resolved by name in the game's package, and a name that is not found gives id 0.
		View v = popup.findViewById(game.getResources().getIdentifier(item == null ? "alert_window_text_end" : item,
				"id", game.getPackageName()));
		// With item null, the end item comes back untapped so the caller can check it before
		// tapping.
		if (item != null) {
			v.performClick();
			settle();
		}
		return v;
	}
}
