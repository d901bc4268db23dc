package com.brarevio.lottery.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Builds the confirmation dialogs of the older screens. Callers call {@code show()} on the result.
 */
public class DialogView {

    /** A cancelable dialog with one "确定" button that runs {@code ok}. */
    public static Dialog createDialog(Context context, String title, String msg, DialogInterface.OnClickListener ok) {
        return createDialog(context, title, msg, "确定", ok, null, null, null, true);
    }

    /**
     * A dialog with up to two buttons; a button whose text is null is left out. {@code header},
     * when given, is the heading and the title then leads the message. {@code cancelable} decides
     * whether back or a touch outside closes it.
     */
    public static Dialog createDialog(Context context, String title, String msg,
                                      String okText, DialogInterface.OnClickListener ok,
                                      String cancelText, DialogInterface.OnClickListener cancel,
                                      String header, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(header)) {
            builder.setTitle(header);
            builder.setMessage(TextUtils.isEmpty(title) ? msg : title + "\n" + msg);
        } else {
            builder.setTitle(title);
            builder.setMessage(msg);
        }
        if (okText != null) {
            builder.setPositiveButton(okText, ok);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancel);
        }
        builder.setCancelable(cancelable);
        return builder.create();
    }
}
