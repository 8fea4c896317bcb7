/*
 * Tests the three ways of recovering a forgotten password from the SDK screens, and the refusals
 * along the way. Each test gets a fresh account from newAccount, which registers and then logs out
 * through switch account. It then reopens the login screen with act 1 and enters forgot password.
 * Before that, it sets the account's phone, email or answers directly on the server's record. Each
 * successful path ends in newPasswordLogsIn, which sets NEW_PASSWORD and proves that the game is
 * logged in with it. server.codeFor gives the code last sent to a number or address, and
 * server.failAct makes one act fail until it is reset to null.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.dialogOk;
import static com.solmetro.galaxyreavers.GameStart.dialogText;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.settle;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.type;
import static com.solmetro.galaxyreavers.GameStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.FindPswToEmailUI;
import net.lanralor.lib.auth.ui.FindPswToPhoneUI;
import net.lanralor.lib.auth.ui.ForgetPwdUI;
import net.lanralor.lib.auth.ui.GoodLoginUI;
import net.lanralor.lib.auth.ui.SafetySecurityUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibOpenApi;
import net.lanralor.lib.base.center.ConfirmRemindUI;
import net.lanralor.lib.base.center.SetupNewPasswordUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import welritec.base.tool.GDMD5;

/** A forgotten password found again by phone, by email or by security questions. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

	/**
	 * This is typed into both new-password fields and then used for the final login.
	 */
	private static final String NEW_PASSWORD = "newpass123";

	@After
	public void stopServer() {
		server.stop();
	}

	/** A new player's account (quick registration), then "switch account" logs it out. */
	private static String newAccount() throws Exception {
		startServer();
		startGame();
		String name = quickRegister().getString("username");
		// The user center is opened through the SDK's open API, not through an act, and settle
		// runs the start it posts.
		GoodLibOpenApi.entryUserCenter(GameStart.game);
		settle();
		click(last(AccountInfomationUI.class), "info_text_user_change");
		// Confirming the switch logs the player out, so the next act 1 in loginScreen stops at the
		// splash screen.
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		return name;
	}

	/** The game asks for a login; the player opens the account login screen. */
	private static GoodLoginUI loginScreen() {
		send("{\"act\":1}");
		click(last(SplashUI.class), "main_good_login");
		return last(GoodLoginUI.class);
	}

	/** From the login screen, "forgot password" for the account in the name field. */
	private static ForgetPwdUI forgotPassword(GoodLoginUI login) {
		// Forgot password reads the name field. With that field empty, a toast refuses, as the
		// last test shows.
		click(login, "good_forget_linear_pasword");
		ForgetPwdUI forget = last(ForgetPwdUI.class);
		assertNotNull(forget);
		return forget;
	}

	/** Sets the new password, confirms the dialog and logs in with it from the login screen. */
	private static void newPasswordLogsIn(String name, String old) throws Exception {
		SetupNewPasswordUI setup = last(SetupNewPasswordUI.class);
		assertNotNull(setup);
		type(setup, "setup_new_password_edt", NEW_PASSWORD);
		type(setup, "setup_new_password_edt_confirm", NEW_PASSWORD);
		click(setup, "setup_new_password_btn_login");
		// The success dialog names the account whose password changed.
		assertEquals("账号:" + name + ",密码修改成功,请重新登录游戏", dialogText());
		dialogOk();
		GoodLoginUI login = last(GoodLoginUI.class);
		// The login screen comes back with the account name already filled in.
		assertEquals(name, ((TextView) view(login, "good_edt_count")).getText().toString());
		// The agreement box must be ticked, or no login request is sent.
		click(login, "regist_lin_check");
		// When old is null, the wrong-password check is skipped, for the flows where the
		// remembered password was not read.
		if (old != null) {
			type(login, "good_edt_psw", old);
			click(login, "good_login");
			assertEquals("wrong password", dialogText());
			dialogOk();
		}
		type(login, "good_edt_psw", NEW_PASSWORD);
		click(login, "good_login");
		// The newest message to the game must be a login, act "1", for this account.
		JSONObject game = new JSONObject(received.get(received.size() - 1));
		assertEquals("1", game.getString("act"));
		assertEquals(name, game.getString("username"));
	}

	/** The player opens the link of the last mail sent to that address. */
	private static void openMailLink(String email) throws Exception {
		// The confirm URL points at the local server's port, with the address URL-encoded (the @
		// in the address becomes %40) and the code the server issued. Opening the stream is what
		// marks the link as visited.
		InputStream in = new URL("http://127.0.0.1:" + server.port() + "/mail/confirm?email="
				+ URLEncoder.encode(email, "UTF-8") + "&code=" + server.codeFor(email)).openStream();
		in.close();
	}

	@Test
	public void byPhoneCode() throws Exception {
		String name = newAccount();
		// The phone is bound by writing it on the server's account record, not through a screen.
		server.accounts.get(name).phone = "13800138000";
		GoodLoginUI login = loginScreen();
		assertEquals(name, ((TextView) view(login, "good_edt_count")).getText().toString());
		// The remembered password is read now, so that it can be shown to be refused after the
		// change.
		String old = ((TextView) view(login, "good_edt_psw")).getText().toString();
		ForgetPwdUI forget = forgotPassword(login);
		click(forget, "forget_bind_phone");
		FindPswToPhoneUI phone = last(FindPswToPhoneUI.class);
		// another number typed in: its code is checked for it, not for the number passed in
		type(phone, "find_phone_edt_num", "13900139000");
		click(phone, "find_phone_linear_text_code");
		type(phone, "find_phone_edt_code", server.codeFor("13900139000"));
		click(phone, "find_phone_next");
		assertEquals("this phone number is not bound to the account", dialogText());
		dialogOk();
		// The screen is finished and reopened, so the next try starts from the bound number.
		phone.finish();
		click(forget, "forget_bind_phone");
		phone = last(FindPswToPhoneUI.class);
		click(phone, "find_phone_linear_text_code");
		// This code cannot match the one sent, so the server refuses it.
		type(phone, "find_phone_edt_code", "000000x");
		click(phone, "find_phone_next");
		assertEquals("wrong SMS code", dialogText());
		dialogOk();
		// The code sent to the bound number passes, which leads on to the new-password screen.
		type(phone, "find_phone_edt_code", server.codeFor("13800138000"));
		click(phone, "find_phone_next");
		newPasswordLogsIn(name, old);
	}

	@Test
	public void byEmailLink() throws Exception {
		String name = newAccount();
		// The email is bound directly on the server's account record.
		server.accounts.get(name).email = "player@example.com";
		ForgetPwdUI forget = forgotPassword(loginScreen());
		// opened without the address: the one typed is mailed and then checked
		forget.startActivity(new Intent(forget, FindPswToEmailUI.class).putExtra("username", name)
				.putExtra("userId", server.accounts.get(name).userId));
		settle();
		FindPswToEmailUI typed = last(FindPswToEmailUI.class);
		type(typed, "new_password_email_edt_email", "player@example.com");
		click(typed, "new_password_email_text_email");
		// The first OK closes the notice that the mail was sent. The next dialog refuses because
		// the link has not been opened yet.
		dialogOk();
		assertEquals("the link in the mail has not been opened yet", dialogText());
		dialogOk();
		typed.finish();
		click(forget, "forget_bind_email");
		FindPswToEmailUI mail = last(FindPswToEmailUI.class);
		click(mail, "new_password_email_text_email");
		// "I have verified" before the link is opened: refused
		dialogOk();
		assertEquals("the link in the mail has not been opened yet", dialogText());
		dialogOk();
		click(mail, "new_password_email_text_email");
		// The link is opened before the OK, so the check that follows passes.
		openMailLink("player@example.com");
		dialogOk();
		newPasswordLogsIn(name, null);
	}

	@Test
	public void bySecurityQuestions() throws Exception {
		String name = newAccount();
		// Each answer is stored as a question number, a colon and the MD5 of the answer. Question
		// 3 is the one shown second.
		server.accounts.get(name).answers = new String[] { "1:" + GDMD5.toMD5("Mary"), "3:" + GDMD5.toMD5("Paris"),
				"6:" + GDMD5.toMD5("Rex") };
		ForgetPwdUI forget = forgotPassword(loginScreen());
		// the questions failed to load: an answer submitted is refused instead of crashing
		server.failAct = "1020";
		click(forget, "forget_bind_safe");
		SafetySecurityUI questions = last(SafetySecurityUI.class);
		type(questions, "safe_edit_answer1", "Mary");
		click(questions, "safe_btn_submit");
		// A failed load of the questions gives a toast, not a dialog.
		assertEquals("密保问题获取失败", ShadowToast.getTextOfLatestToast());
		questions.finish();
		// Clearing failAct lets the questions load when the screen is reopened.
		server.failAct = null;
		click(forget, "forget_bind_safe");
		questions = last(SafetySecurityUI.class);
		assertEquals("Which city were you born in?",
				((TextView) view(questions, "safe_text_question2")).getText().toString());
		click(questions, "safe_btn_submit");
		// An empty submit is refused on the device, before any request.
		assertEquals("密保答案不能为空", ShadowToast.getTextOfLatestToast());
		type(questions, "safe_edit_answer1", "Mary");
		type(questions, "safe_edit_answer2", "London");
		type(questions, "safe_edit_answer3", "Rex");
		click(questions, "safe_btn_submit");
		// One wrong answer (London) is enough for the whole set to be refused.
		assertEquals("the answers do not match", ShadowToast.getTextOfLatestToast());
		type(questions, "safe_edit_answer2", "Paris");
		click(questions, "safe_btn_submit");
		newPasswordLogsIn(name, null);
	}

	@Test
	public void unknownAccountOrNothingBoundIsRefused() throws Exception {
		// The account has nothing bound, so each of the three ways refuses with its own dialog.
		String name = newAccount();
		GoodLoginUI login = loginScreen();
		ForgetPwdUI forget = forgotPassword(login);
		click(forget, "forget_bind_phone");
		assertEquals("该账号没有绑定手机,请选用用其他方式找回密码", dialogText());
		dialogOk();
		click(forget, "forget_bind_email");
		assertEquals("该账号没有绑定邮箱,请选用用其他方式找回密码", dialogText());
		dialogOk();
		click(forget, "forget_bind_safe");
		assertEquals("该账号没有设置密保问题,请选用用其他方式找回密码", dialogText());
		dialogOk();

		// An empty name is refused by a toast before the forgot-password screen opens.
		type(login, "good_edt_count", "");
		click(login, "good_forget_linear_pasword");
		assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
		// An unknown name is refused by the server in a dialog.
		type(login, "good_edt_count", name + "x");
		click(login, "good_forget_linear_pasword");
		assertEquals("account does not exist", dialogText());
		// a second message before the first is closed: the first's button closes the first only
		Dialog first = ShadowDialog.getLatestDialog();
		BaseUI.showCommonDialog(login, "second message");
		// GameStart.view looks the button up by name inside that dialog.
		GameStart.view(first, "dialog_bit_confirm").performClick();
		assertFalse(first.isShowing());
		// The second dialog is still the one showing after the first is closed.
		assertEquals("second message", dialogText());
	}
}
