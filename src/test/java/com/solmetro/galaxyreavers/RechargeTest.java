/*
 * Exercises the recharge flow that an act 2 message starts, carrying role name, game name, amount
 * and server parameter. Tests run in name order, so a_ runs first, while no one has logged in. The
 * others log a new player in through pay, may pick a channel from the popup list with pick, tap
 * the charge text, then inspect the newest order on the server, the latest toast and the screen's
 * state. Whether the game's charge listener was called is read from the log under the welritec
 * tag. PaidPayTask replaces the Alipay answer for the one test that needs a paid result.
 */
package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.click;
import static com.solmetro.galaxyreavers.GameStart.last;
import static com.solmetro.galaxyreavers.GameStart.quickRegister;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.server;
import static com.solmetro.galaxyreavers.GameStart.settle;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static com.solmetro.galaxyreavers.GameStart.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import java.util.List;

import net.lanralor.lib.charge.ReChargeUI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import util.ResourceID;

/** Recharge from the game (act 2). The first test runs before anyone has logged in. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RechargeTest {

	/** Test only: an Alipay answer "paid" (9000), in place of the stand-in's unpaid answer. */
	@Implements(PayTask.class)
	public static class PaidPayTask {
		@Implementation
		protected String pay(String orderInfo) {
			// Every pay call under this shadow returns the same string whatever orderInfo holds,
			// so test g does not depend on the order's content.
			return "resultStatus={9000};memo={};result={}";
		}
	}

	@After
	public void stopServer() {
		// Runs after every test; the next test's startServer begins its own server.
		server.stop();
	}

	/** Starts the game, logs a new player in and sends act 2; the recharge screen it opens. */
	private static ReChargeUI pay(String money) throws Exception {
		startServer();
		startGame();
		quickRegister();
		// money is spliced in unquoted, so it goes in as a JSON number: pay("6") sends "money":6,
		// and pay("0") sends the zero that test f needs.
		send("{\"act\":2,\"roleName\":\"Hero\",\"gameName\":\"Reavers\",\"money\":" + money
				+ ",\"gameServerParame\":\"zone1\"}");
		return last(ReChargeUI.class);
	}

	/** Opens the channel list and taps the row at position; the list. */
	private static ListView pick(ReChargeUI ui, int position) {
		click(ui, "excharge_relative_model_list");
		// The channel list lives in a popup window, not in the activity's layout, so it is found
		// through the application's latest popup rather than through view().
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = (ListView) popup.getContentView().findViewById(ResourceID.id.listview);
		// position is passed as both the index and the row id; settle then lets the choice update
		// the style text and icon before callers read them.
		list.performItemClick(list.getChildAt(position), position, position);
		settle();
		return list;
	}

	private static String text(ReChargeUI ui, String id) {
		return ((TextView) view(ui, id)).getText().toString();
	}

	private static int icon(ReChargeUI ui) {
		// Compares icons by the resource id their drawable was created from, which the tests match
		// against ResourceID.drawable constants.
		return shadowOf(((ImageView) view(ui, "excharge_image_model")).getDrawable()).getCreatedFromResId();
	}

	private static JSONObject lastOrder() {
		// Throws if the server holds no order, so test f checks server.orders.isEmpty() instead of
		// calling this.
		return server.orders.get(server.orders.size() - 1);
	}

	/** What ThirdPlatService's charge listener logged on success, or null. */
	private static String listenerGot() {
		// Returns the first matching line with its prefix still on it, so test g strips "jsonData
		// = " before parsing.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("welritec");
		for (ShadowLog.LogItem item : logs) {
			if (item.msg.startsWith("jsonData = ")) {
				return item.msg;
			}
		}
		return null;
	}

	@Test
	public void a_payBeforeLoginIsTurnedAway() throws Exception {
		startServer();
		startGame();
		// No quickRegister here, so the act 2 message arrives with no player logged in.
		send("{\"act\":2,\"roleName\":\"Hero\",\"gameName\":\"Reavers\",\"money\":6,\"gameServerParame\":\"zone1\"}");
		assertEquals("请先登录游戏", ShadowToast.getTextOfLatestToast());
		assertTrue(last(ReChargeUI.class).isFinishing());
		assertNull(view(last(ReChargeUI.class), "excharge_text_charge")); // the screen was never set up
	}

	@Test
	public void b_screenShowsTheGameValuesListsChannelsAndPicksOne() throws Exception {
		ReChargeUI ui = pay("6");
		assertEquals("Reavers", text(ui, "excharge_text_game_name"));
		assertEquals("Hero", text(ui, "excharge_text_role_name"));
		// The whole number 6 from act 2 is shown as 6.0, in both the amount and the paid line.
		assertEquals("6.0元", text(ui, "excharge_text_money_num"));
		assertEquals("实付款: 6.0元", text(ui, "excharge_text_charge_money"));
		// the server's first channel is preselected
		assertEquals("Alipay", text(ui, "excharge_text_model_style"));
		assertEquals(ResourceID.drawable.welritec_alipay, icon(ui));

		// Row 1 of the three channels; row 0 is the preselected Alipay and row 2 is the test
		// charge used in test d.
		ListView list = pick(ui, 1);
		assertEquals(3, list.getCount());
		assertEquals("WeChat Pay", text(ui, "excharge_text_model_style"));
		assertEquals(ResourceID.drawable.welritec_wx_app_pay, icon(ui));
	}

	@Test
	public void c_alipayCreatesTheOrderAndUnpaidShowsFailure() throws Exception {
		ReChargeUI ui = pay("6");
		// Only one player registered in this test, so the first account is the one whose id the
		// order must carry.
		String userId = server.accounts.values().iterator().next().userId;
		click(ui, "excharge_text_charge");
		JSONObject order = lastOrder();
		// chargeType is the channel's number in the order: 1 for Alipay here, 300 for the test
		// charge in d, 82 for WeChat Pay in e.
		assertEquals(1, order.getInt("chargeType"));
		assertEquals(6, order.getDouble("money"), 0);
		assertEquals(userId, order.getString("accountId"));
		assertEquals("zone1", order.getString("gameServerParam"));
		assertEquals("unpaid", order.getString("status"));
		// PayTask answered unpaid: the screen's toast, the button usable again, no listener call
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(view(ui, "excharge_text_charge").isEnabled());
		assertFalse(ui.isFinishing());
		// A null from listenerGot means no jsonData line was logged, so the game was not told of a
		// charge.
		assertNull(listenerGot());
	}

	@Test
	public void d_testChargeOfAnotherAmountAsksTheNotifyUrlAndStays() throws Exception {
		ReChargeUI ui = pay("30");
		pick(ui, 2);
		assertEquals("Test charge", text(ui, "excharge_text_model_style"));
		assertEquals(ResourceID.drawable.ic_launcher, icon(ui));
		click(ui, "excharge_text_charge");
		JSONObject order = lastOrder();
		assertEquals(300, order.getInt("chargeType"));
		assertEquals(30, order.getDouble("money"), 0);
		// the notifyUrl was asked and answered unpaid (not "success"): the screen stays
		assertEquals(1, order.getInt("notifyCount"));
		assertFalse(ui.isFinishing());
		assertNull(listenerGot());
	}

	@Test
	public void e_weChatCreatesTheOrderAndFindsNoWeChatApp() throws Exception {
		ReChargeUI ui = pay("12");
		pick(ui, 1);
		click(ui, "excharge_text_charge");
		JSONObject order = lastOrder();
		assertEquals(82, order.getInt("chargeType"));
		assertEquals(12, order.getDouble("money"), 0);
		// the real SDK sends the request to no app: nothing comes back
		assertFalse(ui.isFinishing());
		assertNull(listenerGot());
	}

	@Test
	public void f_orderRefusedShowsTheServersMessage() throws Exception {
		// With an amount of 0 the server refuses the order: nothing is stored and its message
		// comes in a dialog, not a toast.
		ReChargeUI ui = pay("0");
		click(ui, "excharge_text_charge");
		assertTrue(server.orders.isEmpty());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("invalid amount",
				((TextView) dialog.findViewById(ResourceID.id.dialog_text_ttps)).getText().toString());
		// The button is usable again after the refusal, just as after the unpaid answer in test c.
		assertTrue(view(ui, "excharge_text_charge").isEnabled());
	}

	/**
	 * The Config below applies PaidPayTask to this test only; every other test gets the unpaid
	 * answer.
	 */
	@Test
	@Config(shadows = PaidPayTask.class)
	public void g_paidAnswerReachesTheChargeListener() throws Exception {
		ReChargeUI ui = pay("6");
		String userId = server.accounts.values().iterator().next().userId;
		click(ui, "excharge_text_charge");
		// the listener gets the order as sent (act 1002)
		JSONObject order = new JSONObject(listenerGot().substring("jsonData = ".length()));
		assertEquals(userId, order.getString("accountId"));
		assertEquals(1, order.getInt("chargeType"));
		// On a paid answer the screen finishes itself and does not show the failure toast.
		assertTrue(ui.isFinishing());
		assertFalse("支付失败".equals(ShadowToast.getTextOfLatestToast()));
	}
}
