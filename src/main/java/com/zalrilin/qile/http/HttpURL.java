/*
 * Holds the server root that request URLs are built from; it is read once, when the class loads.
 */
package com.zalrilin.qile.http;

public class HttpURL {
	/** The game server's root; the system property qile.base.url points it elsewhere. */
	public static final String BASE_URL = System.getProperty("qile.base.url", "http://127.0.0.1:18080");
}
