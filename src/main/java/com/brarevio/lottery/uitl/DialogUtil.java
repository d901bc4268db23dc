package com.brarevio.lottery.uitl;

import android.app.Dialog;

/**
 * Placement of the older screens' own dialogs.
 */
public class DialogUtil {

    /** Places {@code dialog}'s window by {@code gravity} (Gravity.CENTER, BOTTOM...). */
    public static void setGravity(Dialog dialog, int gravity) {
        dialog.getWindow().setGravity(gravity);
    }
}
