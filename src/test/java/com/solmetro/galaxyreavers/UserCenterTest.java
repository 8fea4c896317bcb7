package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.afterTapGuard;
import static com.solmetro.galaxyreavers.GameStart.game;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.settle;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.tap;
import static com.solmetro.galaxyreavers.GameStart.type;
import static com.solmetro.galaxyreavers.GameStart.view;
import static com.solmetro.galaxyreavers.GameStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.FastRegistUI;
import net.lanralor.lib.auth.ui.GoodLoginUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibOpenApi;
import net.lanralor.lib.base.center.ChangePswUI;
import net.lanralor.lib.base.center.ConfirmRemindUI;
import net.lanralor.lib.base.center.UserCenterUI;
import net.lanralor.lib.base.center.UserPotraitUI;
import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.suspension.AlertWindowView;
import net.lanralor.lib.util.UIUtilities;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.StandInServer.Account;

/** The user centre, from a quick-registered player's account summary. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Looks a view up by the name of its id in the package of root's context, so views inside
	 * dialogs and popup windows can be found the same way as views of an activity.
	 */
	private static View in(View root, String id) {
		return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
	}

	private static String text(Activity screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	/** Taps the button of the SDK's message dialog (BaseUI.showCustomDialog). */
	private static void confirmDialog() {
		// The button lives in the dialog's own window, not in the activity's view tree, so it is
		// searched from the dialog's decor view. settle() then lets the click's effects run before
		// the caller checks them.
		in(BaseUI.dialog.getWindow().getDecorView(), "dialog_bit_confirm").performClick();
		settle();
	}

	/** A new player logs in and opens the account summary through the SDK's API. */
	private static Account openSummary() throws Exception {
		startServer();
		startGame();
		// server.accounts is keyed by username, so this is the same Account object the server
		// updates while the SDK's requests arrive.
		Account a = server.accounts.get(quickRegister().getString("username"));
		GoodLibOpenApi.entryUserCenter(game);
		settle();
		return a;
	}

	@Test
	public void floatingBallOpensTheSummaryOfTheAccount() throws Exception {
		startServer();
		startGame();
		Account a = server.accounts.get(quickRegister().getString("username"));
		// A message for this user only, with cueType 1 (red point), so the summary shows
		// info_text_point, which the last assertion checks.
		server.addMessage(a.userId, 1, "news", "part");
		// UIUtilities keeps the ball in a static field: one that an earlier test of this JVM
		// showed belongs to an earlier application, so it is dropped before the game asks again.
		Field shown = UIUtilities.class.getDeclaredField("windowLayout");
		shown.setAccessible(true);
		// Setting the static field to null makes the next request build a new ball for this test's
		// application.
		shown.set(null, null);
		send("{\"act\":8,\"isShowFloatWindow\":\"true\"}");
		View ball = null;
		// The ball is added to the window manager, not to the activity, so it is found among the
		// shadow window manager's views; if more than one AlertWindowView is there, the last one
		// is used.
		for (View v : ((ShadowWindowManagerImpl) shadowOf(game.getWindowManager())).getViews()) {
			if (v instanceof AlertWindowView) {
				ball = in(v, "alert_window_image_good");
			}
		}
		// A down and an up at the same point, 50 ms apart, so the ball sees a tap without any
		// movement; the tap opens a popup window with the centre icon.
		long t = SystemClock.uptimeMillis();
		ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		settle();
		in(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
				"alert_window_image_center").performClick();
		settle();

		AccountInfomationUI info = last(AccountInfomationUI.class);
		assertEquals(a.username, text(info, "info_text_good_count"));
		// A new account's nickname is "" on the server, so the screen shows its prompt text
		// instead.
		assertEquals("(请输入昵称)", text(info, "info_text_user_count"));
		// No g-currency records give balance 0. No paid orders give a paid total of 0, which
		// reaches only VIP_LEVELS[0] = 0, so the level is 0.
		assertEquals("0", text(info, "info_text_gcurrency_money"));
		assertEquals("VIP0", text(info, "info_text_vip"));
		// The expected time is formatted with the screen's own UserCenterUI.longToTime, so the
		// check does not depend on the format.
		assertEquals(UserCenterUI.longToTime(a.lastLoginTime), text(info, "account_text_time"));
		// The server stores the address it saw at login, the loopback address of this JVM.
		assertEquals(a.lastLoginIp, text(info, "account_text_last_login_location"));
		assertEquals(View.VISIBLE, view(info, "info_text_point").getVisibility());
	}

	@Test
	public void profileEditedIsSavedAndReadBack() throws Exception {
		Account a = openSummary();
		tap(last(AccountInfomationUI.class), "info_image_account_safe");
		UserCenterUI center = last(UserCenterUI.class);
		assertEquals(a.username, text(center, "center_text_good_count"));
		// Both bind entries show because the new account has neither a phone nor an email.
		assertEquals(View.VISIBLE, view(center, "center_text_bind_phone").getVisibility());
		assertEquals(View.VISIBLE, view(center, "center_text_bind_email").getVisibility());
		assertEquals("密保问题", text(center, "center_text_question"));
		type(center, "center_edt_nickname", "Star Rider");
		type(center, "center_edt_realname", "张三");
		type(center, "center_edt_qq", "12345678");
		type(center, "center_edt_IDnum", "11010519491231002X");
		type(center, "center_edt_address", "1 Main St");
		type(center, "center_edt_weibo", "wb_rider");
		type(center, "center_edt_weixin", "wx_rider");
		tap(center, "center_edt_sex");
		ListView sexes = (ListView) in(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView(), "listview");
		// Row 1 of the popup is the choice the server stores as sex 1, which the reloaded screen
		// shows as 女.
		sexes.performItemClick(sexes.getChildAt(1), 1, 1);
		tap(center, "center_text_birthday");
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is 0-based, so (1990, 4, 7) is 7 May 1990, read back below as 1990年05月07日.
		picker.updateDate(1990, 4, 7);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		tap(center, "center_btn_save");
		// The success text is read from the SDK's dialog before it is confirmed; the server's
		// Account must already hold the saved values.
		assertEquals("保存信息成功", ((TextView) in(BaseUI.dialog.getWindow().getDecorView(), "dialog_text_ttps")).getText()
				.toString());
		assertEquals("11010519491231002X", a.idCardNo);
		assertEquals(1, a.sex);
		confirmDialog();

		// the next act 1006 brings the saved values back, and an email bound meanwhile
		a.email = "jo@example.com";
		// Leaving the summary and entering again makes the SDK fetch the account anew, so the
		// screens show what the server holds.
		tap(last(AccountInfomationUI.class), "info_image_exit");
		GoodLibOpenApi.entryUserCenter(game);
		settle();
		AccountInfomationUI info = last(AccountInfomationUI.class);
		assertEquals("Star Rider", text(info, "info_text_user_count"));
		tap(info, "info_text_user_count");
		UserCenterUI again = last(UserCenterUI.class);
		// The ID number is shown masked: only its first four and last three characters appear.
		assertEquals("Star Rider|张三|12345678|1101******02X|1 Main St|wb_rider|wx_rider|女|1990年05月07日",
				text(again, "center_edt_nickname") + "|" + text(again, "center_edt_realname") + "|"
						+ text(again, "center_edt_qq") + "|" + text(again, "center_edt_IDnum") + "|"
						+ text(again, "center_edt_address") + "|" + text(again, "center_edt_weibo") + "|"
						+ text(again, "center_edt_weixin") + "|" + text(again, "center_edt_sex") + "|"
						+ text(again, "center_edt_year") + text(again, "center_edt_month")
						+ text(again, "center_edt_day"));
		// The email is also masked, keeping the first two characters of the part before @.
		assertEquals("jo****@example.com", text(again, "center_edt_email"));
	}

	@Test
	public void badIdIsRefusedByTheScreen() throws Exception {
		Account a = openSummary();
		tap(last(AccountInfomationUI.class), "info_image_account_safe");
		UserCenterUI center = last(UserCenterUI.class);
		type(center, "center_edt_nickname", "Star Rider");
		type(center, "center_edt_IDnum", "1101051949");
		// The request counter is read before the tap. An unchanged count afterwards proves that
		// the 10-character ID was refused on the device and never reached the server, so the
		// nickname on the server is still "".
		int before = server.requests();
		tap(center, "center_btn_save");
		assertEquals("身份证号码格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests());
		assertEquals("", a.nickname);
	}

	@Test
	public void avatarOfferedChosenAndSaved() throws Exception {
		Account a = openSummary();
		tap(last(AccountInfomationUI.class), "info_image_user_icon");
		tap(last(UserCenterUI.class), "account_text_change_head");
		UserPotraitUI potraits = last(UserPotraitUI.class);
		ListView list = (ListView) view(potraits, "potrait_listview");
		// row 0 is a group's title, row 1 its first five avatars, loaded by Glide from the stand-in
		final ImageView third = (ImageView) in(list.getChildAt(1), "item_potrait_imageview3");
		assertTrue(waitFor(() -> third.getDrawable() instanceof GlideDrawable));
		third.performClick();
		settle();
		tap(potraits, "potrait_btn_confirm");
		// The SDK keeps the chosen avatar id in its preferences; -1 would mean none was kept. The
		// server must have received that same id in the saved profile.
		String chosen = String.valueOf(SplashUI.mPreferencesHelper.getInt("potraitId", -1));
		assertEquals(chosen, a.headIcId);
		confirmDialog();

		tap(last(UserCenterUI.class), "center_Linear_exit");
		tap(last(AccountInfomationUI.class), "info_image_exit");
		GoodLibOpenApi.entryUserCenter(game);
		settle();
		final ImageView head = (ImageView) view(last(AccountInfomationUI.class), "info_image_user_icon");
		assertTrue(waitFor(() -> head.getDrawable() instanceof GlideDrawable));
		// The server builds headIcImg from the saved id as .../icon/<id>.png.
		assertTrue(AccountInfomationUI.user.getHeadIcImg().endsWith("/icon/" + chosen + ".png"));
	}

	@Test
	public void passwordChangedLogsInAndTheOldOneNoLonger() throws Exception {
		Account a = openSummary();
		String old = null;
		// The account's stored password is taken from the SDK's saved user list by username, so it
		// is sent in the same form the server keeps.
		for (UserInfo u : AuthManager.getInstance(game).getAllUserInfos()) {
			if (u.getUserName().equals(a.username)) {
				old = u.getPassword();
			}
		}
		tap(last(AccountInfomationUI.class), "info_image_account_safe");
		tap(last(UserCenterUI.class), "center_text_change_psw");
		ChangePswUI psw = last(ChangePswUI.class);
		type(psw, "psw_old_edt", old);
		type(psw, "psw_new_edt", "newpass88");
		// The new password and its confirmation differ on purpose. The toast and the unchanged
		// request count show that the screen stops before any request.
		type(psw, "psw_confirm_new_edt", "newpass89");
		int before = server.requests();
		tap(psw, "psw_btn_login");
		assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests());
		type(psw, "psw_confirm_new_edt", "newpass88");
		tap(psw, "psw_btn_login");
		// Confirming the success dialog leads to the login screen, with the same username filled
		// in.
		confirmDialog();

		GoodLoginUI login = last(GoodLoginUI.class);
		assertEquals(a.username, text(login, "good_edt_count"));
		tap(login, "regist_lin_check");
		type(login, "good_edt_psw", old);
		// Counted before the login with the old password. The server answers -1 "wrong password",
		// the SDK shows that text in its dialog, and the game receives no message, so the count
		// stays the same.
		int seen = received.size();
		tap(login, "good_login");
		assertEquals("wrong password", ((TextView) in(BaseUI.dialog.getWindow().getDecorView(), "dialog_text_ttps"))
				.getText().toString());
		confirmDialog();
		assertEquals(seen, received.size());
		type(login, "good_edt_psw", "newpass88");
		tap(login, "good_login");
		// A successful login is reported to the game as act 1 with the username.
		JSONObject loggedIn = new JSONObject(received.get(received.size() - 1));
		assertEquals("1", loggedIn.getString("act"));
		assertEquals(a.username, loggedIn.getString("username"));
	}

	@Test
	public void switchAccountLogsOutAndTellsTheGame() throws Exception {
		openSummary();
		AccountInfomationUI info = last(AccountInfomationUI.class);
		tap(info, "info_text_user_change");
		ConfirmRemindUI confirm = last(ConfirmRemindUI.class);
		tap(confirm, "confirm_unbind_btn_confirm");
		// Confirming the switch sends the game act 3 with isSwitch true, and clears the stored
		// userId and the login flag.
		JSONObject msg = new JSONObject(received.get(received.size() - 1));
		assertEquals("3", msg.getString("act"));
		assertTrue(msg.getBoolean("isSwitch"));
		assertNull(SplashUI.mPreferencesHelper.getString("userId", null));
		assertFalse(BaseUI.isLogin);
		assertTrue(info.isFinishing());
		assertTrue(confirm.isFinishing());
		// the next login from the game asks again instead of logging the old account in
		int seen = received.size();
		send("{\"act\":1}");
		assertFalse(last(SplashUI.class).isFinishing());
		assertEquals(seen, received.size());
	}

	@Test
	public void credentialsScreenshotIsSavedToTheAlbum() throws Exception {
		startServer();
		startGame();
		send("{\"act\":1}");
		tap(last(SplashUI.class), "main_good_login");
		tap(last(GoodLoginUI.class), "good_fast_regist");
		FastRegistUI regist = last(FastRegistUI.class);
		// The shadow resolver records inserts and can hand a test the stream written to a given
		// address.
		ShadowContentResolver album = shadowOf(regist.getContentResolver());
		// Robolectric's resolver answers an insert with the table's address and the next id
		album.setNextDatabaseIdForInserts(0);
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		// The output stream is registered for the address the image insert is expected to return,
		// so the bytes the screen writes there land in saved.
		album.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
		tap(regist, "main_linear_shoot");
		Dialog ask = ShadowDialog.getLatestDialog();
		in(ask.getWindow().getDecorView(), "screen_btn_confirm").performClick();
		settle();
		// The first insert must go to the external images table, and some bytes must have been
		// written.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getInsertStatements().get(0).getUri());
		assertTrue(saved.size() > 0);
		assertFalse(ask.isShowing());
		assertEquals("截图已成功保存到相册", ShadowToast.getTextOfLatestToast());
	}
}
