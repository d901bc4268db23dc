package com.brarevio.lottery.uitl;

import android.app.Dialog;
import android.view.Window;

/**
 * Placement of the older screens' own dialogs.
 */
public class DialogUtil {

    /** Places {@code dialog}'s window by {@code gravity} (Gravity.CENTER, BOTTOM...). */
    public static void setGravity(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
