/*
 * Four callbacks by which the SDK hands the game login data, a paid order and two int flags.
 */
package com.zalrilin.qile.listener;

/** What the SDK reports back to the game; the game hands it to AbsPlatformSDK.setSDKListener. */
public interface SDKListener {
	void onLoginInfo(String openid, String token, String timeStamp);

	void onPaySuccess(String order);

	void onOpenSDKFacebook(int flag);

	void onOpenSDKOperat(int flag);
}
