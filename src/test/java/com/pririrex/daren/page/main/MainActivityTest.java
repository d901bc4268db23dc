/*
 * Starts MainActivity through the manifest's application against the stub API server that
 * AppStart.startServer returns before each test, and checks the bottom tabs, tab changes posted on
 * the event bus and the version-update dialog. Every activity made by start() is kept so tearDown
 * can destroy it. tearDown also removes the stored open time of the update dialog and resets
 * RxJavaPlugins, so one test's update state does not carry into the next. Tests that change the
 * version reply call server.setVersion before start(), because the dialog is already there when
 * start() returns.
 */
package com.pririrex.daren.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brarevio.apistub.ApiStubServer;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.award.AwardFragment;
import com.brarevio.lotteryman.page.expert.ExpertFragment;
import com.brarevio.lotteryman.page.home.HomeFragment;
import com.brarevio.lotteryman.page.match.MatchFragment;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.databinding.ActivityMainBinding;
import com.pririrex.daren.page.mine.activity.MineFragment;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.AppStart;
import event.EventMessage;
import event.EventPoster;
import io.reactivex.plugins.RxJavaPlugins;
import trend.TrendFragment;
import update.UpdateDialogHelper;

/** The launcher's tab shell through the application from the manifest and the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MainActivityTest {
    private ApiStubServer server;
    /**
     * Controllers of every activity started in the current test, destroyed in tearDown; the
     * forced-update test recreates the first one.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : started) c.destroy();
        // The stored open time decides whether an optional update dialog shows again, so it must
        // be removed between tests.
        MMUtils.appCommon().remove(UpdateDialogHelper.KEY_OPEN_TIME);
        RxJavaPlugins.reset();
        server.stop();
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume, and AppStart.idle is called
        // before the activity is handed back.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        AppStart.idle();
        return c.get();
    }

    private static ActivityMainBinding vb(MainActivity a) {
        // Binds to the parent of the view pager, used as the root of the activity's layout,
        // because the test holds no reference to the activity's own binding.
        return ActivityMainBinding.bind((View) a.findViewById(R.id.view_pager).getParent());
    }

    private static Fragment page(MainActivity a, int position) {
        // Tab pages are found by the tag "f" plus their position; the result is null for a page
        // not yet made.
        return a.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static DialogFragment updateDialog(MainActivity a) {
        // The update dialog is looked up by its tag "version_update"; null means none was shown.
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("version_update");
    }

    @Test
    public void startsOnTheHomeTabWithTheStandInsData() {
        // The application joins both generations' set-ups: the older one's game names are there.
        assertEquals("双色球", LotteryManApplication.gameMap.get("ssq").gameName);
        MainActivity a = start();
        ActivityMainBinding vb = vb(a);
        assertEquals(0, vb.viewPager.getCurrentItem());
        assertTrue(vb.mainBottomTabBar.rbHome.isChecked());
        // Outside digit mode the match button shows and the award button is hidden.
        assertEquals(View.VISIBLE, vb.mainBottomTabBar.rbMatch.getVisibility());
        assertEquals(View.GONE, vb.mainBottomTabBar.rbAward.getVisibility());
        assertTrue(page(a, 0) instanceof HomeFragment);
        // The home page has to show an expert name from the stub data by the time start() returns.
        assertTrue(AppStart.texts(page(a, 0).requireView()).contains("足彩老李"));
        // The stand-in's version needs no update: no dialog.
        assertNull(updateDialog(a));
    }

    @Test
    public void eachRadioButtonShowsItsTabAndDigitModeSwapsTheButtons() {
        MainActivity a = start();
        ActivityMainBinding vb = vb(a);
        View[] buttons = {vb.mainBottomTabBar.rbHome, vb.mainBottomTabBar.rbExpert, vb.mainBottomTabBar.rbAward,
                vb.mainBottomTabBar.rbTrend, vb.mainBottomTabBar.rbMatch, vb.mainBottomTabBar.rbMine};
        Class<?>[] pages = {HomeFragment.class, ExpertFragment.class, AwardFragment.class,
                TrendFragment.class, MatchFragment.class, MineFragment.class};
        // Clicking from the last button back to the first means every tap changes the page, since
        // the activity starts on position 0.
        for (int i = buttons.length - 1; i >= 0; i--) {
            buttons[i].performClick();
            AppStart.idle();
            assertEquals(i, vb.viewPager.getCurrentItem());
            // The pages array gives the page class behind each button, in the same order as the
            // buttons array.
            assertEquals(pages[i], page(a, i).getClass());
        }
        // Posting UPDATE_DIGIT_TAB_FRAGMENT with true swaps the bar into digit mode: trend becomes
        // visible and match is hidden.
        EventPoster.post(new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, true));
        AppStart.idle();
        assertEquals(View.VISIBLE, vb.mainBottomTabBar.rbTrend.getVisibility());
        assertEquals(View.GONE, vb.mainBottomTabBar.rbMatch.getVisibility());
    }

    @Test
    public void aForcedUpdateShowsEveryTimeAndCannotBeDismissed() {
        // updateWay 2 is the forced kind, and 5.2.0 is higher than the installed version, so the
        // dialog appears on start.
        server.setVersion("HDDR", "{\"version\":\"5.2.0\",\"versionUpdateCopy\":\"新功能\",\"downloadLink\":\"\",\"updateWay\":2}");
        // An open time of now would hold back an optional dialog for a day; setting it here shows
        // that a forced one appears regardless.
        MMUtils.appCommon().put(UpdateDialogHelper.KEY_OPEN_TIME, System.currentTimeMillis());
        DialogFragment dialog = updateDialog(start());
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_skip).getVisibility());
        assertTrue(MainActivity.isShowedUpdateDialog);

        // Turning the phone rebuilds the screen, and the dialog with it.
        started.get(0).recreate();
        AppStart.idle();
        // After recreate the dialog must be fetched again from the new activity's fragment
        // manager.
        dialog = updateDialog(started.get(0).get());
        assertEquals("发现新版本 5.2.0", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aDismissedOptionalUpdateStaysAwayUntilTheNextDay() {
        // updateWay 1 is the optional kind, whose dialog has a skip button.
        server.setVersion("HDDR", "{\"version\":\"5.2.0\",\"versionUpdateCopy\":\"新功能\",\"downloadLink\":\"\",\"updateWay\":1}");
        DialogFragment dialog = updateDialog(start());
        dialog.getDialog().findViewById(R.id.tv_skip).performClick();
        AppStart.idle();
        assertFalse(MainActivity.isShowedUpdateDialog);

        // No open time was set by the test, yet a second start on the same day shows no dialog, so
        // the skip must have recorded the time.
        assertNull(updateDialog(start()));

        // Moving the stored time back 24 × 3600 × 1000 = 86,400,000 ms makes the next start show
        // the dialog again.
        MMUtils.appCommon().put(UpdateDialogHelper.KEY_OPEN_TIME, System.currentTimeMillis() - 24 * 3600 * 1000L);
        assertTrue(updateDialog(start()).getDialog().isShowing());
    }

    @Test
    public void theWebPagesAndHomesTabSwitchesLandOnTheirTabs() {
        MainActivity a = start();
        ActivityMainBinding vb = vb(a);
        // The web page names the target by fragment class name; MatchFragment sits at position 4,
        // matching the button order above.
        EventPoster.post(new EventMessage(EventType.H5_CHANGE_MAIN_BOTTOM_TAB, "{\"activityName\":\"MatchFragment\",\"param1\":\"1\"}"));
        AppStart.idle();
        assertEquals(4, vb.viewPager.getCurrentItem());

        // A coupon message carrying a game code brings the pager back to home, position 0.
        EventPoster.post(new EventMessage(EventType.H5_COUPON_TO_HOME_TAB, "fc_ssq"));
        AppStart.idle();
        assertEquals(0, vb.viewPager.getCurrentItem());

        // Home's "more matches" posts the match tab's number.
        EventPoster.post(new EventMessage(EventType.CHANGE_MAIN_BOTTOM_TAB, 4));
        AppStart.idle();
        assertEquals(4, vb.viewPager.getCurrentItem());
    }
}
