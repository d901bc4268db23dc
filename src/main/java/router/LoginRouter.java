package router;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.brarevio.lotteryman.LoginActivity;

/**
 * Sends a logged-out user to sign in. Lists, tabs and H5 pages call it where an action needs an
 * account (following, the attention and history tabs, the mine page, H5 pages that jump to a
 * client screen).
 */
public final class LoginRouter {

    private LoginRouter() {
    }

    /**
     * Opens the login screen.
     *
     * @param type what asked for it: 0 a plain login prompt, 1 an H5 page that wants to go on to a
     *             client screen after login. The login screen is the same for both.
     * @param data what the H5 page passed along (the screen to go on to); may be null
     */
    public static void open(int type, Object data) {
        WebPageRouter.startScreen(new Intent(Utils.getApp(), LoginActivity.class));
    }
}
