package com.brarevio.lottery.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "加载中..." spinner shown while a request runs.
 */
public class ProgressView {

    /** Shows a new spinner; back closes it, a touch outside does not. */
    public static ProgressDialog createProgress(Context context) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("加载中...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        return progress;
    }

    /** Closes {@code progress} if it is showing; null is allowed. */
    public static void dismissProgress(ProgressDialog progress) {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (IllegalArgumentException e) {
                // The window is already gone with its activity.
            }
        }
    }
}
