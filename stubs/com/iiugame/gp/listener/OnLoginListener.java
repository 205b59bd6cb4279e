/* Stand-in for the outside SDK com.iiugame.gp: its login callback. */
package com.iiugame.gp.listener;

public interface OnLoginListener {
	void onLoginSuccessful(String uid);

	void onLoginFailed(String reason);
}
