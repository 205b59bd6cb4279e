/*
 * Connects the game's base platform layer to UgameSDK for login, Google payment, lifecycle
 * forwarding and promotion checks. Init loads a price-to-SKU table from the paypoint.json asset
 * into a static map. Login stores the SDK uid as both openid and token. Recharge asks the game
 * server for an order on a pooled thread, then signals the handler, which looks up the SKU for the
 * current store price and starts the Google payment. The m_ and sdk fields come from the base
 * class and must be filled in before recharge or loginServer run.
 */
package com.zalrilin.qile.sdk;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Message;

import com.iiugame.gp.UgameSDK;
import com.iiugame.gp.listener.GooglePayListener;
import com.iiugame.gp.listener.IFuntionCheck;
import com.iiugame.gp.listener.OnLoginListener;
import com.zalrilin.qile.activity.GameActivity;
import com.zalrilin.qile.dialog.LoadingDialog;
import com.zalrilin.qile.http.HttpManager;
import com.zalrilin.qile.http.HttpURL;
import com.zalrilin.qile.listener.InitListener;
import com.zalrilin.qile.sdkbase.AbsPlatformSDK;
import com.zalrilin.qile.util.IOUtil;
import com.zalrilin.qile.util.IsEmtry;
import com.zalrilin.qile.util.LogUtil;
import com.zalrilin.qile.util.MakeText;
import com.zalrilin.qile.util.ThreadPoolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSDK extends AbsPlatformSDK {
	private static String TAG = "PlatformSDK";
	
	/**
	 * Maps a store price string to the SKU code passed to googlePay. It stays null when the asset
	 * is missing or is not a JSON object, and every later lookup then fails.
	 */
	private static Map<String, String> pointMap;
	/**
	 * Holds the SKU chosen by the most recent successful order lookup.
	 */
	public static String payPoint;
	private static String payLink = HttpURL.BASE_URL + "/service/pay/mojie";

	@Override
	public void init(InitListener listener) {
		super.init(listener);
		UgameSDK.sdkInitialize(GameActivity.gameActivity);
		readPayPoint();
		// Reports success even when paypoint.json could not be read; that failure only shows up
		// later as the "商品ID不存在" (product ID does not exist) toast.
		listener.initSuccess();
	}

	
	private void readPayPoint() {
		try {
			InputStream is = GameActivity.gameActivity.getResources()
					.getAssets().open("paypoint.json");
			String result = new IOUtil().readInputStream(is);
			// An empty file leaves pointMap untouched, so it stays null on first init.
			if (!IsEmtry.isEmtry(result)) {
				parseJSON(result);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void parseJSON(String result) {
		try {
			JSONObject json = new JSONObject(result);
			Iterator<String> keys = json.keys();
			// The map is created only after the text parses as an object. A later failure partway
			// through the keys leaves a partly filled map in place.
			pointMap = new HashMap<String, String>();
			while(keys.hasNext()){
				String key = keys.next();
				pointMap.put(key, json.getString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void login(boolean autoLogin) {
		super.login(autoLogin);
		UgameSDK.getInstance().login(GameActivity.gameActivity,
				new OnLoginListener() {

					@Override
					public void onLoginSuccessful(String uid) {
						LogUtil.i(TAG, "登录成功uid = "+uid);
						// The SDK gives only a uid, so it stands in for both openid and token. The
						// timestamp saved with them is whatever the base class already holds.
						sdkOpenid = uid;
						sdkToken = uid;
						saveLoginInfo(sdkOpenid, sdkToken, sdkTimeStamp);
					}

					@Override
					public void onLoginFailed(String reason) {
						LogUtil.i(TAG, "登录失败reason = "+reason);
						
					}
				});
	}
	
	@Override
	public void recharge(String gameParams) {
		super.recharge(gameParams);
		
		LoadingDialog.showLoadingDialog(GameActivity.gameActivity);

		ThreadPoolUtil.threadCachedPool().execute(new Runnable() {

			@Override
			public void run() {
				try {
					JSONObject json = new JSONObject();
					json.put("serverid", m_serverId);
					json.put("openid", sdkOpenid);
					json.put("channel", m_channel);
					String params = json.toString();
					// The request body is a JSON object with serverid, openid and channel. An
					// empty reply counts as an error.
					String result = new HttpManager(GameActivity.gameActivity).httpPost(payLink, params, "json");
					LogUtil.i(TAG, "获取支付订单result = "+result);
					LoadingDialog.stopLoadingDialog();
					if (IsEmtry.isEmtry(result)) {
						handler.sendEmptyMessage(1);
					} else {
						JSONObject jsonResult = new JSONObject(result);
						// getString throws when order_id or extra is missing, which lands in the
						// catch and sends message 1.
						m_order = jsonResult.getString("order_id");
						m_extra = jsonResult.getString("extra");
						// If both keys exist but either value is empty, no message is sent at all.
						// The loading dialog is already closed, so the purchase simply does not
						// start and no error is shown.
						if (!IsEmtry.isEmtry(m_order) && !IsEmtry.isEmtry(m_extra)) {
							handler.sendEmptyMessage(2);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}
			}
		});
	}
	
	/**
	 * Message 1 reports that the order could not be opened. Message 2 means m_order and m_extra
	 * are set and the payment can start.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				LogUtil.i(TAG, "open pay error");
				MakeText.toast(GameActivity.gameActivity, "open pay error");
				break;
			case 2:
				LogUtil.i(TAG, "open pay success");
				// The key is m_storePrice as a string. For example, if paypoint.json maps "6.99"
				// to a SKU, a recharge priced "6.99" uses that SKU; any other price shows the
				// missing-product toast.
				if (pointMap != null && pointMap.containsKey(m_storePrice)) {
					payPoint = pointMap.get(m_storePrice);
					LogUtil.i(TAG, "当前计费点代码payPoint = "+payPoint);
					LogUtil.i(TAG, "充值sdkOpenid ＝ "+sdkOpenid+" ,sdkToken = "+sdkToken+" ,m_serverId = "+m_serverId+" ," +
							"extra = "+m_extra+" ,skuid = "+payPoint);
					UgameSDK.getInstance().googlePay(GameActivity.gameActivity,
						m_serverId, m_storeName, m_order,
						payPoint, m_extra,
						new GooglePayListener() {

							@Override
							public void success(String res) {
								LogUtil.i(TAG, "支付成功res = "+res);
								PlatformSDK.this.paySuccess();
							}

							@Override
							public void cancel(String res) {
								// A cancel callback is only logged and does not call back into the
								// game.
								LogUtil.i(TAG, "支付失败res = "+res);
								
							}
						});
				} else {
					MakeText.toast(GameActivity.gameActivity, "商品ID不存在");
				}
				break;
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		UgameSDK.getInstance().onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		UgameSDK.getInstance().onStop();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		UgameSDK.getInstance().onDestroy();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UgameSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void loginServer(String gameParams) {
		super.loginServer(gameParams);
		LogUtil.i(TAG, "执行了sdk的checkFailBill活动检查接口");
		String extra = "";
		// Only fbFlag and rateFlag are acted on; each turns on its feature when its value is
		// exactly "1".
		UgameSDK.getInstance().checkFailBill(GameActivity.gameActivity, m_serverId, m_roleId, sdkOpenid, extra, new IFuntionCheck() {
			
			@Override
			public void checkFunctionOpen(String fbFlag, String rateFlag,
					String paymentFlag) {
				LogUtil.i(TAG, "进入服务器fbFlag = "+fbFlag+" ,rateFlag = "+rateFlag+" ,paymentFlag = "+paymentFlag);
				if ("1".equals(fbFlag)) {
					isOpenSDKFacebook(1);
				}
				if ("1".equals(rateFlag)) {
					isOpenSDKOperat(1);
				}
			}
		});
	}
	
	@Override
	public void openSDKFacebook() {
		super.openSDKFacebook();
		LogUtil.i(TAG, "openSDKFacebook m_serverId = "+m_serverId);
		UgameSDK.getInstance().startForGift(GameActivity.gameActivity, m_serverId);
	}
	
	@Override
	public void openSDKOperat() {
		super.openSDKOperat();
		LogUtil.i(TAG, "openSDKOperat m_serverId = "+m_serverId);
		UgameSDK.getInstance().faceStartGift(GameActivity.gameActivity, m_serverId);
	}
	
	/**
	 * Logs one Base64-encoded SHA digest for each signing certificate of the installed package.
	 * Both exceptions are swallowed, so a failure produces no log line.
	 */
	private void facebookSign() {
		try {
			PackageInfo info = GameActivity.gameActivity.getPackageManager()
					.getPackageInfo(
							GameActivity.gameActivity.getPackageName(),
							PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				byte[] key = Base64.encodeBase64(md.digest());
				LogUtil.i(TAG, "fb key = "+new String(key));
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
	}
	
}
