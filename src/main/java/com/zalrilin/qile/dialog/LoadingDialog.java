/*
 * Shows one modal, non-cancelable loading dialog with an animated image and dismisses it later.
 * The static field is the only link between the show call and the stop call.
 */
package com.zalrilin.qile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;

import com.zalrilin.qile.R;

public class LoadingDialog {
	private static Dialog dialog;

	public static void showLoadingDialog(Context context) {
		// Each call replaces the field, so stop dismisses only the most recently shown dialog.
		dialog = new Dialog(context, R.style.twzwTransDialog);
		dialog.setContentView(R.layout.twzw_loading);
		dialog.setCancelable(false);
		dialog.findViewById(R.id.loading_image).startAnimation(
				AnimationUtils.loadAnimation(context, R.anim.twzw_loading));
		dialog.show();
	}

	/** May be called from any thread: Dialog.dismiss hands itself to the dialog's own thread. */
	public static void stopLoadingDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
