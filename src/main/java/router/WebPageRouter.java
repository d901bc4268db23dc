package router;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Opens H5 pages in the app's web screen.
 * <p>
 * The web screen reads the page from the extras {@code param1} (url), {@code param2} (the page it
 * was opened from), {@code param3} (data handed to the page) and {@code param} (transparent
 * background).
 */
public final class WebPageRouter {

    /**
     * The web screen, named by class name so the routers do not depend on its code.
     */
    static final String WEB_ACTIVITY = "com.pririrex.daren.page.web.WebViewActivity";

    private WebPageRouter() {
    }

    /**
     * @param url           page address
     * @param title         name of the page, passed as the page it was opened from
     * @param transparentBg whether the web screen shows over the previous screen
     */
    public static void open(String url, String title, boolean transparentBg) {
        openWithData(url, title, null, transparentBg);
    }

    /**
     * Same as {@link #open}, also handing {@code data} to the page (for example the expert a
     * subscription page is for).
     */
    public static void openWithData(String url, String title, String data, boolean transparentBg) {
        Intent intent = new Intent().setClassName(Utils.getApp(), WEB_ACTIVITY);
        intent.putExtra("param1", url);
        intent.putExtra("param2", title);
        intent.putExtra("param3", data);
        intent.putExtra("param", transparentBg);
        startScreen(intent);
    }

    /**
     * Starts a screen from outside any activity: the routers are called from adapters, view
     * models and the JS bridge, which hold no activity.
     */
    static void startScreen(Intent intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
