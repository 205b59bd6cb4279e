/*
 * Stand-in for the game's pay-order server, on the JDK's HTTP server. At /service/pay/mojie it
 * reads the posted JSON {serverid, openid, channel} and answers {"order_id", "extra"} with a new
 * order id each time, or an empty body when serverid or openid is missing.
 */
package com.zalrilin.qile.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrilin.qile.util.IOUtil;
import com.zalrilin.qile.util.IsEmtry;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderServer {
	private static final AtomicLong lastOrder = new AtomicLong(System.currentTimeMillis());

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/service/pay/mojie", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String reply = "";
				try {
					JSONObject request = new JSONObject(new IOUtil().readInputStream(exchange.getRequestBody()));
					String serverId = request.optString("serverid");
					String openId = request.optString("openid");
					if (!IsEmtry.isEmtry(serverId) && !IsEmtry.isEmtry(openId)) {
						JSONObject json = new JSONObject();
						json.put("order_id", "MJ" + lastOrder.incrementAndGet());
						json.put("extra", serverId + "|" + openId + "|" + request.optString("channel"));
						reply = json.toString();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				byte[] body = reply.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}
}
