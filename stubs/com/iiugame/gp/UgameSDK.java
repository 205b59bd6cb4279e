/*
 * Stand-in for the outside sign-in and billing SDK com.iiugame.gp, which no registry serves.
 * It holds only the members PlatformSDK calls and logs each call under the tag UgameSDK.
 * Login answers success with a guest uid it makes; googlePay always answers unpaid (cancel);
 * checkFailBill answers the flags held here, "0" (closed) unless they are set.
 */
package com.iiugame.gp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.iiugame.gp.listener.GooglePayListener;
import com.iiugame.gp.listener.IFuntionCheck;
import com.iiugame.gp.listener.OnLoginListener;

import java.util.UUID;

public class UgameSDK {
	private static final String TAG = "UgameSDK";
	protected static UgameSDK instance;

	private final String guestUid = "guest_" + UUID.randomUUID().toString().replace("-", "");
	public String fbFlag = "0";
	public String rateFlag = "0";
	public String paymentFlag = "0";

	public static void sdkInitialize(Activity activity) {
		Log.i(TAG, "sdkInitialize");
		instance = new UgameSDK();
	}

	public static UgameSDK getInstance() {
		if (instance == null) {
			instance = new UgameSDK();
		}
		return instance;
	}

	public void login(Activity activity, OnLoginListener listener) {
		Log.i(TAG, "login uid = " + guestUid);
		listener.onLoginSuccessful(guestUid);
	}

	public void googlePay(Activity activity, String serverId, String storeName, String order,
			String skuId, String extra, GooglePayListener listener) {
		Log.i(TAG, "googlePay serverId = " + serverId + " ,storeName = " + storeName + " ,order = " + order
				+ " ,skuId = " + skuId + " ,extra = " + extra);
		listener.cancel("unpaid");
	}

	public void checkFailBill(Activity activity, String serverId, String roleId, String openid,
			String extra, IFuntionCheck check) {
		Log.i(TAG, "checkFailBill serverId = " + serverId + " ,roleId = " + roleId + " ,openid = " + openid);
		check.checkFunctionOpen(fbFlag, rateFlag, paymentFlag);
	}

	public void startForGift(Activity activity, String serverId) {
		Log.i(TAG, "startForGift serverId = " + serverId);
	}

	public void faceStartGift(Activity activity, String serverId) {
		Log.i(TAG, "faceStartGift serverId = " + serverId);
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult requestCode = " + requestCode + " ,resultCode = " + resultCode);
	}
}
