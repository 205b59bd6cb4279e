/*
 * Sends one blocking HTTP POST and returns the reply as text, turning every I/O failure and
 * non-200 status into null so callers test a single value. The body is read through IOUtil, and
 * the finally block disconnects in every case. Each timeout is ten seconds, and Android refuses
 * network calls on the main thread, so call it from a worker thread.
 */
package com.zalrilin.qile.http;

import android.content.Context;

import com.zalrilin.qile.util.IOUtil;
import com.zalrilin.qile.util.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpManager {
	private static String TAG = "HttpManager";

	public HttpManager(Context context) {
	}

	/** Posts params as the body; type "json" sends it as JSON. Returns the reply body, or null on failure. */
	public String httpPost(String url, String params, String type) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type", "json".equals(type)
					? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			// A null params throws NullPointerException here, which the IOException catch does not
			// take.
			out.write(params.getBytes("UTF-8"));
			out.close();
			// Any status but 200, even another 2xx, gives null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return new IOUtil().readInputStream(conn.getInputStream());
		} catch (IOException e) {
			LogUtil.i(TAG, "httpPost " + url + " failed: " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
