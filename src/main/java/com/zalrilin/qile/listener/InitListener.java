/*
 * The callback init uses to report success; it has no failure method.
 */
package com.zalrilin.qile.listener;

public interface InitListener {
	void initSuccess();
}
