/*
 * Logs a new player in and drives the account centre's screens: the message box with its system
 * and user tabs, the popups that act 110 brings up, the G-currency and pay records, and the web
 * page view. Test data is written straight into the server: messages through addMessage, an
 * account's getGb and useGb lists, and its orders. Results are read back from list adapters, the
 * local message database, SplashUI's preferences and the URL each WebView last loaded. The helpers
 * find a message's row by its id, not by a fixed position. Tests run in name order, and the server
 * is stopped after each one.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.afterTapGuard;
import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.game;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.opened;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.account.GCurrencyRecordUI;
import net.lanralor.lib.account.GoodMessageUI;
import net.lanralor.lib.account.PayRecordUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.GoodLibOpenApi;
import net.lanralor.lib.bean.Info;
import net.lanralor.lib.db.DatabaseHelper;
import net.lanralor.lib.suspension.H5DisplayUI;
import net.lanralor.lib.suspension.HalfTableMessageUI;
import net.lanralor.lib.view.base.AlertWindowUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer.Account;

/**
 * Records, messages and the web pages, after a login. The message poll's timer starts
 * once per process (at the first login), so the test that needs that poll runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RecordsAndMessagesTest {

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts the game, logs in a new player and returns the stand-in's account. */
	private static Account login() throws Exception {
		// startServer is not called here; each test starts the server itself, so it can add
		// messages before logging in.
		startGame();
		// quickRegister's answer carries the username, which is the key of the server's accounts
		// map.
		return server.accounts.get(quickRegister().getString("username"));
	}

	/** Lets the screens lay out (layout runs on the display's frame clock). */
	private static void frame() {
		// Advances the main looper's clock by 50 ms so a frame passes and the lists lay out, which
		// is what lets the pay list notice its end; settle then runs what that queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		settle();
	}

	private static AccountInfomationUI accountSummary() {
		// Each call opens the user centre again and returns the newest summary screen, so
		// messageBox can be called again after the box was closed.
		GoodLibOpenApi.entryUserCenter(game);
		settle();
		afterTapGuard();
		return last(AccountInfomationUI.class);
	}

	private static GoodMessageUI messageBox() {
		click(accountSummary(), "info_image_message");
		return last(GoodMessageUI.class);
	}

	/**
	 * Builds a JSONObject from alternating keys and values: record("reward", 30) puts reward = 30.
	 * An odd count throws ArrayIndexOutOfBoundsException and a key that is not a String throws
	 * ClassCastException.
	 */
	private static JSONObject record(Object... pairs) throws Exception {
		JSONObject o = new JSONObject();
		for (int i = 0; i < pairs.length; i += 2) {
			o.put((String) pairs[i], pairs[i + 1]);
		}
		return o;
	}

	private static String text(Activity screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	private static ListView list(Activity screen, String id) {
		return (ListView) view(screen, id);
	}

	private static WebView web(H5DisplayUI page) {
		// The WebView is the first child of the h5_webview container, not the container itself.
		return (WebView) ((ViewGroup) view(page, "h5_webview")).getChildAt(0);
	}

	/** Ids of the messages in the local database. */
	private static List<Integer> stored() {
		List<Integer> ids = new ArrayList<Integer>();
		// Queries the whole local table on each call, so callers see rows deleted a moment before.
		for (Info info : DatabaseHelper.getInstance(game).query()) {
			ids.add(info.getId());
		}
		return ids;
	}

	private static int position(ListView list, int messageId) {
		// Searches the adapter by message id and fails the test with an AssertionError naming the
		// id if no row matches.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((Info) list.getAdapter().getItem(i)).getId() == messageId) {
				return i;
			}
		}
		throw new AssertionError("message " + messageId + " not listed");
	}

	/** The row of a message as the list shows it. */
	private static View row(ListView list, int messageId) {
		// Builds a new row view from the adapter instead of reading a laid-out child, so it works
		// for rows that are off screen.
		return list.getAdapter().getView(position(list, messageId), null, list);
	}

	/** Taps a message in a list. */
	private static void open(ListView list, int messageId) {
		int at = position(list, messageId);
		// Passes the row view and its position, with the position again as the id, then settles so
		// the screen the tap opens is in place.
		list.performItemClick(row(list, messageId), at, at);
		settle();
	}

	/** Ticks a message's box (the lists show boxes after the first tap on delete). */
	private static void tick(ListView list, int messageId) {
		CheckBox box = (CheckBox) row(list, messageId).findViewById(
				list.getResources().getIdentifier("item_message_image_check", "id", game.getPackageName()));
		// The box is visible only after the first tap on delete, so calling tick before that fails
		// here.
		assertEquals(View.VISIBLE, box.getVisibility());
		box.setChecked(true);
	}

	private static int point(ListView list, int messageId) {
		// Returns the visibility of the row's unread point: VISIBLE while unread, INVISIBLE once
		// opened, as the first test checks.
		return row(list, messageId).findViewById(list.getResources().getIdentifier("message_item_text_point", "id",
				game.getPackageName())).getVisibility();
	}

	@Test
	public void messagesArePolledAfterLoginListedReadAndDeleted() throws Exception {
		startServer();
		// Added with a null user id, these two are listed in the system tab; messages added later
		// with the player's id are listed in the user tab.
		int notice = server.addMessage(null, 1, "Maintenance", "Servers rest at 2 am");
		int event = server.addMessage(null, 3, "Spring event", "Pictures and prizes");
		Account a = login();
		// The poll runs on its own timer, so the test waits until both ids reach the local
		// database instead of checking once.
		assertTrue("polled", waitFor(() -> stored().contains(notice) && stored().contains(event)));
		// These are added only after the poll stored the system messages; the user tab still lists
		// both when the box opens.
		int gift = server.addMessage(a.userId, 2, "Your gift", "A gift for you");
		int reply = server.addMessage(a.userId, 1, "Reply", "We answered you");

		// both tabs list their messages; opening one marks it read and opens its page
		GoodMessageUI box = messageBox();
		assertEquals(2, list(box, "message_listview_system").getAdapter().getCount());
		click(box, "message_linear_user");
		ListView user = list(box, "message_listview_user");
		assertEquals(View.VISIBLE, user.getVisibility());
		assertEquals(2, user.getAdapter().getCount());
		assertEquals(View.VISIBLE, point(user, reply));
		open(user, reply);
		String url = shadowOf(web(last(H5DisplayUI.class))).getLastLoadedUrl();
		// The message page URL carries the message id, then the token and user id of the logged-in
		// account.
		assertTrue(url, url.endsWith("/message_show.do?id=" + reply + "&token=" + a.token + "&userid=" + a.userId));
		assertEquals(View.INVISIBLE, point(user, reply));
		click(box, "message_Linear_back");

		// a picture message opens its popup; deleting it drops the row and its popup flag
		box = messageBox();
		ListView system = list(box, "message_listview_system");
		open(system, event);
		// Tapping a picture message opens an AlertWindowUI whose id extra is the message id, and
		// sets that message's _show flag in the preferences.
		assertEquals(event, last(AlertWindowUI.class).getIntent().getIntExtra("id", 0));
		assertTrue(SplashUI.mPreferencesHelper.getBoolean(event + "_show", false));
		// The first tap on delete shows the check boxes, the second deletes the ticked rows.
		click(box, "message_image_delete");
		tick(system, event);
		click(box, "message_image_delete");
		assertEquals(1, system.getAdapter().getCount());
		assertFalse(stored().contains(event));
		assertFalse(SplashUI.mPreferencesHelper.getBoolean(event + "_show", false));
		click(box, "message_Linear_back");

		// user messages are deleted on the server too, also when the box is closed before it answers
		box = messageBox();
		click(box, "message_linear_user");
		user = list(box, "message_listview_user");
		click(box, "message_image_delete");
		tick(user, gift);
		// Delete is tapped and the box is destroyed before settle runs, so the server's answer
		// comes after the screen is gone; the local row must still be removed.
		view(box, "message_image_delete").performClick();
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(box);
		settle();
		assertFalse(stored().contains(gift));
		box = messageBox();
		click(box, "message_linear_user");
		user = list(box, "message_listview_user");
		click(box, "message_image_delete");
		tick(user, reply);
		click(box, "message_image_delete");
		// Only the reply was ticked this time, hence one message; the next lines show the gift was
		// also deleted on the server by the destroyed box.
		assertEquals("1 message(s) deleted", ShadowToast.getTextOfLatestToast());
		assertTrue(server.deletedMessages.get(a.userId).contains(gift));
		assertTrue(server.deletedMessages.get(a.userId).contains(reply));
		assertFalse(stored().contains(gift) || stored().contains(reply));
		// With both user messages gone, the user tab's text view is shown.
		assertEquals(View.VISIBLE, view(box, "message_text_user").getVisibility());
	}

	@Test
	public void popupsShowEachNewMessageOnceAndThePictureClaimsAGift() throws Exception {
		startServer();
		Account a = login();
		// The box is opened and closed once after this message is added, before act 110 asks for
		// popups.
		int news = server.addMessage(null, 2, "Server news", "New maps are out");
		click(messageBox(), "message_Linear_back");

		// act 110 asks for popups of new messages; this type 2 message comes up in the half-screen
		// popup with its title and text.
		send("{\"act\":110}");
		HalfTableMessageUI half = last(HalfTableMessageUI.class);
		assertNotNull(half);
		assertEquals("Server news", text(half, "alert_half_text_title"));
		assertEquals("New maps are out", text(half, "alert_half_text_desc"));
		int screens = opened.size();
		// A second act 110 opens no screen, since this message has already been shown.
		send("{\"act\":110}");
		assertEquals(screens, opened.size());

		int draw = server.addMessage(a.userId, 3, "Lucky draw", "Draw now");
		click(messageBox(), "message_Linear_back");
		send("{\"act\":110}");
		AlertWindowUI picture = last(AlertWindowUI.class);
		assertNotNull(picture);
		assertEquals(draw, picture.getIntent().getIntExtra("id", 0));
		// afterTapGuard runs before the picture is tapped, as it does after the user centre opens.
		afterTapGuard();
		click(picture, "alert_table_view_image");
		assertTrue(picture.isFinishing());
		String url = shadowOf(web(last(H5DisplayUI.class))).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/message_show.do?id=" + draw + "&token=" + a.token + "&userid=" + a.userId));
		screens = opened.size();
		send("{\"act\":110}");
		assertEquals(screens, opened.size());
		// The news message keeps its _show flag, marking it as already shown.
		assertTrue(SplashUI.mPreferencesHelper.getBoolean(news + "_show", false));
	}

	@Test
	public void recordsOfGCurrencyShowTotalsBothListsAndTheTopUpPage() throws Exception {
		startServer();
		Account a = login();
		long now = System.currentTimeMillis();
		a.getGb.add(record("describe", "Daily sign-in", "rewardtime", now, "reward", 30));
		a.getGb.add(record("describe", "New player gift", "rewardtime", now - 1000, "reward", 50));
		a.useGb.add(record("goodsname", "Gem pack", "createdtime", now, "price", 20));
		a.useGb.add(record("goodsname", "Skin", "createdtime", now - 1000, "price", 15));

		click(accountSummary(), "info_image_account_gcurrency");
		GCurrencyRecordUI records = last(GCurrencyRecordUI.class);
		assertEquals("45", text(records, "currency_text_sum"));
		// The reward line adds up the gains: 30 + 50 = 80.
		assertEquals("80", text(records, "currency_text_reward"));
		ListView got = list(records, "currency_list_view_get");
		assertEquals(View.VISIBLE, got.getVisibility());
		assertEquals(2, got.getAdapter().getCount());

		click(records, "currency_text_use_record");
		assertEquals(View.VISIBLE, view(records, "currency_frame_use").getVisibility());
		// Switching to the use record shows its frame and hides the one for gains.
		assertEquals(View.GONE, view(records, "currency_frame_get").getVisibility());
		assertEquals(2, list(records, "currency_list_view_use").getAdapter().getCount());

		click(records, "currency_text_add");
		String url = shadowOf(web(last(H5DisplayUI.class))).getLastLoadedUrl();
		// The top-up URL is BaseUI.getGb_url with token and userid appended directly, with no
		// separator added before token.
		assertEquals(BaseUI.getGb_url + "token=" + a.token + "&userid=" + a.userId, url);
	}

	@Test
	public void recordsOfPayLoadTheNextPageAtTheEndAndStop() throws Exception {
		startServer();
		Account a = login();
		// Twelve paid orders are more than one page: the first page lists 10 and the next brings
		// the last 2.
		for (int i = 0; i < 12; i++) {
			// test data: paid orders as the server keeps them
			server.orders.add(record("orderId", 30000000L + i, "accountId", a.userId, "money", 6.0 + i,
					"gameName", "game 1001", "status", "paid", "endTime", System.currentTimeMillis()));
		}
		click(accountSummary(), "info_image_account_dopay");
		PayRecordUI records = last(PayRecordUI.class);
		ListView list = list(records, "pull_to_refresh");
		// getCount includes footer views, so they are subtracted to count orders only.
		assertEquals(10, list.getCount() - list.getFooterViewsCount());

		// Selecting the last row of the first page and letting a frame pass loads the next page:
		// 10 + 2 = 12.
		list.setSelection(9);
		frame();
		assertEquals(12, list.getCount() - list.getFooterViewsCount());
		// With all 12 shown, reaching the end again sends no request, so the server's request
		// count stays the same.
		int requests = server.requests();
		list.setSelection(11);
		frame();
		assertEquals(requests, server.requests());
		assertEquals(12, list.getCount() - list.getFooterViewsCount());
	}

	@Test
	public void webPageLoadsWithTheTokenGoesBackAndCloses() throws Exception {
		startServer();
		Account a = login();
		click(accountSummary(), "info_image_account_gift");
		H5DisplayUI page = last(H5DisplayUI.class);
		WebView web = web(page);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(BaseUI.boon_url + "token=" + a.token + "&userid=" + a.userId, url);
		// Fetches the same URL over HTTP to check the server renders the page for this account's
		// username.
		InputStream in = new URL(url).openStream();
		String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		in.close();
		assertTrue(html, html.contains("signed in as " + a.username));

		// a link in the page opens in the same view; back returns to the first page (Robolectric's
		// WebView fetches nothing: the test tells it when a page has loaded)
		shadowOf(web).pushEntryToHistory(url);
		String link = BaseUI.fineGame_url + "&token=" + a.token + "&userid=" + a.userId;
		// The page's WebViewClient loads the link in the same WebView, so the last loaded URL
		// becomes the link.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory(link);
		// Back is consumed by the page (onKeyDown returns true) and steps back in the WebView's
		// history instead of closing the screen.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(url, web.getUrl());
		assertFalse(page.isFinishing());
		// The close image finishes the page.
		click(page, "h5_image_view");
		assertTrue(page.isFinishing());
	}
}
