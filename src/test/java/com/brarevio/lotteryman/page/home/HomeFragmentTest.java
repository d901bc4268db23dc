/*
 * Hosts HomeFragment in fresh AppCompatActivity instances and checks the sport/digit switch and
 * the activity popups against the test server's data. A Recorder subscribed to the event bus
 * captures what the switch posts, and the two popup keys in appCommon hold when each popup was
 * last closed. Each show() call builds a new activity, recorded so tearDown can destroy it and
 * clear HomePageBinder's state for later tests.
 */
package com.brarevio.lotteryman.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.google.android.material.tabs.TabLayout;
import com.pririrex.daren.bus.EventType;
import com.pririrex.ydl.utils.MMUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.banner.HomePageBinder;
import event.EventMessage;
import event.EventPoster;
import navigation.DigitTabNavigator;

/**
 * The home tab (HomeFragment) hosted in a plain activity, its data from the API stand-in: the
 * sport / digit switch and the activity popups.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends StandInTest {
    /**
     * Closing the full-screen popup stores the time here; the same day, it stays hidden.
     */
    private static final String FULL_KEY = "sp_close_home_user_activity_full_popup_time";
    /**
     * The same rule for the floating popup.
     */
    private static final String FLOAT_KEY = "sp_close_home_user_activity_float_popup_time";

    /**
     * Every activity from show(), destroyed in tearDown.
     */
    private final List<ActivityController<AppCompatActivity>> hosts = new ArrayList<>();

    /** Records the bus events, and the digit flags of the tab event the other tabs follow. */
    public static class Recorder {
        /**
         * Entries as "TYPE:data", the form HomeSportFeedTest compares too, e.g.
         * "CHANGE_MAIN_BOTTOM_TAB:4".
         */
        final List<String> events = new ArrayList<>();
        /**
         * The data of each UPDATE_DIGIT_TAB_FRAGMENT event, in posting order.
         */
        final List<Object> digitFlags = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(EventMessage event) {
            events.add(event.getType() + ":" + event.getData());
            if (event.getType() == EventType.UPDATE_DIGIT_TAB_FRAGMENT) {
                digitFlags.add(event.getData());
            }
        }
    }

    /**
     * HomePageBinder keeps state across fragments, so it is cleared along with the activities.
     */
    @After
    public void tearDown() {
        for (ActivityController<AppCompatActivity> host : hosts) {
            host.destroy();
        }
        HomePageBinder.clearState();
    }

    /**
     * Idles with HomeSportFeedTest's stepped idle, so the home pages and popups are built before
     * the checks.
     */
    private HomeFragment show() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        hosts.add(controller);
        HomeFragment home = new HomeFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeSportFeedTest.idle();
        return home;
    }

    @Test
    public void switchingToDigitPostsTheTabEventAndAnAskedGameSelectsItsTab() {
        HomeFragment home = show();
        Recorder recorder = new Recorder();
        EventPoster.register(recorder);
        ViewPager2 pages = home.requireView().findViewById(R.id.viewPager);

        // The button moves the pager to page 1 and posts the digit tab event.
        home.requireView().findViewById(R.id.btn_jingcai).performClick();
        HomeSportFeedTest.idle();
        assertEquals(1, pages.getCurrentItem());
        // Exactly one event was posted, with true.
        assertEquals(List.of(true), recorder.digitFlags);

        // 七乐彩 is the last of the digit page's nine tabs.
        EventPoster.post(new EventMessage(EventType.CHANGE_HOME_TOP_TAB, "fc_qlc"));
        HomeSportFeedTest.idle();
        // The digit page's game tabs are read through DigitTabNavigator's static tabLayout.
        TabLayout games = DigitTabNavigator.tabLayout;
        assertEquals(8, games.getSelectedTabPosition());
        // A 快乐8 game selects its own tab.
        EventPoster.post(new EventMessage(EventType.CHANGE_HOME_TOP_TAB, "fc_kl8_x5"));
        HomeSportFeedTest.idle();
        // "fc_kl8_x5" selects tab 7 and not the last one.
        assertEquals(7, games.getSelectedTabPosition());

        // A sport game code goes back to page 0 and posts the tab event with false.
        EventPoster.post(new EventMessage(EventType.CHANGE_HOME_TOP_TAB, "zq"));
        HomeSportFeedTest.idle();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(false, recorder.digitFlags.get(recorder.digitFlags.size() - 1));
        // Unregistered only if every assertion passed; a failure leaves the recorder on the bus.
        EventPoster.unregister(recorder);
    }

    @Test
    public void activityPopupsShowOnceADay() {
        HomeFragment home = show();
        // Hosting with no closing time stored shows the full popup as a dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View floatView = home.requireView().findViewById(R.id.view_activity_float);
        assertEquals(View.VISIBLE, floatView.getVisibility());

        popup.findViewById(R.id.iv_close).performClick();
        // The float has its own close button, separate from the dialog's.
        floatView.findViewById(R.id.close_button).performClick();
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, floatView.getVisibility());

        // Shown again the same day: neither comes back.
        HomeFragment again = show();
        // The latest dialog is still the first one, so the second show created none.
        assertEquals(popup, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, again.requireView().findViewById(R.id.view_activity_float).getVisibility());
    }

    @Test
    public void popupsClosedOnAnEarlierDayShowAgain() {
        // One day back: now minus 86,400,000 ms.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        MMUtils.appCommon().put(FULL_KEY, yesterday);
        MMUtils.appCommon().put(FLOAT_KEY, yesterday);
        HomeFragment home = show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.view_activity_float).getVisibility());
    }
}
