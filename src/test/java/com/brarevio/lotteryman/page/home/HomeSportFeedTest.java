/*
 * Hosts HomeSportFragment in a fresh activity and checks its pages against the test server's data:
 * the football page's banner, tools, experts, matches and scheme tabs, the 14-match page's winners
 * row, the follow tab added after sign-in, paging, and a failed refresh. Each test calls sportPage
 * once, which stores the activity in host for tearDown to destroy. The h1200dp config gives a tall
 * screen, and a stepped idle lets the pages and their lists load before the assertions.
 */
package com.brarevio.lotteryman.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.banner.HomePageBinder;
import event.EventPoster;
import app.banner.SchemePagerAdapter;

/**
 * The sport part of the home tab (HomeSportFragment and its football page, HomeFragment2) hosted in
 * a plain activity, its data from the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeSportFeedTest extends StandInTest {
    /**
     * Set by sportPage; tearDown destroys it, so each test must call sportPage.
     */
    private ActivityController<AppCompatActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        HomePageBinder.clearState();
    }

    /**
     * Six 100 ms steps advance the main looper 600 ms in all. Work posted during one step with a
     * short delay runs in a later step. It hides StandInTest's two-second idle for this class and
     * for HomeFragmentTest.
     */
    protected static void idle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The page of the sport tab at {@code position} (football, basketball, 14 matches). */
    private Fragment sportPage(int position) {
        // A new activity each time; sportPage is called once per test.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomeSportFragment sport = HomeSportFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, sport).commitNow();
        idle();
        // ViewPager2's "f" + position tag finds the created page: 0 football, 1 basketball, 2 the
        // 14 matches.
        return sport.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private Fragment footballPage() {
        return sportPage(0);
    }

    private static SchemePagerAdapter schemeTabs(Fragment page) {
        // The scheme tabs sit in their own ViewPager2 inside the page.
        ViewPager2 pager = page.requireView().findViewById(R.id.paramTypeFragmentViewPagerPage);
        return (SchemePagerAdapter) pager.getAdapter();
    }

    private static List<String> titles(SchemePagerAdapter tabs) {
        List<String> out = new ArrayList<>();
        // The titles in tab order, as the tab row shows them.
        for (int i = 0; i < tabs.getItemCount(); i++) {
            out.add(tabs.getPageTitle(i).toString());
        }
        return out;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    private static void pullToRefresh(Fragment page) {
        SmartRefreshLayout refresh = page.requireView().findViewById(R.id.refreshLayout);
        // No delay, a 10 ms animation, full drag, and animationOnly false, so the refresh listener
        // actually fires a reload.
        refresh.autoRefresh(0, 10, 1f, false);
        idle();
        // The extra two seconds lets the reload answer and the header finish, success or failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void footballPageShowsBannerToolsExpertsMatchesAndSchemeTabs() {
        Fragment page = footballPage();
        View root = page.requireView();

        View banner = root.findViewById(R.id.homeBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewPager tools = root.findViewById(R.id.view_pager);
        // The tools pager has a single page.
        assertEquals(1, tools.getAdapter().getCount());

        RecyclerView experts = root.findViewById(R.id.expertRecyclerView);
        // The first expert card shows 足彩老李, the expert with id 20001.
        assertEquals("足彩老李", ((TextView) experts.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView matches = root.findViewById(R.id.matchRecyclerView);
        assertEquals("曼联", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_teamLeft)).getText().toString());

        // Logged out the user follows nobody, so there is no 关注 tab.
        SchemePagerAdapter tabs = schemeTabs(page);
        assertEquals(List.of("精选", "连红"), titles(tabs));
        // getFragments() follows the tab order, so index 0 is the 精选 list.
        RecyclerView schemes = list(tabs.getFragments().get(0));
        TextView title = schemes.findViewById(R.id.tv_scheme_title);
        assertEquals("西甲：皇马让球胜", title.getText().toString());

        // A scheme and an expert open their expert's page.
        schemes.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The message is the opened URL, so a failure shows what was opened.
        assertTrue(opened.getStringExtra("param1"), opened.getStringExtra("param1").endsWith("expert/detail/20001/zq"));
        experts.getChildAt(0).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getStringExtra("param1").endsWith("expert/detail/20001/zq"));

        // The match block asks for the match tab (4) showing football.
        HomeFragmentTest.Recorder recorder = new HomeFragmentTest.Recorder();
        EventPoster.register(recorder);
        // The recorder is on the bus only around the click, so it holds just the two events the
        // click posts, in order.
        root.findViewById(R.id.expertRecyclerContainer).performClick();
        EventPoster.unregister(recorder);
        assertEquals(List.of("CHANGE_MAIN_BOTTOM_TAB:4", "CHANGE_MATCH_TOP_TAB:zq"), recorder.events);
    }

    @Test
    public void theFourteenMatchPageShowsItsWinnersInARow() {
        View root = sportPage(2).requireView();
        // On the 14-match page the plain experts row is gone and the winners row takes its place.
        assertEquals(View.GONE, root.findViewById(R.id.expertRecyclerContainer).getVisibility());
        View winners = root.findViewById(R.id.expertWinnerRecyclerContainer);
        assertEquals(View.VISIBLE, winners.getVisibility());
        RecyclerView row = winners.findViewById(R.id.expertRecyclerView);
        // tv_count shows how many times the winner hit: "中3次".
        assertEquals("中3次", ((TextView) row.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void pullToRefreshReloadsAndAddsTheFollowTabOnceTheUserFollowsSomeone() {
        Fragment page = footballPage();
        assertEquals(List.of("精选", "连红"), titles(schemeTabs(page)));

        // User 10001 follows expert 20001, who has football schemes.
        signIn();
        // The refresh reloads the scheme tabs with the token signIn stored.
        pullToRefresh(page);

        SchemePagerAdapter tabs = schemeTabs(page);
        // 关注 is added at the front.
        assertEquals(List.of("关注", "精选", "连红"), titles(tabs));
        ViewPager2 pager = page.requireView().findViewById(R.id.paramTypeFragmentViewPagerPage);
        // Item 1 keeps 精选 selected after the tab is added in front of it.
        assertEquals(1, pager.getCurrentItem());
        // Jumping without animation, then idling, creates the 关注 page before its list is read.
        pager.setCurrentItem(0, false);
        idle();
        RecyclerView followed = list(tabs.getFragments().get(0));
        // The followed list's rows use tvName, not tv_name.
        assertEquals("足彩老李", ((TextView) followed.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aSchemeListLoadsItsNextPageAtTheBottom() throws InterruptedException {
        // 60 more football schemes: more than one page of 50.
        for (int i = 0; i < 60; i++) {
            // Ids 2000 to 2059, all by expert 20001 for football, so all 60 join the 精选 list.
            server.add("schemes", "{\"recommendId\":\"" + (2000 + i) + "\",\"userId\":\"20001\",\"type\":1,\"businessCategory\":1,"
                    + "\"gameCategory\":\"jczq\",\"gameName\":\"jczq\",\"matchId\":5003,\"leagueId\":36,\"title\":\"方案" + i
                    + "\",\"price\":5,\"originalPrice\":5,\"finishTime\":\"2025-02-01 10:00:00\",\"hot\":1}");
        }
        Fragment page = footballPage();
        RecyclerView schemes = list(schemeTabs(page).getFragments().get(0));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) schemes.getAdapter();
        // 51 rows before scrolling, so not all 60 added schemes are loaded yet.
        assertEquals(51, rows.getData().size());

        // Scrolling far past the end reaches the bottom and starts loading the next page.
        schemes.scrollBy(0, 100000);
        // The next page is answered on another thread, so the test waits for more than 61 rows.
        await(() -> rows.getData().size() > 61);
    }

    @Test
    public void aFailedReloadShowsTheFailedHeaderAndKeepsTheRows() {
        Fragment page = footballPage();
        // The server stops after the first load, so the rows already shown came from it.
        server.stop();
        pullToRefresh(page);

        TextView status = page.requireView().findViewById(R.id.tv_status);
        // The refresh header shows 刷新失败.
        assertEquals("刷新失败", status.getText().toString());
        // The page's own list keeps its 4 items after the failed refresh.
        assertEquals(4, list(page).getAdapter().getItemCount());
    }
}
