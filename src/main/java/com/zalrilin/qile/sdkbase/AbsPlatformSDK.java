/*
 * Base for the platform SDK: it holds the state shared between the game's calls and forwards
 * results to one SDKListener. loginServer and recharge parse the game's JSON into the m_ fields,
 * which subclasses then read. The other entry points do nothing unless a subclass overrides them.
 * Subclasses report back through the protected helpers, which all throw NullPointerException until
 * setSDKListener has been called.
 */
package com.zalrilin.qile.sdkbase;

import android.content.Intent;

import com.zalrilin.qile.listener.InitListener;
import com.zalrilin.qile.listener.SDKListener;
import com.zalrilin.qile.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls the game makes into the platform SDK. The game's params are JSON with the keys
 * serverId, roleId, storePrice, storeName and channel.
 */
public abstract class AbsPlatformSDK {
	private static String TAG = "AbsPlatformSDK";

	protected String sdkOpenid;
	protected String sdkToken;
	protected String sdkTimeStamp;
	protected String m_serverId;
	protected String m_roleId;
	protected String m_channel;
	protected String m_storePrice;
	protected String m_storeName;
	protected String m_order;
	protected String m_extra;
	private SDKListener sdkListener;

	public void setSDKListener(SDKListener listener) {
		sdkListener = listener;
	}

	public void init(InitListener listener) {
	}

	public void login(boolean autoLogin) {
	}

	public void loginServer(String gameParams) {
		readParams(gameParams, false);
	}

	public void recharge(String gameParams) {
		readParams(gameParams, true);
	}

	/**
	 * optString turns a missing key into "" rather than null. Only recharge (store true) writes
	 * price, name and channel, so {"serverId":"s2","roleId":"r2"} through loginServer sets s2 and
	 * r2 and keeps the last recharge's price. Bad JSON fails in the constructor, before any
	 * assignment, so every field keeps its old value.
	 */
	private void readParams(String gameParams, boolean store) {
		try {
			JSONObject json = new JSONObject(gameParams);
			m_serverId = json.optString("serverId");
			m_roleId = json.optString("roleId");
			if (store) {
				m_storePrice = json.optString("storePrice");
				m_storeName = json.optString("storeName");
				m_channel = json.optString("channel");
			}
		} catch (JSONException e) {
			LogUtil.i(TAG, "bad gameParams = " + gameParams);
		}
	}

	public void openSDKFacebook() {
	}

	public void openSDKOperat() {
	}

	public void onResume() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Stores the login in the protected fields before telling the game, so it is in place during
	 * the callback.
	 */
	protected void saveLoginInfo(String openid, String token, String timeStamp) {
		sdkOpenid = openid;
		sdkToken = token;
		sdkTimeStamp = timeStamp;
		sdkListener.onLoginInfo(openid, token, timeStamp);
	}

	/**
	 * Reports whatever m_order holds; this class never assigns it, so it is null unless a subclass
	 * has set it.
	 */
	protected void paySuccess() {
		sdkListener.onPaySuccess(m_order);
	}

	protected void isOpenSDKFacebook(int flag) {
		sdkListener.onOpenSDKFacebook(flag);
	}

	protected void isOpenSDKOperat(int flag) {
		sdkListener.onOpenSDKOperat(flag);
	}
}
