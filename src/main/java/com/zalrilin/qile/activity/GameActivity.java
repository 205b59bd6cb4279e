/*
 * Hosts the game and passes its lifecycle to one PlatformSDK. onCreate publishes the activity and
 * a new SDK through static fields, which is how other code, the tests included, reaches the SDK.
 * Each later callback runs the superclass first and then forwards the event. platformSDK is null
 * until onCreate runs.
 */
package com.zalrilin.qile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalrilin.qile.sdk.PlatformSDK;

public class GameActivity extends Activity {
	/**
	 * Replaced on every onCreate and never cleared, so it holds the newest instance.
	 */
	public static GameActivity gameActivity;
	/** The SDK that the game calls; created here on the main thread. */
	public static PlatformSDK platformSDK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameActivity = this;
		platformSDK = new PlatformSDK();
	}

	@Override
	protected void onResume() {
		super.onResume();
		platformSDK.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		platformSDK.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		platformSDK.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		platformSDK.onActivityResult(requestCode, resultCode, data);
	}
}
