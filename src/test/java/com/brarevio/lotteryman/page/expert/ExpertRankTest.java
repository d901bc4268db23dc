/*
 * Drives the sport expert ranking tabs of one play type through StandInTest: a tab is selected,
 * its page looked up by tag, and the test waits until the server's answer fills it. The rows
 * helper reads the list's ids and banner rows, and the row helper lays the list out to read the
 * views of a single row. The tests cover the day windows, the on-sale filter, the streak tabs, and
 * following an expert before and after signing in.
 */
package com.brarevio.lotteryman.page.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pririrex.daren.page.home.data.DalroLioBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sport expert rankings of one play type: the day windows and streak tabs, the on-sale filter,
 * the banner row after the fourth expert, and following an expert.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankTest extends StandInTest {

    /**
     * The match type and rank type must be set before hosting, since the tabs are built when the
     * view is created.
     */
    private static ExpertTagFragment rankTabs(String matchType, String rankType) {
        ExpertTagFragment tabs = ExpertTagFragment.newInstance();
        tabs.setParams(matchType, rankType);
        return host(tabs);
    }

    /**
     * Selecting the tab makes the pager create its page, which is then found by its "f" + position
     * tag.
     */
    private static Fragment page(ExpertTagFragment tabs, int position) throws InterruptedException {
        ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout_tag)).getTabAt(position).select();
        idle();
        Fragment page = tabs.getChildFragmentManager().findFragmentByTag("f" + position);
        // The page loads from the server on another thread, so the test waits for the first rows.
        await(() -> !listOf(page).getData().isEmpty());
        return page;
    }

    /** The experts' ids in list order, "banner" for the banner row. */
    private static List<String> rows(Fragment page) {
        // Rows of any type other than banner and item are skipped, so a loading row never shows up
        // here.
        List<String> ids = new ArrayList<>();
        for (Object row : listOf(page).getData()) {
            DalroLioBean bean = (DalroLioBean) row;
            if (bean.getItemType() == HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType()) {
                ids.add("banner");
            } else if (bean.getItemType() == HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType()) {
                ids.add(bean.getUserId());
            }
        }
        return ids;
    }

    private static View row(Fragment page, int position) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // A forced exact 1080 x 1920 measure and layout binds the rows, so findViewByPosition
        // returns a view; for a row not laid out it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void rankingsFollowTheDayWindowAndTheOnSaleFilter() throws InterruptedException {
        ExpertTagFragment tabs = rankTabs("zq", "hitrate");
        TabLayout tabLayout = tabs.requireView().findViewById(R.id.tabLayout_tag);
        // One tab per day window; tab 0 is 7 days and tab 2 is 30 days.
        assertEquals(3, tabLayout.getTabCount());

        // 近7天 by hit rate, the banner after the experts (fewer than four of them).
        Fragment week = page(tabs, 0);
        assertEquals("[20001, 20005, banner]", rows(week).toString());
        // tv_number holds the hit rate, 76 for the first expert.
        assertEquals("76", ((TextView) row(week, 0).findViewById(R.id.tv_number)).getText().toString());
        // The record line "12中9" is 9 hits out of 12.
        assertEquals("12中9", ((TextView) row(week, 0).findViewById(R.id.tv_right)).getText().toString());

        // Over 30 days the second expert leads.
        Fragment month = page(tabs, 2);
        assertEquals("[20005, 20001, banner]", rows(month).toString());
        assertEquals("41中32", ((TextView) row(month, 0).findViewById(R.id.tv_right)).getText().toString());

        // Only experts with schemes on sale, in every page.
        ((CheckBox) tabs.requireView().findViewById(R.id.checkbox_on_sale)).setChecked(true);
        idle();
        await(() -> rows(month).size() == 2);
        assertEquals("[20001, banner]", rows(month).toString());
        await(() -> rows(week).size() == 2);
        assertEquals("[20001, banner]", rows(week).toString());
    }

    @Test
    public void streakTabsRankByCurrentAndBestStreak() throws InterruptedException {
        // With the streak rank type, tab 0 ranks by the current streak and tab 1 by the best
        // streak.
        ExpertTagFragment tabs = rankTabs("zq", "streak");

        Fragment current = page(tabs, 0);
        assertEquals("[20001, 20005, banner]", rows(current).toString());
        // The first expert's current streak is 6.
        assertEquals("6", ((TextView) row(current, 0).findViewById(R.id.tv_number)).getText().toString());
        assertEquals("连红", ((TextView) row(current, 0).findViewById(R.id.tv_description)).getText().toString());

        // Ranked by best streak, the order flips.
        assertEquals("[20005, 20001, banner]", rows(page(tabs, 1)).toString());
    }

    @Test
    public void followingNeedsLoginAndHoldsAfterAReload() throws InterruptedException {
        ExpertTagFragment tabs = rankTabs("zq", "hitrate");
        Fragment week = page(tabs, 0);

        // Logged out, the button opens the login screen and stays as it was.
        View followSecond = row(week, 1).findViewById(R.id.focus_button);
        // Logged out, the click starts LoginActivity instead of following.
        followSecond.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(followSecond.isSelected());

        // Signed in, the list reloads with the user's follows; following 20005 holds after a reload.
        signIn();
        // Pausing and resuming the host activity makes the page reload with the signed-in user's
        // follows.
        hostActivity.pause().resume();
        idle();
        // User 10001 follows 20001, the first row, so that row shows as followed once the reload
        // lands.
        await(() -> ((DalroLioBean) listOf(week).getData().get(0)).isFocus());
        // The reload rebinds the rows, so the second row's button is looked up again.
        followSecond = row(week, 1).findViewById(R.id.focus_button);
        assertFalse(followSecond.isSelected());
        followSecond.performClick();
        idle();
        // The click marks the button selected.
        assertTrue(followSecond.isSelected());

        ((DalroLioFragment) week).loadData(1);
        idle();
        // 20005 still shows as followed after the reload, so the follow was stored by the server.
        await(() -> ((DalroLioBean) listOf(week).getData().get(1)).isFocus());
        assertTrue(row(week, 1).findViewById(R.id.focus_button).isSelected());
    }
}
