/*
 * Drives the game through a quick registration while the server's realNameCheck flag is set, then
 * works the real-name screen that opens. Each test gets its screen from askedForRealName, submits
 * a name and ID number through fillIn, and reads the newest JSON message the game received from
 * the shared GameStart.received list. The checks cover an accepted ID with its dialog and the
 * login message that follows, refusals shown as toasts, and the back area that logs out to the
 * splash screen.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.dialogOk;
import static com.solmetro.galaxyreavers.GameStart.dialogText;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.opened;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.realname.RealNameUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The real-name check after login, when the init answer asks for it. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

	@After
	public void stopServer() {
		// Runs after every test, so each test begins with its own server from startServer.
		GameStart.server.stop();
	}

	/** A new player logs in while the server asks for the real-name check. */
	private static RealNameUI askedForRealName() throws Exception {
		// The flag is set before startGame and quickRegister, so the check is already asked for
		// when the new player logs in.
		startServer().realNameCheck = true;
		startGame();
		quickRegister();
		RealNameUI screen = last(RealNameUI.class);
		assertNotNull(screen);
		return screen;
	}

	private static String lastReceived() {
		// Returns the newest message; throws IndexOutOfBoundsException if the game has received
		// nothing yet.
		return received.get(received.size() - 1);
	}

	private static void fillIn(RealNameUI screen, String name, String idCard) {
		type(screen, "edt_real_name_registration_real_name", name);
		type(screen, "edt_real_name_registration_real_id_num", idCard);
		// Confirm is tapped on every call, so each fillIn is one submission; the refusal test
		// relies on the screen staying open between submissions.
		click(screen, "btn_confirm");
	}

	@Test
	public void rightIdLetsTheGameReceiveTheLogin() throws Exception {
		RealNameUI screen = askedForRealName();
		// Before anything is confirmed, the newest message carries act 8 with isShowFloatWindow,
		// not a login.
		assertEquals("{\"act\":\"8\",\"isShowFloatWindow\":\"true\"}", lastReceived());

		fillIn(screen, "张三", "11010519491231002X");
		assertEquals("恭喜您通过实名注册", dialogText());
		// The login message reaches the game only after the dialog's OK is tapped, so the act 1
		// check must come after dialogOk.
		dialogOk();
		JSONObject login = new JSONObject(lastReceived());
		assertEquals("1", login.getString("act"));
		String name = login.getString("username");
		// The username from the login message is the key into the server's accounts, which ties
		// the sent userId and the realNameDone flag to this registration.
		assertEquals(GameStart.server.accounts.get(name).userId, login.getString("userId"));
		assertTrue(GameStart.server.accounts.get(name).realNameDone);
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.tag + ": " + item.msg, item.msg.contains("11010519491231002X")); // the ID number stays out of the debug log
		}
	}

	@Test
	public void wrongIdOrNameIsRefused() throws Exception {
		RealNameUI screen = askedForRealName();
		// Each submission trips a different input check: an empty ID, an ID of 17 characters, then
		// a one-character name; the toast text shows which check fired.
		fillIn(screen, "张三", "");
		assertEquals("请输入姓名或者证件号码", ShadowToast.getTextOfLatestToast());
		fillIn(screen, "张三", "11010519491231002");
		assertEquals("证件号码必须为18位", ShadowToast.getTextOfLatestToast());
		fillIn(screen, "张", "11010519491231002X");
		assertEquals("姓名不能少于2个字符", ShadowToast.getTextOfLatestToast());
		// the right length but a wrong check character: the server refuses it (a tip, no dialog)
		fillIn(screen, "张三", "110105194912310021");
		assertEquals("the ID card number is not valid", ShadowToast.getTextOfLatestToast());
		// The newest message is still act 8, so none of the refused submissions produced a login
		// for the game.
		assertEquals("8", new JSONObject(lastReceived()).getString("act"));
	}

	@Test
	public void backAreaLogsOutToTheSplashScreen() throws Exception {
		RealNameUI screen = askedForRealName();
		int before = opened.size();
		// before is taken first so the last check proves a new screen was opened by this tap, not
		// earlier.
		click(screen, "mian_linear_back");
		JSONObject logout = new JSONObject(lastReceived());
		assertEquals("3", logout.getString("act"));
		assertTrue(logout.getBoolean("isSwitch"));
		assertTrue(opened.size() > before && opened.get(opened.size() - 1) instanceof SplashUI);
	}
}
