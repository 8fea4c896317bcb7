package com.solmetro.galaxyreavers;

import static com.solmetro.galaxyreavers.GameStart.Game.received;
import static com.solmetro.galaxyreavers.GameStart.send;
import static com.solmetro.galaxyreavers.GameStart.startGame;
import static com.solmetro.galaxyreavers.GameStart.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.lanralor.lib.base.GoodLibSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.GlobeConstance;
import welritec.base.model.GDAppInfo;

/** The game's activity starts the SDK and the game's messages are answered. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void stopServer() {
		// The server lives in a static field of GameStart, so each test stops it here before the
		// next test starts its own.
		GameStart.server.stop();
	}

	@Test
	public void startReadsConfigInitialisesAndAnswersTheGame() throws Exception {
		// Set before startGame so that the init answer (act 4002) carries openId "true"; the
		// needShowRealNameIdentify assertion below depends on it.
		startServer().realNameCheck = true;
		startGame();
		// the config from assets, the init answer (act 4002) handed to ThirdPlatService
		assertEquals("1001", GDAppInfo.gameId);
		assertEquals("standin-public-key", GDAppInfo.publicKey);
		assertEquals(1001, GoodLibSDK.getAppInfo().getGameId());
		assertTrue(GlobeConstance.needShowRealNameIdentify);

		send("{\"act\":999,\"say\":\"hello\"}");
		JSONObject echo = new JSONObject(received.get(received.size() - 1));
		assertEquals("hello", echo.getString("say"));

		send("{\"act\":7}");
		JSONObject info = new JSONObject(received.get(received.size() - 1));
		assertEquals("7", info.getString("act"));
		assertEquals("1001", info.getString("gameID"));
	}
}
