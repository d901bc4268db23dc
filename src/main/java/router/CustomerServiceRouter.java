package router;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Online customer service (leave a message, chat with the service staff): the chat with the
 * user's avatar, or the general service page for a user whose account isn't loaded.
 */
public final class CustomerServiceRouter {

    /**
     * The chat screen, named by class name so the routers do not depend on its code.
     */
    static final String CHAT_ACTIVITY = "com.pririrex.daren.page.mine.activity.OnlineCustomerActivity";

    private CustomerServiceRouter() {
    }

    /**
     * Opens the chat. The avatar (extra {@code param}) is shown on the messages the user sends
     * from this screen; it may be empty.
     */
    public static void openChat(String avatar) {
        Intent intent = new Intent().setClassName(Utils.getApp(), CHAT_ACTIVITY);
        intent.putExtra("param", avatar);
        WebPageRouter.startScreen(intent);
    }

    /**
     * The general service page: the same chat, without an avatar on the user's messages.
     */
    public static void openService() {
        openChat("");
    }

    /**
     * What a logged-out user gets on asking to leave a message from an H5 page: the login screen.
     */
    public static void openLogin() {
        LoginRouter.open(0, null);
    }
}
