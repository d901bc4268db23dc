package com.brarevio.lottery.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

/**
 * Builds the confirmation dialogs of the older screens. Callers call {@code show()} on the result.
 */
public class DialogView {

    /** A cancelable dialog with one "确定" button that runs {@code ok}. */
    public static Dialog createDialog(Context context, String title, String msg, DialogInterface.OnClickListener ok) {
        return createDialog(context, title, msg, "确定", ok, null, null, null, true);
    }

    /**
     * A dialog with up to two buttons, as {@link #createAlert}; {@code cancelable} also decides
     * whether a touch outside closes it.
     */
    public static Dialog createDialog(Context context, String title, String msg,
                                      String okText, DialogInterface.OnClickListener ok,
                                      String cancelText, DialogInterface.OnClickListener cancel,
                                      String header, boolean cancelable) {
        return createAlert(context, title, msg, okText, ok, cancelText, cancel, header, cancelable, cancelable);
    }

    /** A message with "确定" (or {@code okText}) and, when {@code cancelText} isn't empty, a second button. */
    public static Dialog createMessage(Context context, String title, String msg,
                                       String okText, DialogInterface.OnClickListener ok,
                                       String cancelText, DialogInterface.OnClickListener cancel) {
        return createAlert(context, title, msg, okText, ok, cancelText, cancel, null, true, true);
    }

    /**
     * Like {@link #createMessage}, with a heading and the closing rules. A message starting with
     * "html" is shown as the HTML that follows.
     */
    public static Dialog createAlert(Context context, String title, String msg,
                                     String okText, DialogInterface.OnClickListener ok,
                                     String cancelText, DialogInterface.OnClickListener cancel,
                                     String header, boolean cancelable, boolean canceledOnTouchOutside) {
        CharSequence text = msg != null && msg.startsWith("html") ? Html.fromHtml(msg.substring(4)) : msg;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(header)) {
            builder.setTitle(header);
            builder.setMessage(TextUtils.isEmpty(title) ? text : TextUtils.concat(title, "\n", text));
        } else {
            builder.setTitle(title);
            builder.setMessage(text);
        }
        return buttons(builder, okText, ok, cancelText, cancel, cancelable, canceledOnTouchOutside);
    }

    /** A dialog around {@code content}, with the buttons of {@link #createMessage}. */
    public static Dialog createWithView(Context context, String title,
                                        String okText, DialogInterface.OnClickListener ok,
                                        String cancelText, DialogInterface.OnClickListener cancel,
                                        String header, boolean cancelable, View content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(header) ? title : header).setView(content);
        return buttons(builder, okText, ok, cancelText, cancel, cancelable, cancelable);
    }

    private static Dialog buttons(AlertDialog.Builder builder, String okText, DialogInterface.OnClickListener ok,
                                  String cancelText, DialogInterface.OnClickListener cancel,
                                  boolean cancelable, boolean canceledOnTouchOutside) {
        builder.setPositiveButton(okText == null ? "确定" : okText, ok);
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, cancel);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
