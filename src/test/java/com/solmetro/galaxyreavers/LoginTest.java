/*
 * Checks each way the SDK logs a player in after the game's act 1: one-tap registration, password
 * login, custom registration, the remembered-accounts list, phone login with an SMS code, and the
 * agreement pages. Results are read from three places. The first is the newest JSON in received,
 * which loggedIn checks against the server's account record. The second is toasts and dialogs,
 * read through Robolectric shadows. The third is the server's accounts map.
 * BaseUI.IS_SAVA_TOURISTS is a static that some tests turn off so the splash screen stops logging
 * in by itself, and stopServer turns it back on for the next test. Repeated startGame calls in one
 * test are new launches that keep the saved accounts.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.afterTapGuard;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.dialogOk;
import static com.solmetro.galaxyreavers.GameStart.dialogText;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.type;
import static com.solmetro.galaxyreavers.GameStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.lanralor.lib.auth.ui.FastRegistTipUI;
import net.lanralor.lib.auth.ui.FastRegistUI;
import net.lanralor.lib.auth.ui.GoodLoginUI;
import net.lanralor.lib.auth.ui.PhoneLoginUI;
import net.lanralor.lib.auth.ui.PhoneUserInfoUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.auth.ui.UserProtocolActivity;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.BindPhoneUI;
import net.lanralor.lib.helper.AuthManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import welritec.base.tool.GDMD5;

/** Every login path from the game's act 1, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@After
	public void stopServer() {
		// The static is reset here, since a test that fails midway would otherwise leave
		// auto-login off for the next one.
		BaseUI.IS_SAVA_TOURISTS = true;
		GameStart.server.stop();
	}

	/** The game's last message, which must be a login ({act:"1"}) of that account. */
	static JSONObject loggedIn(String username) throws Exception {
		// Throws if nothing has been received yet.
		JSONObject login = new JSONObject(received.get(received.size() - 1));
		assertEquals("1", login.getString("act"));
		assertEquals(username, login.getString("username"));
		StandInServer.Account a = server.accounts.get(username);
		// userId and token must equal those on the server's record for that account.
		assertEquals(a.userId, login.getString("userId"));
		assertEquals(a.token, login.getString("token"));
		// BaseUI.isLogin is static, so it tells whether the SDK counts the player as logged in.
		assertTrue(BaseUI.isLogin);
		return login;
	}

	/** Text of the last toast: plain, or the SDK's custom welcome toast. */
	static String toastText() {
		Toast t = ShadowToast.getLatestToast();
		// A toast with a custom view is the welcome toast, so its text is read from the toasttext
		// view inside it.
		if (t.getView() != null) {
			return ((TextView) t.getView().findViewById(id(t.getView().getContext(), "toasttext"))).getText()
					.toString();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	static int id(android.content.Context c, String name) {
		// The id is resolved by name in the context's package, and an unknown name gives 0.
		return c.getResources().getIdentifier(name, "id", c.getPackageName());
	}

	/** Account login screen opened from the splash screen of a new act 1. */
	static GoodLoginUI openAccountLogin() {
		send("{\"act\":1}");
		click(last(SplashUI.class), "main_good_login");
		return last(GoodLoginUI.class);
	}

	/** The account names listed in the remembered-accounts drop-down, after opening it. */
	static ListView accountList(GoodLoginUI screen) {
		click(screen, "good_linear_list_name");
		// Robolectric records the latest popup window, and the drop-down must be showing.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (ListView) popup.getContentView().findViewById(id(screen, "listview"));
	}

	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		// Each adapter item is an account name stored as a String.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add((String) list.getAdapter().getItem(i));
		}
		return names;
	}

	/** How many loading dialogs (a lone ProgressBar) have been shown. */
	static int loadingDialogs() {
		int n = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
			// This counts each shown dialog whose content's first child is a ProgressBar,
			// including dialogs that have since closed.
			if (content.getChildAt(0) instanceof ProgressBar) {
				n++;
			}
		}
		return n;
	}

	static String text(Activity screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	/** Whether a loading dialog ("登录中...") still shows. */
	static boolean loading() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Unlike loadingDialogs, this counts only dialogs that are still showing, found by
			// their tipTextView.
			if (d.isShowing() && d.findViewById(id(d.getContext(), "tipTextView")) != null) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void quickRegistrationLogsInAndTheNextStartLogsInWithTheSavedAccount() throws Exception {
		startServer();
		startGame();
		// either step of the one-tap registration failing closes the loading dialog
		send("{\"act\":1}");
		server.failAct = "1004";
		click(last(SplashUI.class), "main_fast_login");
		// The loading dialog must not stay open after a failed request.
		assertFalse(loading());
		server.failAct = "1005";
		click(last(SplashUI.class), "main_fast_login");
		assertFalse(loading());
		// This closes the failure message before the registration that succeeds.
		dialogOk();
		server.failAct = null;
		String name = quickRegister().getString("username");
		loggedIn(name);
		assertEquals(1, server.accounts.size());
		// The count covers the two failed taps and the successful one.
		assertTrue(loadingDialogs() >= 3); // each request shows its loading dialog, not just the first

		// next start: the splash screen logs in with the saved account by itself (act 1001)
		startGame();
		send("{\"act\":1}");
		loggedIn(name);

		// with auto-login off (as switching account leaves it), one tap logs in with the saved account
		BaseUI.IS_SAVA_TOURISTS = false;
		startGame();
		send("{\"act\":1}");
		// The search finds no login message, since received holds only this start's messages and
		// the splash screen now waits for a tap.
		assertFalse(received.toString().contains("\"act\":\"1\""));
		click(last(SplashUI.class), "main_fast_login");
		loggedIn(name);
		// The tap reuses the saved account, so no second account is made.
		assertEquals(1, server.accounts.size());
	}

	@Test
	public void quickRegistrationTipOffersBindingAPhoneAndStillEntersTheGame() throws Exception {
		startServer();
		startGame();
		send("{\"act\":1}");
		click(last(SplashUI.class), "main_fast_login");
		// Binding is offered from the registration tip. Choosing enter game on the bind screen
		// still logs in.
		click(last(FastRegistTipUI.class), "regist_tip_bind");
		BindPhoneUI bind = last(BindPhoneUI.class);
		assertNotNull(bind);
		click(bind, "bind_phone_text_enter_game");
		// Only one account exists on the server, so its name is taken from the map.
		loggedIn(server.accounts.keySet().iterator().next());
	}

	@Test
	public void passwordLoginChecksItsFieldsAndRefusesAWrongPassword() throws Exception {
		startServer();
		startGame();
		String name = quickRegister().getString("username");
		// the password is changed on another device: the next auto-login is refused with the
		// server's message
		server.accounts.get(name).password = GDMD5.toMD5("newpass1");
		startGame();
		send("{\"act\":1}");
		// The auto-login is refused with the server's own text, and the player stays logged out.
		assertEquals("wrong password", dialogText());
		assertFalse(BaseUI.isLogin);
		dialogOk();

		click(last(SplashUI.class), "main_good_login");
		GoodLoginUI login = last(GoodLoginUI.class);
		// The saved name and password are filled in.
		assertEquals(name, text(login, "good_edt_count"));
		assertTrue(text(login, "good_edt_psw").length() > 0);
		// The field checks run in order, each before any request: empty name, empty password, a
		// too-short password, then the unticked agreement.
		type(login, "good_edt_count", "");
		click(login, "good_login");
		assertEquals("用户名不能为空", toastText());
		type(login, "good_edt_count", name);
		type(login, "good_edt_psw", "");
		click(login, "good_login");
		assertEquals("密码不能为空", toastText());
		type(login, "good_edt_psw", "ab");
		click(login, "good_login");
		assertEquals("密码格式不正确,请重新输入", toastText());
		type(login, "good_edt_psw", "oldpass1");
		click(login, "good_login");
		assertEquals("您需阅读并同意用户协议", toastText());
		click(login, "regist_lin_check");

		// The old saved password now reaches the server and is refused there.
		click(login, "good_login");
		assertEquals("wrong password", dialogText());
		dialogOk();
		type(login, "good_edt_count", "nosuchuser");
		click(login, "good_login");
		assertEquals("account does not exist", dialogText());
		dialogOk();

		type(login, "good_edt_count", name);
		type(login, "good_edt_psw", "newpass1");
		click(login, "good_login");
		loggedIn(name);
		// The welcome toast names the account.
		assertEquals("亲爱的" + name + "玩家，欢迎进入游戏，祝您游戏愉快！", toastText());
		assertTrue(login.isFinishing());
		// the new password is saved: the next start logs in with it
		startGame();
		send("{\"act\":1}");
		loggedIn(name);
	}

	@Test
	public void customRegistrationChecksItsFieldsThenOffersBindingAPhone() throws Exception {
		startServer();
		startGame();
		String taken = quickRegister().getString("username");
		BaseUI.IS_SAVA_TOURISTS = false;
		startGame();
		click(openAccountLogin(), "good_fast_regist");
		FastRegistUI regist = last(FastRegistUI.class);
		// act 1004 filled in a name and a password
		assertTrue(text(regist, "regist_edt_name").startsWith("gd"));
		assertTrue(text(regist, "regist_edt_psw").length() >= 6);

		click(regist, "regist_but");
		assertEquals("您需阅读并同意用户协议", toastText());
		afterTapGuard();
		click(regist, "regist_lin_check");
		// Each row holds a name, a password and the expected dialog text. The first four are
		// refused on the device, and the taken name is refused by the server.
		String[][] refused = { { "", "secret1", "用户名或密码不能为空" }, { "abcdef12", "secret1", "自定义用户名不能以a开头" },
				{ "12345678", "secret1", "自定义用户名不能是纯数字组合" }, { "player01", "12", "密码格式不正确,请重新输入" },
				{ taken, "secret1", "username already taken" } };
		for (String[] r : refused) {
			afterTapGuard();
			type(regist, "regist_edt_name", r[0]);
			type(regist, "regist_edt_psw", r[1]);
			click(regist, "regist_but");
			// The name is the assertion message, so a failing row can be identified.
			assertEquals(r[0], r[2], dialogText());
			if (r[0].equals(taken)) {
				// the server's refusal closes the screen with its dialog
				dialogOk();
				assertTrue(regist.isFinishing());
			} else {
				dialogOk();
			}
		}
		// None of the refusals made an account.
		assertEquals(1, server.accounts.size());

		click(openAccountLogin(), "good_fast_regist");
		regist = last(FastRegistUI.class);
		click(regist, "regist_lin_check");
		afterTapGuard();
		type(regist, "regist_edt_name", "player01");
		type(regist, "regist_edt_psw", "secret1");
		click(regist, "regist_but");
		// The server stores the chosen password as its MD5.
		assertEquals(GDMD5.toMD5("secret1"), server.accounts.get("player01").password);
		BindPhoneUI bind = last(BindPhoneUI.class);
		assertNotNull(bind);
		click(bind, "bind_phone_text_enter_game");
		loggedIn("player01");
	}

	@Test
	public void rememberedAccountsListPicksAndDeletesAccounts() throws Exception {
		startServer();
		startGame();
		String first = quickRegister().getString("username");
		BaseUI.IS_SAVA_TOURISTS = false;
		startGame();
		click(openAccountLogin(), "good_fast_regist");
		FastRegistUI regist = last(FastRegistUI.class);
		click(regist, "regist_lin_check");
		afterTapGuard();
		type(regist, "regist_edt_name", "player02");
		type(regist, "regist_edt_psw", "secret2");
		click(regist, "regist_but");
		click(last(BindPhoneUI.class), "bind_phone_text_enter_game");

		GoodLoginUI login = openAccountLogin();
		// The account registered last is filled in together with its password.
		assertEquals("player02", text(login, "good_edt_count"));
		assertEquals("secret2", text(login, "good_edt_psw"));
		ListView list = accountList(login);
		assertTrue(names(list).contains(first));
		assertTrue(names(list).contains("player02"));
		// pick the other account: its name, no password (only the last account's is filled in)
		int at = names(list).indexOf(first);
		// Clicks row at, passing the same number as both position and id.
		list.performItemClick(list.getChildAt(at), at, at);
		GameStart.settle();
		assertEquals(first, text(login, "good_edt_count"));
		assertEquals("", text(login, "good_edt_psw"));

		// delete it: gone from the list and from the saved accounts
		list = accountList(login);
		at = names(list).indexOf(first);
		// Each row's image view deletes that account.
		list.getChildAt(at).findViewById(id(login, "image")).performClick();
		assertFalse(names(list).contains(first));
		// The deleted account is gone from AuthManager's saved users, while the other stays.
		assertNull(AuthManager.getInstance(login).getUserIfo(first));
		assertNotNull(AuthManager.getInstance(login).getUserIfo("player02"));

		at = names(list).indexOf("player02");
		list.performItemClick(list.getChildAt(at), at, at);
		GameStart.settle();
		// Picking the last-used account fills its saved password back in.
		assertEquals("secret2", text(login, "good_edt_psw"));
		click(login, "regist_lin_check");
		click(login, "good_login");
		loggedIn("player02");

		// the last-used account deleted too: back on the splash screen, one tap registers a new player
		BaseUI.IS_SAVA_TOURISTS = false;
		startGame();
		login = openAccountLogin();
		list = accountList(login);
		// Deleting player02 as well leaves no saved account.
		list.getChildAt(names(list).indexOf("player02")).findViewById(id(login, "image")).performClick();
		// Finishing the login screen returns to the splash screen.
		login.finish();
		click(last(SplashUI.class), "main_fast_login");
		click(last(FastRegistTipUI.class), "regist_tip_game");
		// Three accounts now exist: the first, player02, and the one just made.
		assertEquals(3, server.accounts.size());
		// The new account's name is read from the newest message itself.
		loggedIn(new JSONObject(received.get(received.size() - 1)).getString("username"));
	}

	@Test
	public void phoneLoginWithTheSentCodeAndANewPhoneUserSettingAPassword() throws Exception {
		startServer();
		startGame();
		send("{\"act\":1}");
		click(last(SplashUI.class), "main_phone_login");
		PhoneLoginUI phone = last(PhoneLoginUI.class);
		click(phone, "phone_linear_text_code");
		// An empty number is refused by a toast before any code is sent.
		assertEquals("手机号码不能为空", toastText());
		type(phone, "phone_edt_num", "1234");
		click(phone, "phone_linear_text_code");
		// A malformed number is refused by a dialog.
		assertEquals("手机号码格式不正确，请重新输入", dialogText());
		dialogOk();
		type(phone, "phone_edt_num", "13800138000");
		click(phone, "phone_login");
		// A login tap without a code is refused before any request.
		assertEquals("手机号码或者验证码不能为空", toastText());
		click(phone, "phone_linear_text_code");
		String code = server.codeFor("13800138000");
		assertNotNull(code);
		// This picks a six-digit code that surely differs from the one sent.
		type(phone, "phone_edt_code", code.equals("000000") ? "111111" : "000000");
		click(phone, "phone_lin_check");
		click(phone, "phone_login");
		assertEquals("wrong SMS code", dialogText());
		dialogOk();
		// A failed code login does not create an account.
		assertTrue(server.accounts.isEmpty());

		// a new phone user gets an account name and sets a password (act 1014)
		type(phone, "phone_edt_code", code);
		click(phone, "phone_login");
		PhoneUserInfoUI info = last(PhoneUserInfoUI.class);
		// The first correct code made exactly one account, whose generated name is shown.
		String name = server.accounts.keySet().iterator().next();
		assertEquals(name, text(info, "prompt_text_count"));
		type(info, "prompt_edit_password", "ab");
		click(info, "prompt_btn_confirm");
		assertEquals("密码格式不正确,请重新输入", dialogText());
		dialogOk();
		type(info, "prompt_edit_password", "phonepw1");
		click(info, "prompt_btn_confirm");
		loggedIn(name);
		assertEquals(GDMD5.toMD5("phonepw1"), server.accounts.get(name).password);
		// The SDK saves the plain password locally for that name.
		assertEquals("phonepw1", BaseUI.findPassword(info, name));

		// next start: the saved phone logs in by itself (act 1002 without a code)
		startGame();
		send("{\"act\":1}");
		loggedIn(name);

		// after a login on another device the auto-login is refused; a new code logs in directly
		server.accounts.get(name).phoneKey = null;
		startGame();
		send("{\"act\":1}");
		assertEquals("please log in with an SMS code", dialogText());
		dialogOk();
		click(last(SplashUI.class), "main_phone_login");
		phone = last(PhoneLoginUI.class);
		// The saved number is filled in on the phone screen.
		assertEquals("13800138000", text(phone, "phone_edt_num"));
		click(phone, "phone_linear_text_code");
		type(phone, "phone_edt_code", server.codeFor("13800138000"));
		click(phone, "phone_lin_check");
		click(phone, "phone_login");
		// An existing phone user skips the screen that sets a password.
		assertNull(last(PhoneUserInfoUI.class));
		loggedIn(name);
		assertEquals(1, server.accounts.size());
	}

	@Test
	public void agreementLinksShowTheAgreementPages() throws Exception {
		startServer();
		startGame();
		GoodLoginUI login = openAccountLogin();
		click(login, "regist_text_agreement");
		// The account screen's agreement link shows user_protocol_login.html.
		assertAgreement("user_protocol_login.html");
		click(login, "good_fast_phone_login");
		PhoneLoginUI phone = last(PhoneLoginUI.class);
		click(phone, "phone_user_text");
		assertAgreement("user_protocol1.html");
		click(phone, "phone_user_text2");
		assertAgreement("user_protocol2.html");
	}

	static void assertAgreement(String page) throws Exception {
		UserProtocolActivity agreement = last(UserProtocolActivity.class);
		android.webkit.WebView web = (android.webkit.WebView) view(agreement, "user_proto_webview");
		// The page is loaded from the app's assets as a file URL.
		assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
		// Opening the asset proves the page exists, and close releases the stream.
		agreement.getAssets().open(page).close();
		click(agreement, "user_proto_imageview");
		// The close image finishes the agreement screen.
		assertTrue(agreement.isFinishing());
	}
}
