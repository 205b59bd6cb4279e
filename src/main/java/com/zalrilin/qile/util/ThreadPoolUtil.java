/*
 * Shares one cached thread pool across the process; it starts threads as concurrent tasks need
 * them and reuses idle ones.
 */
package com.zalrilin.qile.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
	private static final ExecutorService cachedPool = Executors.newCachedThreadPool();

	public static ExecutorService threadCachedPool() {
		return cachedPool;
	}
}
