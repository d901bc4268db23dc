/*
 * Hosts MatchFragment in a plain Robolectric FragmentActivity and drives its football, basketball
 * and sfc lists by tab clicks, popups, EventPoster messages and server updates. The helpers walk
 * nested child fragment managers: `ball()` finds the resumed MatchBallFragment, and `page()` finds
 * the resumed MatchDataFragment inside it. `pageWith` waits until that page's list holds a given
 * number of matches. Every test must call `open()` before these helpers, because it creates both
 * `controller` and `matchFragment`. `tearDown` destroys whichever controller is current, so a test
 * that reopens must first destroy the earlier one itself.
 */
package com.brarevio.lotteryman.page.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.view.MatchTopTabSwitchView;
import com.google.android.material.tabs.TabLayout;
import com.pririrex.daren.bus.EventType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The match tab hosted in a plain activity, its lists fed by the API stand-in's live feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MatchTabTest extends StandInTest {
    /**
     * Replaced on every `open()`; only the latest one is destroyed in `tearDown`.
     */
    private ActivityController<FragmentActivity> controller;
    private MatchFragment matchFragment;

    @After
    public void tearDown() {
        // Destroys the activity opened last; the follow test destroys its first activity itself
        // before opening again.
        controller.pause().stop().destroy();
    }

    private void open() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        matchFragment = new MatchFragment();
        // `commitNow` attaches the fragment synchronously, and `idle()` then runs whatever it
        // posted to the main looper.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, matchFragment).commitNow();
        idle();
    }

    /**
     * Runs every task queued on the main looper without moving the clock forward.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first child of `type` that is resumed, so a page that is attached but not in
     * front is skipped; returns null when there is none.
     */
    private static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private MatchBallFragment ball() {
        return shown(matchFragment, MatchBallFragment.class);
    }

    /**
     * Null while no ball fragment is resumed, so callers inside waits can test for null instead of
     * failing.
     */
    private MatchDataFragment page() {
        MatchBallFragment ball = ball();
        return ball == null ? null : shown(ball, MatchDataFragment.class);
    }

    /** The shown page once its list holds {@code rows} matches. */
    private MatchDataFragment pageWith(int rows) throws InterruptedException {
        // The list reports one row beyond its matches, so 3 matches means a count of 4.
        await(() -> page() != null && list(page()).getCount() - 1 == rows);
        return page();
    }

    private static StickyListHeadersListView list(MatchDataFragment page) {
        return page.getView().findViewById(R.id.listView);
    }

    private static TabLayout tabs(MatchBallFragment ball) {
        return ball.getView().findViewById(R.id.tabLayout);
    }

    /**
     * Fully qualified, as no import brings in ViewPager2.
     */
    private androidx.viewpager2.widget.ViewPager2 pager() {
        return matchFragment.getView().findViewById(R.id.view_pager);
    }

    private MatchTopTabSwitchView switchView() {
        return matchFragment.getView().findViewById(R.id.matchTopTabSwitchView);
    }

    private static List<String> leftTeams(MatchDataFragment page) {
        List<String> teams = new ArrayList<>();
        StickyListHeadersListView list = list(page);
        // Stops before the last row, which is not a match; the same `count - 1` rule as in
        // `pageWith`.
        for (int i = 0; i < list.getCount() - 1; i++) {
            teams.add(((SseMatchBean) list.getItemAtPosition(i)).getHomeChs());
        }
        return teams;
    }

    private static View row(MatchDataFragment page, int position) {
        // Passing a null convertView makes the adapter build and bind a fresh row, so the
        // assertions read the current bean's state.
        return list(page).getAdapter().getView(position, null, list(page));
    }

    private static void selectTab(MatchBallFragment ball, int index) {
        TabLayout tabs = tabs(ball);
        // The click handlers run through the main looper, so it is drained straight after.
        tabs.selectTab(tabs.getTabAt(index));
        idle();
    }

    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Fails at once when no dialog is open, instead of letting a later lookup throw on null.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void clickRow(Dialog dialog, int id, int position) {
        RecyclerView list = dialog.findViewById(id);
        // A dialog's RecyclerView has no size under Robolectric until it is measured and laid out
        // by hand, and `findViewHolderForAdapterPosition` returns null for a row that was never
        // laid out. The list is 1000 wide and at most 2000 high.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String nextScreen() {
        // Takes the next started intent off the application's queue, so each call reads a newer
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void footballListIsGroupedByDayAndTheDateStripAndPopupMoveToADay() throws Exception {
        open();
        MatchBallFragment ball = ball();
        assertEquals(4, tabs(ball).getTabCount());
        // Four sub-tabs, and the one at index 1 is selected when the tab opens.
        assertEquals(1, tabs(ball).getSelectedTabPosition());
        MatchDataFragment page = pageWith(3);
        assertEquals("[曼联, 皇马, 阿森纳]", leftTeams(page).toString());
        // One sticky header per day: the 03:00 match belongs to 2 March.
        StickyListHeadersListView list = list(page);
        MatchListAdapterView headers = new MatchListAdapterView(list);
        // A header id encodes the day as a yyyymmdd number: the first match falls on 20250301, and
        // the next two, including the 03:00 one, on 20250302.
        assertEquals(20250301L, headers.id(0));
        assertEquals(20250302L, headers.id(1));
        assertEquals(20250302L, headers.id(2));
        assertEquals("03-01 周六", headers.text(0));

        // The strip has a day each; tapping 2 March scrolls there.
        RecyclerView strip = ball.getView().findViewById(R.id.rv_date);
        // Two days in the list give two strip items.
        await(() -> strip.getAdapter().getItemCount() == 2);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1000, strip.getMeasuredHeight());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping 2 March moves the list to position 1, where that day's first match sits.
        await(() -> list.getFirstVisiblePosition() == 1);

        // The popup lists the same days; picking 1 March scrolls back.
        ball.getView().findViewById(R.id.iv_date).performClick();
        idle();
        // Row 0 of the popup is 1 March, so the list returns to position 0.
        clickRow(popup(), R.id.m_list_view, 0);
        await(() -> list.getFirstVisiblePosition() == 0);
    }

    @Test
    public void leagueFilterKeepsTheChosenLeaguesThroughLiveChangesUntilTheNextWholeList() throws Exception {
        open();
        MatchBallFragment ball = ball();
        MatchDataFragment page = pageWith(3);
        ball.getView().findViewById(R.id.tvRightMenu).performClick();
        idle();
        Dialog filter = popup();
        // Every league starts chosen; dropping 英超 leaves 西甲.
        RecyclerView leagues = filter.findViewById(R.id.m_list_view);
        // Two leagues, 英超 and 西甲, and the filter opens with both chosen.
        assertEquals(2, leagues.getAdapter().getItemCount());
        // Clicking row 0 unchecks 英超; the choice takes effect only on `tv_action_ok`.
        clickRow(filter, R.id.m_list_view, 0);
        filter.findViewById(R.id.tv_action_ok).performClick();
        idle();
        assertEquals("[皇马]", leftTeams(page).toString());

        // A live change to 皇马's match updates that row in place and leaves the filter as it is.
        server.updateMatch("5002", "{\"state\": 1, \"homeScore\": 1, \"matchMinutes\": \"12'\"}");
        await(() -> ((SseMatchBean) list(page).getItemAtPosition(0)).getHomeScore() == 1);
        assertEquals("[皇马]", leftTeams(page).toString());

        // Coming back to the tab reconnects, and the whole list comes back unfiltered.
        selectTab(ball, 0);
        selectTab(ball, 1);
        // Leaving the tab and coming back brings a new whole list that shows all three matches
        // again.
        pageWith(3);
    }

    @Test
    public void subTabsLoadTheirListsAndFollowNeedsLogin() throws Exception {
        open();
        MatchBallFragment ball = ball();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs(ball).getTabCount(); i++) {
            labels.add(((TextView) tabs(ball).getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        assertEquals("[全部, 热门, 焦点, 关注]", labels.toString());
        // Index 2 (焦点) has no matches, so the empty view is shown.
        selectTab(ball, 2);
        await(() -> page() != null && page().getView().findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);
        selectTab(ball, 0);
        pageWith(3);

        selectTab(ball, 3);
        // Logged out, choosing 关注 starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void followStarRecordsTheFollowWhenLoggedInAndAsksForLoginOtherwise() throws Exception {
        open();
        MatchDataFragment page = pageWith(3);
        row(page, 0).findViewById(R.id.focus_icon).performClick();
        idle();
        // Logged out, the star opens login rather than following.
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // `open()` builds a new controller, so the logged-out one is destroyed here.
        controller.pause().stop().destroy();

        signIn();
        open();
        page = pageWith(3);
        View star = row(page, 1).findViewById(R.id.focus_icon);
        // Row 1 (皇马) starts unfollowed; row 0 is already followed once signed in.
        assertFalse(star.isSelected());
        star.performClick();
        idle();
        assertTrue(star.isSelected());

        // The server now lists 皇马's match under 关注, after the 曼联 match the user already follows.
        selectTab(ball(), 3);
        // Two rows under 关注: the match followed before and the one just followed.
        await(() -> page() != null && list(page()).getCount() - 1 == 2);
        assertEquals("[曼联, 皇马]", leftTeams(page()).toString());
        assertTrue(((SseMatchBean) list(page()).getItemAtPosition(1)).isFocus());
    }

    @Test
    public void backToAllFromFollowShowsTheWholeListAgain() throws Exception {
        signIn();
        open();
        pageWith(3);
        selectTab(ball(), 3);
        // Signed in, 关注 holds a single match, as opposed to three under 全部.
        await(() -> page() != null && list(page()).getCount() - 1 == 1);
        selectTab(ball(), 0);
        pageWith(3);
    }

    @Test
    public void aBasketballRowShowsBothTeams() throws Exception {
        open();
        // `btn_yupan` switches to basketball, whose list holds one match.
        switchView().findViewById(R.id.btn_yupan).performClick();
        MatchDataFragment page = pageWith(1);
        assertEquals("勇士", ((TextView) row(page, 0).findViewById(R.id.team_left)).getText().toString());
        assertEquals("湖人", ((TextView) row(page, 0).findViewById(R.id.team_right)).getText().toString());
    }

    @Test
    public void aScoreChangeFromTheFeedShowsInTheRow() throws Exception {
        open();
        MatchDataFragment page = pageWith(3);
        // A match not yet started shows `vs_text`.
        assertEquals(View.VISIBLE, row(page, 0).findViewById(R.id.vs_text).getVisibility());

        server.updateMatch("5001", "{\"state\": 3, \"homeScore\": 2, \"awayScore\": 1, \"matchMinutes\": \"67'\"}");
        // State 3 is shown as "下半场" with the match minute.
        await(() -> ((SseMatchBean) list(page).getItemAtPosition(0)).getState() == 3);
        View row = row(page, 0);
        assertEquals("2", ((TextView) row.findViewById(R.id.score_left)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.score_right)).getText().toString());
        assertEquals("下半场 67'", ((TextView) row.findViewById(R.id.status_text)).getText().toString());
        // The update changes a row in place: still three matches, none added.
        assertEquals(3, list(page).getCount() - 1);
    }

    @Test
    public void sfcListShowsTheCurrentIssueAndTheStripAndPopupSwitchIssues() throws Exception {
        open();
        MatchTopTabSwitchView tabs = matchFragment.getView().findViewById(R.id.matchTopTabSwitchView);
        // `btn_zixun` moves the pager to page 2, the sfc list.
        tabs.findViewById(R.id.btn_zixun).performClick();
        idle();
        assertEquals(2, pager().getCurrentItem());
        await(() -> shown(matchFragment, MatchSfcFragment.class) != null);
        MatchSfcFragment sfc = shown(matchFragment, MatchSfcFragment.class);
        RecyclerView matches = sfc.getView().findViewById(R.id.rv);
        RecyclerView strip = sfc.getView().findViewById(R.id.rv_date);
        // The first issue with a match still to play opens.
        await(() -> strip.getAdapter().getItemCount() == 2);
        // The issue opened first is the current one, with 尤文 and 巴黎.
        assertEquals("[尤文, 巴黎]", sfcTeams(matches).toString());

        // Laid out by hand, for the same reason as in `clickRow`.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1000, strip.getMeasuredHeight());
        // Strip position 0 holds the other issue, whose matches replace the list.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("[国米, 拜仁]", sfcTeams(matches).toString());

        // The popup lists the newest issue first, the current one marked.
        sfc.getView().findViewById(R.id.iv_date).performClick();
        idle();
        Dialog issues = popup();
        RecyclerView rows = issues.findViewById(R.id.m_list_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1000, rows.getMeasuredHeight());
        // Row 0 is the newest issue, labelled "25032期(当期)" as the current one.
        assertEquals("25032期(当期)", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_date)).getText().toString());
        // Picking the current issue brings its matches back.
        clickRow(issues, R.id.m_list_view, 0);
        assertEquals("[尤文, 巴黎]", sfcTeams(matches).toString());
    }

    private static List<String> sfcTeams(RecyclerView matches) {
        List<String> teams = new ArrayList<>();
        // The sfc adapter is a BaseQuickAdapter, whose `getData()` gives the bound beans.
        for (Object bean : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) matches.getAdapter()).getData()) {
            teams.add(((SseMatchBean) bean).getHomeChs());
        }
        return teams;
    }

    @Test
    public void tabSwitchEventsFromHomeAndTheWebPageSelectTheMatchTab() {
        open();
        EventPoster.post(new EventMessage(EventType.CHANGE_MATCH_TOP_TAB, "lq"));
        idle();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(1, switchView().getSelectedPosition());
        EventPoster.post(new EventMessage(EventType.CHANGE_MATCH_TOP_TAB, "sfc"));
        idle();
        assertEquals(2, pager().getCurrentItem());
        assertEquals(2, switchView().getSelectedPosition());
        EventPoster.post(new EventMessage(EventType.CHANGE_MATCH_TOP_TAB, "zq"));
        idle();
        assertEquals(0, pager().getCurrentItem());
        assertEquals(0, switchView().getSelectedPosition());
    }

    /** The list's sticky headers. */
    static final class MatchListAdapterView {
        private final StickyListHeadersListView list;

        MatchListAdapterView(StickyListHeadersListView list) {
            this.list = list;
        }

        long id(int position) {
            return list.getAdapter().getHeaderId(position);
        }

        String text(int position) {
            // A header built with a null convertView and the list's parent holds the date text for
            // the row at `position`, for example "03-01 周六".
            View header = list.getAdapter().getHeaderView(position, null, (ViewGroup) list.getParent());
            return ((TextView) header.findViewById(R.id.date_text)).getText().toString();
        }
    }
}
