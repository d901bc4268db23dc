/*
 * Tests MatchViewModel's whole-list rules and MatchDataFragment's idle prompt, in a Robolectric
 * FragmentActivity under the zh-rCN locale, with the server changes made through the inherited
 * `server`. The first test registers this class on EventPoster, so every UPDATE_MATCH_LIST_INFO
 * message lands in `wholeLists`, and each wait is on that list's size. `ids` flattens a bean list
 * to match ids, with `*` marking the bean the model chose to locate. `idleSince` reaches into the
 * fragment by reflection to backdate the last scroll and start its timer. `text` finds dialog
 * buttons and labels by their exact text.
 */
package com.brarevio.lotteryman.page.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.page.match.vm.MatchViewModel;
import com.pririrex.daren.bus.EventType;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import page.match.adapter.MatchListAdapter;
import page.match.adapter.SfcMatchAdapter;
import event.EventPoster;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The rules the match lists rest on: how a whole list is ordered, grouped and located, and the
 * prompt after a long idle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class MatchRulesTest extends StandInTest {
    /**
     * Built fresh for every test; the idle test adds its MatchDataFragment to this activity, and
     * `idleSince` later finds that fragment here.
     */
    private ActivityController<FragmentActivity> controller;
    /**
     * Data of each UPDATE_MATCH_LIST_INFO message, in arrival order; its size is the running count
     * of whole lists delivered, which the waits below compare against.
     */
    private final List<Integer> wholeLists = new ArrayList<>();

    @Before
    public void setUp() {
        // `setup()` takes the activity through create, start and resume, so fragments can be
        // committed to it at once.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Undoes the `register` in the first test, so this subscriber does not go on collecting
        // messages once that test has ended.
        EventPoster.unregister(this);
        controller.pause().stop().destroy();
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // Other message types on the bus are ignored, so only whole-list deliveries move the
        // count.
        if (event.getType() == EventType.UPDATE_MATCH_LIST_INFO) {
            wholeLists.add((Integer) event.getData());
        }
    }

    private static List<String> ids(List<SseMatchBean> beans) {
        List<String> ids = new ArrayList<>();
        for (SseMatchBean bean : beans) {
            // A located bean gets a trailing `*`; for example 5001 located and 5002 not gives
            // "[5001*, 5002]".
            ids.add(bean.getMatchId() + (bean.isNeedLocationBean() ? "*" : ""));
        }
        return ids;
    }

    /**
     * `lists` is the expected running total, not an increment: after one load, `reconnect(vm, 2)`
     * waits for the second whole list. Connection goes off first so that turning it on starts a
     * new connection.
     */
    private void reconnect(MatchViewModel vm, int lists) throws InterruptedException {
        vm.isConnectRequest(false);
        vm.isConnectRequest(true);
        await(() -> wholeLists.size() == lists);
    }

    @Test
    public void wholeListIsInTimeOrderWithADayAndALeagueEachAndLocatesTheFirstMatchToPlay() throws Exception {
        EventPoster.register(this);
        MatchViewModel vm = new MatchViewModel();
        vm.getMatchInfoData(controller.get(), "1", 0);
        await(() -> wholeLists.size() == 1);
        assertEquals(0, (int) wholeLists.get(0));
        // The whole list is in time order, and the first match still to play (5001) is the one
        // located.
        assertEquals("[5001*, 5002, 5003]", ids(vm.finalMatchBeanList).toString());
        // 03:00 on 2 March starts the second day.
        assertEquals("[5001*, 5002]", ids(vm.matchDateList).toString());
        // `matchTypeList` keeps the first bean of each league, so two leagues give two entries.
        assertEquals("[5001*, 5002]", ids(vm.matchTypeList).toString());
        // The lookup is by a number other than `getMatchId()`: 25002 returns the second bean (id
        // 5002), while 1 matches nothing and gives null.
        assertEquals(vm.finalMatchBeanList.get(1), MatchViewModel.findMatchBeanById(vm.finalMatchBeanList, 25002));
        assertNull(MatchViewModel.findMatchBeanById(vm.finalMatchBeanList, 1));

        // With 5001 finished (state -1), the next whole list locates 5002 instead.
        server.updateMatch("5001", "{\"state\": -1}");
        reconnect(vm, 2);
        assertEquals("[5001, 5002*, 5003]", ids(vm.finalMatchBeanList).toString());

        // With every match finished, the last one is located.
        server.updateMatch("5002", "{\"state\": -1}");
        server.updateMatch("5003", "{\"state\": -1}");
        reconnect(vm, 3);
        assertEquals("[5001, 5002, 5003*]", ids(vm.finalMatchBeanList).toString());

        // Type "3" fills `finalSfcMatchBeanList` rather than `finalMatchBeanList`; it is the
        // fourth whole list of the test.
        vm.getMatchInfoData(controller.get(), "3", 0);
        await(() -> wholeLists.size() == 4);
        assertEquals("[7001, 7002, 7003*, 7004]", ids(vm.finalSfcMatchBeanList).toString());
    }

    @Test
    public void aLongIdlePromptsARefreshAndConfirmingReconnects() throws Exception {
        MatchDataFragment page = MatchDataFragment.newInstance(1, "zq", R.string.match_tab_data);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StickyListHeadersListView list = page.getView().findViewById(R.id.listView);
        // The list reports one row more than its three matches, so four rows means the whole list
        // has arrived.
        await(() -> list.getCount() == 4);

        // The timer's check, with the last scroll 29 and then 31 minutes ago.
        idleSince(29);
        // Gives the timer's first check time to run before the looper is drained; at 29 minutes no
        // prompt may be showing.
        Thread.sleep(200);
        idle();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        idleSince(31);
        // At 31 minutes the prompt must appear, so the page's idle limit lies between 29 and 31
        // minutes.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(text(prompt.getWindow().getDecorView(), MatchDataFragment.PAGE_TIP) != null);

        // The feed is closed meanwhile: a goal does not show until the refresh.
        server.updateMatch("5001", "{\"state\": 1, \"homeScore\": 1}");
        Thread.sleep(300);
        idle();
        // The goal sent above has not reached row 0, whose home score is still 0.
        assertEquals(0, ((SseMatchBean) list.getItemAtPosition(0)).getHomeScore());

        // "确定" confirms the prompt; the page should then reconnect and load again.
        text(prompt.getWindow().getDecorView(), "确定").performClick();
        // Runs the main looper one second ahead so that delayed work queued by the confirm click
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> ((SseMatchBean) list.getItemAtPosition(0)).getHomeScore() == 1);
    }

    @Test
    public void aMatchDecidedInRegularTimeKeepsItsExplanationWhenTheLaterFieldsAreEmpty() {
        SseMatchBean bean = new SseMatchBean();
        bean.setExtraExplain("90,1-0;;;;");
        // Both adapters turn the same string into the same text, so the empty fields after
        // "90,1-0" do not drop the regular-time explanation.
        assertEquals("常规时间90分钟[1-0]", new MatchListAdapter(controller.get(), "zq", "全部").buildExtraExplain(bean));
        assertEquals("常规时间90分钟[1-0]", new SfcMatchAdapter().getExplainText(bean));
    }

    /** Sets the last scroll {@code minutes} ago and starts the page's idle timer, as onResume does. */
    private void idleSince(int minutes) throws Exception {
        // Only valid after the idle test has added its page, the sole fragment in this activity.
        MatchDataFragment page = (MatchDataFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        Field last = MatchDataFragment.class.getDeclaredField("isLongTimeNoUse");
        last.setAccessible(true);
        // The field is static, hence the null receiver. `60_000L` keeps the product a long; 31
        // minutes backdates the time by 1,860,000 ms.
        last.setLong(null, System.currentTimeMillis() - minutes * 60_000L);
        // The private `startPageTimer` is called directly, so the test does not have to cycle the
        // fragment through onResume.
        Method start = MatchDataFragment.class.getDeclaredMethod("startPageTimer");
        start.setAccessible(true);
        start.invoke(page);
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals `text` exactly;
     * returns null when none matches.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
