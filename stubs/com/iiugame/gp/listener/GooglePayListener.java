/* Stand-in for the outside SDK com.iiugame.gp: its payment callback. */
package com.iiugame.gp.listener;

public interface GooglePayListener {
	void success(String res);

	void cancel(String res);
}
