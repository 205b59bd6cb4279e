/*
 * Drives the game's SDK end to end under Robolectric. Each test builds and resumes a fresh
 * GameActivity, takes the PlatformSDK it made and registers itself as both listeners, so every
 * callback lands in this class's fields. One PayOrderServer serves the whole class on the port in
 * HttpURL.BASE_URL. UgameSDK calls are observed through the lines it logs under its tag, and await
 * waits out asynchronous recharge work by pumping the main looper.
 */
package com.zalrilin.qile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.iiugame.gp.UgameSDK;
import com.iiugame.gp.listener.GooglePayListener;
import com.sun.net.httpserver.HttpServer;
import com.zalrilin.qile.activity.GameActivity;
import com.zalrilin.qile.http.HttpURL;
import com.zalrilin.qile.listener.InitListener;
import com.zalrilin.qile.listener.SDKListener;
import com.zalrilin.qile.sdk.PlatformSDK;
import com.zalrilin.qile.stub.PayOrderServer;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Plays the game: launches GameActivity and calls the SDK it made, against the pay-order server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest implements InitListener, SDKListener {
	private static HttpServer server;
	private PlatformSDK sdk;
	private boolean initialized;
	private String openid, token, paidOrder;
	private int facebook, operat;

	/** googlePay made paid, as a test alone may do. */
	static class PaidUgameSDK extends UgameSDK {
		/**
		 * Record what the SDK passed to googlePay, for the paid test to compare.
		 */
		String order, skuId;

		/**
		 * Construction overwrites UgameSDK.instance, so getInstance returns this object until
		 * sdkInitialize runs again; its googlePay answers success where the plain one answers
		 * cancel.
		 */
		PaidUgameSDK() {
			instance = this;
		}

		@Override
		public void googlePay(Activity activity, String serverId, String storeName, String order,
				String skuId, String extra, GooglePayListener listener) {
			this.order = order;
			this.skuId = skuId;
			listener.success("paid");
		}
	}

	/**
	 * The port comes from BASE_URL so the server and the SDK's requests agree; getPort gives -1
	 * for a URL without a port, which the server's address rejects, so BASE_URL must name one.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		server = PayOrderServer.start(URI.create(HttpURL.BASE_URL).getPort());
	}

	/**
	 * A delay of zero closes the server at once, without waiting for open exchanges.
	 */
	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * setup runs create, start, postCreate and resume, so GameActivity.onResume has already
	 * reached the SDK before init is called.
	 */
	@Before
	public void launchAndInit() {
		Robolectric.buildActivity(GameActivity.class).setup();
		sdk = GameActivity.platformSDK;
		sdk.setSDKListener(this);
		sdk.init(this);
	}

	/**
	 * Only entries tagged UgameSDK are searched, and the match is by substring, so the text may
	 * hit any part of a logged line.
	 */
	private static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UgameSDK")) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The game's recharge call for one store price, on server s1 and channel gp. */
	private void recharge(String storePrice) {
		// The keys match those AbsPlatformSDK reads; only storePrice changes between tests.
		sdk.recharge("{\"serverId\":\"s1\",\"roleId\":\"r1\",\"storePrice\":\"" + storePrice
				+ "\",\"storeName\":\"gems\",\"channel\":\"gp\"}");
	}

	/** Runs the main looper until done holds or five seconds pass, while the order request's worker runs. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// Runs up to 500 rounds of a 10 ms sleep and a looper idle. On timeout it returns without
		// error, so the assertion that follows is what fails.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * setup already ran onResume; the test expects that call to appear in the UgameSDK log and
	 * init to have called back through initSuccess.
	 */
	@Test
	public void startHandsLifecycleToUgameSDKAndInitSucceeds() {
		assertNotNull(GameActivity.gameActivity);
		assertTrue(logged("onResume"));
		assertTrue(initialized);
	}

	/**
	 * Expects the uid from the UgameSDK login to reach the game as both openid and token, and to
	 * appear in the logged login line.
	 */
	@Test
	public void loginGivesGuestUidAsOpenidAndToken() {
		sdk.login(false);
		assertTrue(openid.startsWith("guest_"));
		assertEquals(openid, token);
		assertTrue(logged(openid));
	}

	/**
	 * The plain UgameSDK's googlePay answers cancel, so the test expects no reported order and the
	 * loading dialog closed. It also expects price 4.99 to map to qile_gem_330 and extra to join
	 * serverId, openid and channel with |, which is how PayOrderServer builds it.
	 */
	@Test
	public void rechargeMappedPriceReachesGooglePayUnpaid() throws Exception {
		sdk.login(false);
		recharge("4.99");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		await(() -> logged("googlePay"));
		assertTrue(logged("skuId = qile_gem_330"));
		assertTrue(logged("extra = s1|" + openid + "|gp"));
		assertFalse(dialog.isShowing());
		assertNull(paidOrder);
	}

	@Test
	public void paidRechargeTellsGameTheServersOrder() throws Exception {
		sdk.login(false);
		// Created after login and before recharge, so this recharge's googlePay goes to it.
		PaidUgameSDK paid = new PaidUgameSDK();
		recharge("0.99");
		await(() -> paidOrder != null);
		assertEquals("qile_gem_60", paid.skuId);
		// PayOrderServer's ids begin with MJ, so the order reported to the game must be the
		// server's, passed through googlePay.
		assertTrue(paidOrder.startsWith("MJ"));
		assertEquals(paid.order, paidOrder);
	}

	/**
	 * Expects 1.23, a price with no mapping, to end in this exact toast text.
	 */
	@Test
	public void rechargeUnmappedPriceShowsNotFound() throws Exception {
		sdk.login(false);
		recharge("1.23");
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("商品ID不存在", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * No login runs before this recharge; the test expects the error toast and the loading dialog
	 * closed again.
	 */
	@Test
	public void rechargeBeforeLoginShowsOpenPayError() throws Exception {
		recharge("0.99");
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("open pay error", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * UgameSDK's flags start at "0", so the first loginServer must leave both counts at 0; after
	 * both flags become "1", a second loginServer must report 1 for each.
	 */
	@Test
	public void loginServerOpensEntriesOnlyOnFlagOne() {
		sdk.login(false);
		sdk.loginServer("{\"serverId\":\"s2\",\"roleId\":\"r2\"}");
		assertEquals(0, facebook + operat);
		UgameSDK.getInstance().fbFlag = "1";
		UgameSDK.getInstance().rateFlag = "1";
		sdk.loginServer("{\"serverId\":\"s2\",\"roleId\":\"r2\"}");
		assertEquals(1, facebook);
		assertEquals(1, operat);
	}

	/**
	 * No login here: the serverId from loginServer alone must reach both gift calls.
	 */
	@Test
	public void giftEntriesGetTheServerId() {
		sdk.loginServer("{\"serverId\":\"s7\",\"roleId\":\"r7\"}");
		sdk.openSDKFacebook();
		sdk.openSDKOperat();
		assertTrue(logged("startForGift serverId = s7"));
		assertTrue(logged("faceStartGift serverId = s7"));
	}

	/**
	 * These overrides only record what the SDK reports, for the assertions to read.
	 */
	@Override
	public void initSuccess() {
		initialized = true;
	}

	@Override
	public void onLoginInfo(String openid, String token, String timeStamp) {
		this.openid = openid;
		this.token = token;
	}

	@Override
	public void onPaySuccess(String order) {
		paidOrder = order;
	}

	@Override
	public void onOpenSDKFacebook(int flag) {
		facebook = flag;
	}

	@Override
	public void onOpenSDKOperat(int flag) {
		operat = flag;
	}
}
