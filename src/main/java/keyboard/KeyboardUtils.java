package keyboard;

import android.app.Activity;

/**
 * Tells a screen when the soft keyboard opens and closes, built on utilcode's height watcher of
 * the activity's window.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Receives the keyboard's changes. Both give the keyboard height in pixels; on hiding it is
     * the height the keyboard had while shown.
     */
    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    /**
     * Watches the activity's window from now on; one listener per window (a new call replaces the
     * old one).
     */
    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        final int[] shownHeight = {0};
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            if (height > 0) {
                shownHeight[0] = height;
                listener.onKeyboardShown(height);
            } else {
                listener.onKeyboardHidden(shownHeight[0]);
            }
        });
    }
}
