/*
 * Drives WebViewActivity under Robolectric. Each test asks PageRouter for a page, builds the
 * screen from the intent that call started, then checks what the web view was handed: the URL, the
 * extra headers, the cookie and the evaluated script. It also checks how the object the screen
 * registers under "android" answers the page's calls, and how the screen reacts to bus events. The
 * test instance sits on EventPoster for the length of each test, so events the screen posts land
 * in a list that the assertions read.
 */
package com.pririrex.daren.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.bus.EventType;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.navigation.PageRouter;
import app.navigation.WebJavascriptHelper;
import event.EventMessage;
import event.EventPoster;

/**
 * The H5 screen: what a page gets when it opens, and the bridge calls a page makes (called here as
 * the page's script would, since no script runs under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends StandInTest {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test and
     * holds what the bus delivered during that test, in arrival order.
     */
    private final List<EventMessage> events = new ArrayList<>();

    /**
     * greenrobot's EventBus finds subscriber methods by this annotation, so without it registering
     * this test would deliver nothing here.
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        // Registered before each test and removed after it, so a finished test instance stays off
        // the bus and can't collect events from later tests.
        EventPoster.register(this);
    }

    @After
    public void tearDown() {
        EventPoster.unregister(this);
    }

    protected static void idle() {
        // Runs the main-looper tasks due within the next 100 ms of Robolectric's looper clock,
        // which covers work posted right after a call; longer delays need their own idleFor, as
        // the 3 s wait before the payment shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    static String toast() {
        // Reads the message TextView out of the toast's own view; with no toast shown yet,
        // getLatestToast() is null and this throws.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private static Intent nextScreen() {
        // Takes the oldest activity intent started on the application that no one has read yet,
        // and null once none is left, so each open() must follow exactly one router call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the last router call asked for. */
    private static ActivityController<WebViewActivity> open() {
        // setup() takes the activity through create, start, resume and visible; idle() then lets
        // the work the screen posted while starting run before the test reads its web view.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, nextScreen()).setup();
        idle();
        return controller;
    }

    @Test
    public void aPageOpensWithItsHeadersAndCookie() {
        PageRouter.openWithdraw();
        WebViewActivity activity = open().get();
        ShadowWebView web = shadowOf(activity.webView);
        // The expected address is built from server.baseUrl(), so it follows whatever port the
        // test's server took.
        String url = server.baseUrl() + "user/draw";
        assertEquals(url, web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        // os and x-nuxt-no-ssr are checked by value, channel only by presence, since the test
        // doesn't fix its value.
        assertEquals("0", headers.get("os"));
        assertEquals("1", headers.get("x-nuxt-no-ssr"));
        assertTrue(headers.containsKey("channel"));
        // A plain page keeps the native toolbar; the subscription page below is opened with it
        // hidden.
        assertEquals(View.VISIBLE, activity.toolbarView.getVisibility());

        // The subscription page gets the expert as its cookie and, once loaded, as a callback.
        PageRouter.subscribeExpert("20001");
        activity = open().get();
        web = shadowOf(activity.webView);
        // CookieManager is one instance for the whole process, so the cookie is looked up by the
        // screen's own webUrl rather than by a fixed address.
        assertTrue(CookieManager.getInstance().getCookie(activity.webUrl).contains("daren_home_type_v1.0=20001"));
        assertEquals(View.GONE, activity.toolbarView.getVisibility());
        // onPageFinished is called by hand on the client the screen installed; the expert id
        // reaches the page through the script evaluated at that point.
        web.getWebViewClient().onPageFinished(activity.webView, activity.webUrl);
        assertEquals("javascript:onPayPackageNumberCallBack('20001');", web.getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeCallsReachTheApp() {
        PageRouter.openHelpCenter();
        ActivityController<WebViewActivity> controller = open();
        WebViewActivity activity = controller.get();
        // The bridge is whatever object the screen registered under the name "android"; the cast
        // fails if it is of another type.
        WebJavascriptHelper page = (WebJavascriptHelper) shadowOf(activity.webView).getJavascriptInterface("android");
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // Starting the screen's own URL marks the page as one of the app's, which the token and
        // header checks below rely on; the later start of another site's URL makes both come back
        // null.
        client.onPageStarted(activity.webView, activity.webUrl, null);

        page.setH5Title("帮助中心");
        page.setFullScreen(true);
        // Title and toolbar are read only after idle(), so any work the bridge posted to the main
        // thread has run.
        idle();
        assertEquals("帮助中心", activity.titleView.getText().toString());
        assertEquals(View.GONE, activity.toolbarView.getVisibility());

        // Logged out: no tokens, and a client screen asks for login first.
        assertEquals("{\"accessToken\":\"\",\"refreshToken\":\"\"}", page.getToken());
        // While logged out, asking for a client screen opens the login screen instead of the one
        // asked for.
        page.h5ToActivityPage("{\"activityName\":\"RechargeActivity\"}");
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());

        // signIn() comes from the base test; the token it returns must then show up both in the
        // token JSON and in the Bearer header.
        String token = signIn();
        assertTrue(page.getToken().contains(token));
        assertTrue(page.getCustomHeaders().contains("Bearer " + token));
        // A page of another site, such as a banner's link, gets neither.
        client.onPageStarted(activity.webView, "https://other.example/user/draw", null);
        assertNull(page.getToken());
        assertNull(page.getCustomHeaders());
        // Opening screens still works while the bridge treats the page as another site's:
        // RechargeActivity now opens directly, and LeaveWordActivity maps to
        // OnlineCustomerActivity.
        page.h5ToActivityPage("{\"activityName\":\"RechargeActivity\"}");
        assertEquals("com.pririrex.daren.page.mine.activity.RechargeActivity", nextScreen().getComponent().getClassName());
        page.h5ToActivityPage("{\"activityName\":\"LeaveWordActivity\"}");
        assertEquals("com.pririrex.daren.page.mine.activity.OnlineCustomerActivity", nextScreen().getComponent().getClassName());

        // Switching the main tab goes out on the bus.
        page.h5ToActivityPage("{\"activityName\":\"MatchFragment\",\"param1\":\"basketball\"}");
        idle();
        // Only the last event is checked, as the screen may post others on the bus first.
        assertEquals(EventType.H5_CHANGE_MAIN_BOTTOM_TAB, events.get(events.size() - 1).getType());

        // The page's pay goes to Alipay, which answers unpaid (pays closer than 2 s apart are
        // dropped, and the test clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        page.toPaymentDocumentApp("out_trade_no=o1", "paid");
        idle();
        // 购买失败 is the toast the screen shows for a payment that came back unpaid.
        assertEquals("购买失败", toast());

        page.onFinishActivity();
        idle();
        // isFinishing() turns true as soon as finish() has run, once idle() lets the posted work
        // run.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reloadAndCancelledLoginComeFromTheBus() {
        PageRouter.openHelpCenter();
        WebViewActivity activity = open().get();
        // The event's payload is the address to load, and the screen loads it as given, query
        // string included.
        EventPoster.post(new EventMessage(EventType.H5_RELOAD_URL, server.baseUrl() + "user/help?tab=2"));
        idle();
        assertEquals(server.baseUrl() + "user/help?tab=2", shadowOf(activity.webView).getLastLoadedUrl());
        // A LOGIN_CANCELLED event with no payload closes the screen.
        EventPoster.post(new EventMessage(EventType.LOGIN_CANCELLED, null));
        idle();
        assertTrue(activity.isFinishing());
    }
}
