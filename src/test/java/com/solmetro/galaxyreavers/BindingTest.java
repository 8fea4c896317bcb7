/*
 * Robolectric tests that drive the user centre's binding and account-security flows against a
 * local HTTP server started before each test and stopped after it. Each test logs a new player in,
 * walks the screens by tapping view ids and typing into fields, and takes SMS codes and mail links
 * from the server. Each then checks the server's account record and what the user centre shows.
 * The game-message count taken at login lets most tests assert that nothing reached the game
 * during the flow. Screens are found with last, and the SDK's one shared message dialog is read
 * and dismissed through BaseUI.dialog.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.afterTapGuard;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.settle;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.tap;
import static com.solmetro.galaxyreavers.GameStart.type;
import static com.solmetro.galaxyreavers.GameStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibOpenApi;
import net.lanralor.lib.base.center.BindEmailUI;
import net.lanralor.lib.base.center.BindPhoneUI;
import net.lanralor.lib.base.center.ChangeBindEmailUI;
import net.lanralor.lib.base.center.ConfirmRemindUI;
import net.lanralor.lib.base.center.SetUpQustionUI;
import net.lanralor.lib.base.center.SetupNewPhoneUI;
import net.lanralor.lib.base.center.UserCenterUI;
import net.lanralor.lib.base.center.VerifyEmailUI;
import net.lanralor.lib.base.center.VerifyPhoneUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Account;
import util.ResourceID;

/** Binding and account security, each path from the user centre after a login. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

	/**
	 * The server's record of the player who logged in; its phone, email and answers fields show
	 * what each flow stored.
	 */
	private Account account;
	/**
	 * The user centre opened by login; each flow starts from it and returns to it.
	 */
	private UserCenterUI center;
	/**
	 * Number of messages the game had received right after registration; comparing received.size()
	 * with it shows the flow sent nothing to the game.
	 */
	private int told;

	@Before
	public void startStandIn() throws Exception {
		// Runs before every test, and stopServer runs after every test, so no test leaves the
		// server running.
		startServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void phoneBoundThenEmailAfterPhoneCheck() throws Exception {
		login();
		bindPhone("13800001111");
		assertEquals("13800001111", account.phone);
		// The user centre masks the number to its first three and last four digits.
		assertEquals("138****1111", text(center, "center_edt_phonenum"));
		assertEquals(View.GONE, view(center, "center_text_bind_phone").getVisibility());
		// Three full stars and two empty ones; binding the email as well adds a fourth full star.
		assertEquals("11133", stars());

		// only a phone bound: binding an email first checks the phone
		tap(center, "center_text_bind_email");
		verifyPhone();
		bindEmail("player@example.com");
		assertEquals("player@example.com", account.email);
		// Only the first three characters of the local part stay visible.
		assertEquals("pla****@example.com", text(center, "center_edt_email"));
		assertEquals("11113", stars());
		assertEquals(told, received.size());
	}

	@Test
	public void takenPhoneForceBound() throws Exception {
		Account other = otherPlayerLogsInWithPhone("13900002222");
		login();
		tap(center, "center_text_bind_phone");
		BindPhoneUI bind = last(BindPhoneUI.class);
		type(bind, "bind_phone_edt_num", "13900002222");
		click(bind, "bind_phone_linear_text_code");
		type(bind, "bind_phone_edt_code", server.codeFor("13900002222"));
		click(bind, "bind_phone_btn_bind");
		// the number is another account's: going back leaves it there
		ConfirmRemindUI remind = last(ConfirmRemindUI.class);
		// The reminder masks the number differently from the user centre: four leading and three
		// trailing digits.
		assertEquals("您的手机号码 : 1390****222", text(remind, "confirm_unbind_text_ttps"));
		// Confirming backs out, so the number stays with the other account and this one has none.
		click(remind, "confirm_unbind_btn_confirm");
		assertTrue(remind.isFinishing());
		assertEquals("", account.phone);
		assertEquals("13900002222", other.phone);

		// Binding again on the same screen brings the reminder back.
		click(bind, "bind_phone_btn_bind");
		remind = last(ConfirmRemindUI.class);
		assertEquals("继续", text(remind, "confirm_unbind_btn_cancel"));
		// The cancel button carries the continue label and forces the bind; the number then moves
		// from the other account to this one.
		click(remind, "confirm_unbind_btn_cancel");
		tapDialog();
		assertEquals("13900002222", account.phone);
		assertEquals("", other.phone);
		resume(center);
		assertEquals("139****2222", text(center, "center_edt_phonenum"));
		assertEquals(told, received.size());
	}

	@Test
	public void emailBoundThenPhoneAfterEmailCheck() throws Exception {
		login();
		tap(center, "center_text_bind_email");
		bindEmail("gamer@example.org");
		assertEquals("gamer@example.org", account.email);
		assertEquals("gam****@example.org", text(center, "center_edt_email"));
		assertEquals(View.GONE, view(center, "center_text_bind_email").getVisibility());
		assertEquals("11133", stars());

		// only an email bound: binding a phone first checks the email
		tap(center, "center_text_bind_phone");
		verifyEmail("gamer@example.org");
		phoneOnBindScreen("13700003333");
		assertEquals("13700003333", account.phone);
		// The phone field shows the new number only once the user centre has been resumed.
		resume(center);
		assertEquals("137****3333", text(center, "center_edt_phonenum"));
		assertEquals("11113", stars());
		assertEquals(told, received.size());
	}

	@Test
	public void takenPhoneForceBoundInPlaceOfEmailWhoseUnbindFails() throws Exception {
		Account other = otherPlayerLogsInWithPhone("13900002222");
		login();
		tap(center, "center_text_bind_email");
		bindEmail("solo@example.com");
		tap(center, "center_text_unbind_email");
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		verifyEmail("solo@example.com");
		BindPhoneUI bind = last(BindPhoneUI.class);
		type(bind, "bind_phone_edt_num", "13900002222");
		click(bind, "bind_phone_linear_text_code");
		type(bind, "bind_phone_edt_code", server.codeFor("13900002222"));
		click(bind, "bind_phone_btn_bind");
		// The failure is switched on only after the bind request, so it hits a later step; the
		// asserts show the phone still bound while the email stays.
		server.failAct = "1012";
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_cancel");
		// the phone is bound; the email could not be unbound, and the player is told so
		assertEquals("网络连接失败，请检查网络后重新连接", dialogText());
		tapDialog();
		// The bind screen closes once the failure dialog is dismissed.
		assertTrue(bind.isFinishing());
		assertEquals("13900002222", account.phone);
		assertEquals("", other.phone);
		assertEquals("solo@example.com", account.email);
	}

	@Test
	public void phoneChanged() throws Exception {
		login();
		bindPhone("13600004444");
		tap(center, "center_text_change_phone");
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		// The code is taken for account.phone, which still holds the old number at this point.
		verifyPhone();
		SetupNewPhoneUI setup = last(SetupNewPhoneUI.class);
		type(setup, "setup_new_edt_phone", "13600005555");
		click(setup, "setup_new_phone_linear_text_code");
		type(setup, "setup_new_phone_edt_code", server.codeFor("13600005555"));
		click(setup, "setup_new_phone_btn_bind");
		tapDialog();
		assertEquals("13600005555", account.phone);
		resume(center);
		assertEquals("136****5555", text(center, "center_edt_phonenum"));
		assertEquals(told, received.size());
	}

	@Test
	public void emailChangedThenUnbound() throws Exception {
		login();
		tap(center, "center_text_bind_email");
		bindEmail("first@example.com");

		tap(center, "center_text_change_email");
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		verifyEmail("first@example.com");
		// Verifying the old email shows a dialog before the change screen can be used.
		tapDialog();
		ChangeBindEmailUI change = last(ChangeBindEmailUI.class);
		type(change, "verifycation_email_edt_new_email", "second@example.com");
		click(change, "verifycation_email_text_new_email");
		openMail("second@example.com");
		// Two dialogs follow the new address's confirmation, and each needs a tap.
		tapDialog();
		tapDialog();
		assertEquals("second@example.com", account.email);
		resume(center);
		assertEquals("sec****@example.com", text(center, "center_edt_email"));

		// unbinding the only email asks for a phone in its place
		tap(center, "center_text_unbind_email");
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		verifyEmail("second@example.com");
		phoneOnBindScreen("13500006666");
		// the unbind's answer shows over the bind screen, which closes with it
		BindPhoneUI bind = last(BindPhoneUI.class);
		assertEquals("恭喜！解绑成功", dialogText());
		// The bind screen stays open until the dialog is tapped.
		assertFalse(bind.isFinishing());
		tapDialog();
		assertTrue(bind.isFinishing());
		assertEquals("", account.email);
		assertEquals("13500006666", account.phone);
		resume(center);
		assertEquals("", text(center, "center_edt_email"));
		assertEquals(View.VISIBLE, view(center, "center_text_bind_email").getVisibility());
		assertEquals(told, received.size());
	}

	@Test
	public void questionsSet() throws Exception {
		login();
		// nothing bound yet: the screen asks for a phone or an email first
		tap(center, "center_text_question");
		// Confirming the reminder opens the phone bind screen, not the questions.
		click(last(ConfirmRemindUI.class), "confirm_unbind_btn_confirm");
		phoneOnBindScreen("13400007777");
		resume(center);
		tap(center, "center_text_question");
		verifyPhone();
		SetUpQustionUI set = last(SetUpQustionUI.class);
		// Rows 0, 2 and 4 of the list are picked for the three questions.
		choose(set, "question_edit_one", 0);
		choose(set, "question_edit_two", 2);
		choose(set, "question_edit_three", 4);
		type(set, "answer_edit_question1", "Mary");
		type(set, "answer_edit_question2", "Paris");
		type(set, "answer_edit_question3", "Rice");
		click(set, "question_btn_finish");
		// Each answer is stored as question number, colon, MD5 of the answer; the question number
		// is the row plus one, so row 0 gives "1:" and row 4 gives "5:".
		assertEquals("1:" + md5("Mary"), account.answers[0]);
		assertEquals("5:" + md5("Rice"), account.answers[2]);
		resume(center);
		// Once questions are set, the entry's label changes to its modify wording.
		assertEquals("修改密保", text(center, "center_text_question"));
		assertEquals("11113", stars());
		assertEquals(told, received.size());
	}

	@Test
	public void wrongCodesAndEmptyFieldsRefused() throws Exception {
		login();
		tap(center, "center_text_bind_phone");
		BindPhoneUI bind = last(BindPhoneUI.class);
		click(bind, "bind_phone_btn_bind");
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		type(bind, "bind_phone_edt_num", "13300008888");
		click(bind, "bind_phone_btn_bind");
		assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
		click(bind, "bind_phone_linear_text_code");
		// Picks a code certain to differ from the real one: 111111 if the server's code is 000000,
		// otherwise 000000.
		type(bind, "bind_phone_edt_code", "000000".equals(server.codeFor("13300008888")) ? "111111" : "000000");
		click(bind, "bind_phone_btn_bind");
		assertEquals("wrong SMS code", dialogText());
		assertEquals("", account.phone);

		tap(center, "center_text_bind_email");
		BindEmailUI email = last(BindEmailUI.class);
		click(email, "bind_email_btn_bind");
		assertEquals("请输入要绑定的邮箱地址", ShadowToast.getTextOfLatestToast());
		// the mail's link not opened yet: the check is refused with the server's message
		type(email, "bind_email_edt_email", "late@example.com");
		click(email, "bind_email_btn_bind");
		// The first dialog is dismissed; the refusal then shows in the next one.
		tapDialog();
		assertEquals("the link in the mail has not been opened yet", dialogText());
		assertEquals("", account.email);
	}

	// ------------------------------------------------------------------ steps

	/** A new player logs in and opens the user centre as the game lets him. */
	private void login() throws Exception {
		startGame();
		// quickRegister answers with JSON whose username is the key of the server's account map.
		account = server.accounts.get(quickRegister().getString("username"));
		// Taken after registration, so messages sent during login do not count against the flows.
		told = received.size();
		GoodLibOpenApi.entryUserCenter(GameStart.game);
		settle();
		// The account-safe icon is the way from the account screen to the user centre.
		tap(last(AccountInfomationUI.class), "info_image_account_safe");
		center = last(UserCenterUI.class);
	}

	/** From the user centre with nothing bound: BindPhoneUI, code, bind, the server's answer. */
	private void bindPhone(String phone) {
		tap(center, "center_text_bind_phone");
		phoneOnBindScreen(phone);
		resume(center);
	}

	private void phoneOnBindScreen(String phone) {
		BindPhoneUI bind = last(BindPhoneUI.class);
		type(bind, "bind_phone_edt_num", phone);
		// The code is requested before it is read, since codeFor gives the code the server sent
		// for that number.
		click(bind, "bind_phone_linear_text_code");
		type(bind, "bind_phone_edt_code", server.codeFor(phone));
		click(bind, "bind_phone_btn_bind");
		// Dismisses the dialog with the server's answer to the bind.
		tapDialog();
	}

	/** VerifyPhoneUI has sent a code to the bound phone: type it and confirm. */
	private void verifyPhone() {
		VerifyPhoneUI verify = last(VerifyPhoneUI.class);
		type(verify, "unbind_phone_edt_code", server.codeFor(account.phone));
		// Keeping the dialog seen before the click lets the check below tell whether the click
		// opened a new one.
		Dialog before = BaseUI.dialog;
		click(verify, "unbind_phone_btn_bind");
		// the questions go on without a dialog; the other flows ask for a tap first
		if (BaseUI.dialog != before) {
			tapDialog();
		}
	}

	/** VerifyEmailUI has mailed the bound address: open the link, then confirm. */
	private void verifyEmail(String email) {
		VerifyEmailUI verify = last(VerifyEmailUI.class);
		// The link must be opened before confirming; until then the server refuses the check.
		openMail(email);
		click(verify, "unbind_btn_ok");
	}

	private void bindEmail(String email) {
		BindEmailUI bind = last(BindEmailUI.class);
		type(bind, "bind_email_edt_email", email);
		click(bind, "bind_email_btn_bind");
		// The mail is sent by the bind click, so its link can only be opened after it.
		openMail(email);
		tapDialog();
		tapDialog();
		resume(center);
	}

	/** Picks the question at that row of the drop-down list the field opens. */
	private static void choose(SetUpQustionUI screen, String field, int row) {
		click(screen, field);
		// The field's click opens a popup, and the latest popup holds the list.
		View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView list = (ListView) content.findViewById(ResourceID.id.listview);
		// Clicks the adapter's own view for that row, passing the row as position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		settle();
	}

	// ------------------------------------------------------------------ helpers

	/** The user centre comes to the front again once the screens above it have closed. */
	private static void resume(Activity screen) {
		// Pausing and then resuming runs the screen's onResume, where it takes in what the closed
		// screens changed.
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
		settle();
	}

	/** Taps the button of the SDK's message dialog. */
	private static void tapDialog() {
		afterTapGuard();
		// The confirm button belongs to whichever dialog is current in BaseUI.dialog.
		BaseUI.dialog.findViewById(ResourceID.id.dialog_bit_confirm).performClick();
		settle();
	}

	private static String dialogText() {
		return ((TextView) BaseUI.dialog.findViewById(ResourceID.id.dialog_text_ttps)).getText().toString();
	}

	private static String text(Activity screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	/** The five security stars: 1 full, 2 half, 3 empty. */
	private String stars() {
		StringBuilder b = new StringBuilder();
		for (int i = 1; i <= 5; i++) {
			int res = shadowOf(((ImageView) view(center, "center_image_star" + i)).getDrawable()).getCreatedFromResId();
			// Any drawable other than the full and half stars counts as empty.
			b.append(res == ResourceID.drawable.start_1 ? '1' : res == ResourceID.drawable.start_2 ? '2' : '3');
		}
		return b.toString();
	}

	/** Opens the link of the last mail the stand-in sent to that address (GET). */
	private static void openMail(String email) {
		String page = http("GET", "/mail/confirm?email=" + enc(email) + "&code=" + server.codeFor(email), null);
		// The page text becomes the failure message if it lacks the verified mark.
		assertTrue(page, page.contains("verified"));
	}

	/** Another player logs in on his own device with an SMS code, which makes his account. */
	private static Account otherPlayerLogsInWithPhone(String phone) throws Exception {
		http("POST", "/usercenter/userHandler.do", "act=1003&mobilePhone=" + phone);
		// Sent with a device tag unlike the test's own, with the code the first request made the
		// server send.
		String answer = http("POST", "/usercenter/userHandler.do",
				"act=1002&telPhone=" + phone + "&verifyInfo=otherdevice&vc=" + server.codeFor(phone));
		// The message field holds JSON as a string, so it is parsed a second time for the
		// username.
		String name = new JSONObject(new JSONObject(answer).getString("message")).getString("username");
		return server.accounts.get(name);
	}

	private static String http(String method, String path, String form) {
		try {
			// Requests go straight to the loopback address on the server's port, apart from the
			// SDK's screens.
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
			c.setRequestMethod(method);
			if (form != null) {
				c.setDoOutput(true);
				OutputStream out = c.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			// HttpURLConnection throws here for an error status, and the rethrow below fails the
			// test.
			InputStream in = c.getInputStream();
			String s = new String(in.readAllBytes(), "UTF-8");
			in.close();
			return s;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String enc(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String md5(String s) {
		// The same digest helper the SDK uses, so expected answers match the stored ones.
		return welritec.base.tool.GDMD5.toMD5(s);
	}
}
