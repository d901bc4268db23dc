/*
 * Hosts the award tab through StandInTest and checks its two child pages against the test server's
 * data. The first test reads the digit page, empties it and pulls to refresh to show the rows come
 * back from the server, then posts the bus event that switches to the sport page. The second test
 * stops the server before a refresh and checks that the rows, the refresh state and the banner
 * survive.
 */
package com.brarevio.lotteryman.page.award;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.award.bean.DigitAwardDetailBean;
import com.brarevio.lotteryman.page.award.bean.SportteryAwardDetailBean;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotteryman.view.HomeTopTabSwitchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririrex.daren.bus.EventType;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import event.EventMessage;
import event.EventPoster;

/**
 * The award tab: the latest digit draws and the sport pool's issues from the stand-in, a pull to
 * refresh that reloads them, and a failed reload that keeps what was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardFragmentTest extends StandInTest {

    /**
     * The digit page is read first. The sport page is read only after the switch event moves the
     * pager to it.
     */
    @Test
    public void latestDigitAndSportDrawsShowAndPullToRefreshReloads() {
        AwardFragment award = host(new AwardFragment());
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f0" is the first
        // page.
        DigitAwardFragment digit = (DigitAwardFragment) award.getChildFragmentManager().findFragmentByTag("f0");
        BaseQuickAdapter<DigitAwardDetailBean, ?> draws = listOf(digit);

        // One row per lottery, its latest issue; the trend page's banner above them.
        assertEquals(3, draws.getData().size());
        // Rows come in server order; the first is the ssq game's issue 2025023.
        DigitAwardDetailBean ssq = draws.getData().get(0);
        assertEquals("fc_ssq", ssq.getGameEn());
        assertEquals("2025023", ssq.getIssue());
        // The one header is the banner above the rows.
        assertEquals(1, draws.getHeaderLayoutCount());

        // The list is emptied first, so three rows after the refresh can only come from a fresh
        // load.
        draws.setList(new ArrayList<>());
        refreshOf(digit).autoRefresh();
        idle();
        assertEquals(3, draws.getData().size());
        // None means the refresh finished instead of staying in its refreshing state.
        assertEquals(RefreshState.None, refreshOf(digit).getState());

        // The sport tab, as the digit/sport switch posts it.
        EventPoster.post(new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, false));
        // Lets the posted event switch the pager and create the sport page before it is looked up.
        idle();
        assertEquals(1, ((ViewPager2) award.requireView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, ((HomeTopTabSwitchView) award.requireView().findViewById(R.id.award_top_tab_switch_view)).getSelectedPosition());
        // "f1" exists only once the pager has moved to item 1.
        SportteryAwardFragment sport = (SportteryAwardFragment) award.getChildFragmentManager().findFragmentByTag("f1");
        BaseQuickAdapter<SportteryAwardDetailBean, ?> issues = listOf(sport);
        assertEquals(2, issues.getData().size());
        assertEquals("25030", issues.getData().get(0).getIssue());
        // The first sport issue, "25030", carries 14 match results.
        assertEquals(14, issues.getData().get(0).getResults().size());
    }

    @Test
    public void aFailedReloadKeepsTheDrawsShown() {
        AwardFragment award = host(new AwardFragment());
        DigitAwardFragment digit = (DigitAwardFragment) award.getChildFragmentManager().findFragmentByTag("f0");

        // With the server down, the reload fails.
        server.stop();
        refreshOf(digit).autoRefresh();
        idle();

        // The three rows from the first load are still there after the failure.
        assertEquals(3, listOf(digit).getData().size());
        // The failure still ends the refresh; a header left refreshing would not be None.
        assertEquals(RefreshState.None, refreshOf(digit).getState());
        assertEquals(View.VISIBLE, digit.requireView().findViewById(R.id.homeBanner).getVisibility());
    }
}
