/*
 * Robolectric tests that build BrowserActivity from an intent with a "url" extra and check the
 * result of setup: the WebView was told to load that URL, the top bar shows the app name until the
 * page reports its title, the share button is visible, and a signed-in user's two login tickets
 * become separate cookies. The signed-in user lives in a static field of LotteryManApplication, so
 * the test that sets it puts an empty model back afterwards.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.TopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app browser opens its page, titles it from the page and offers sharing. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsThePageAndTitlesItFromThePage() {
        Context app = RuntimeEnvironment.getApplication();
        Common.setHasShowPrivacy(app);
        // Robolectric's WebView only records the URL it is asked to load, so nothing is fetched
        // from this loopback port.
        String url = "http://127.0.0.1:1/m/news.html";
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", url).putExtra("nanim", false);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Relies on TopView keeping its title TextView as child 0.
        TextView title = (TextView) ((TopView) activity.findViewById(R.id.topView)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        // Extras without "enableShare" keep sharing on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shareBtn).getVisibility());

        // Hands the page title to the activity's chrome client as a loading page would;
        // "赛事直播-红单达人" is expected to show as "赛事直播".
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "赛事直播-红单达人");
        assertEquals("赛事直播", title.getText().toString());
    }

    @Test
    public void aSignedInUserTakesEachLoginTicketAlongAsItsOwnCookie() {
        Context app = RuntimeEnvironment.getApplication();
        Common.setHasShowPrivacy(app);
        LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel("10001", "u-ticket", "n-ticket");
        try {
            Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", "http://127.0.0.1:1/m/news.html").putExtra("nanim", false);
            Robolectric.buildActivity(BrowserActivity.class, intent).setup();
            // The cookies are read back for host "lottery.example", so the activity has to set
            // them for that host.
            String cookies = CookieManager.getInstance().getCookie("lottery.example");
            assertTrue(cookies, cookies.contains("utk=u-ticket") && cookies.contains("nutk=n-ticket"));
        } finally {
            // Runs even when the assertion fails, so no later test starts signed in.
            LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel();
        }
    }
}
