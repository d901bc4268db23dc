package com.brarevio.lottery.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "加载中..." spinner shown while a request runs.
 */
public class ProgressView {

    /** Shows a new spinner; back closes it, a touch outside does not. */
    public static ProgressDialog createProgress(Context context) {
        return createProgress(context, true);
    }

    /** Shows a new spinner; with {@code cancelable} false not even back closes it (an upload runs). */
    public static ProgressDialog createProgress(Context context, boolean cancelable) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("加载中...");
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(cancelable);
        progress.show();
        return progress;
    }

    /** Closes {@code progress} if it is showing; null is allowed. */
    public static void dismissProgress(Dialog progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
