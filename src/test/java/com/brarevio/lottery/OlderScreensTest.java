/*
 * Starts the older screens under Robolectric against a fresh ApiStubServer for each test, whose
 * base URL goes into ApiAddressHelper.SERVERHOST before any screen starts. Screens are started
 * through start(), which keeps their controllers so tearDown can take them and their nested
 * fragments off the default EventBus. The stub answers on other threads, so waitFor polls the main
 * looper until a condition holds and settle gives late answers time to land. setUp resets the
 * LotteryManApplication statics that tests change, because statics outlive a single test.
 */
package com.brarevio.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.apistub.ApiStubServer;
import com.brarevio.lottery.fragment.GameListFragment;
import com.brarevio.lottery.fragment.GetMorePostFragment;
import com.brarevio.lottery.event.RefreshNYuanGiftActivityPriceEvent;
import com.brarevio.lottery.function.help.PrivacyActivity;
import com.brarevio.lottery.function.home.MainDigitFragment;
import com.brarevio.lottery.function.home.MainSportteryFragment;
import com.brarevio.lottery.function.match.MainMatchListFragment;
import com.brarevio.lottery.function.other.MainMovementsFragment;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.PasswordHelp;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.MustDownloadDialogView;
import com.brarevio.lotteryman.BlankActivity;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.MainActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotterymanNew.ui.home.MainHallFragment;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The older generation's screens, started as a user would, with their data from the API stand-in
 * that the base-URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * A new server per test, so data added by one test does not reach the next.
     */
    private ApiStubServer server;
    /**
     * Every controller started through start, and the one built by hand in the more-posts test, so
     * tearDown can reach screens the test no longer holds.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port.
        server = ApiStubServer.start(0);
        // Set before any screen starts, so their requests go to this test's server.
        ApiAddressHelper.SERVERHOST = server.baseUrl() + "api/";
        // The application's onCreate has set the process state; these are the values the tests rely on.
        LotteryManApplication.token = "";
        // Tests flip hideShuziCai and kl8IsShow; resetting them here keeps one test's change out
        // of the next.
        LotteryManApplication.hideShuziCai = false;
        LotteryManApplication.kl8IsShow = true;
    }

    @After
    public void tearDown() throws InterruptedException {
        // Screens stay registered on the bus (MainActivity's own exit kills the process); drop them.
        for (ActivityController<?> c : started) {
            // The activity itself may be a subscriber, besides its fragments.
            unregister(c.get());
            if (c.get() instanceof FragmentActivity) {
                // Only FragmentActivity hosts have fragments to walk.
                unregisterAll(((FragmentActivity) c.get()).getSupportFragmentManager());
            }
        }
        // With the server gone, requests still waiting get a failure rather than an answer.
        server.stop();
        // Answers still on their way fail now and land in this test, not in the next one's set-up.
        settle();
    }

    private static void unregister(Object o) {
        // Only subscribers that are actually registered are removed, so screens that never
        // registered are skipped.
        if (EventBus.getDefault().isRegistered(o)) {
            EventBus.getDefault().unregister(o);
        }
    }

    private static void unregisterAll(FragmentManager fm) {
        // Recurses through child fragment managers, so pages inside pagers and tabs are reached at
        // any depth.
        for (Fragment f : fm.getFragments()) {
            unregister(f);
            unregisterAll(f.getChildFragmentManager());
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start, resume and visible before returning.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Runs the main looper until {@code done} holds (the stand-in answers on other threads). */
    private static void waitFor(BooleanSupplier done) {
        // Fails after 10 seconds of real time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Advances Robolectric's clock by 100 ms and runs what falls due, so delayed posts run
            // too.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // Checked after each round, so a condition that already holds returns after one 100 ms
            // step.
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // A real pause gives the stub's threads time to answer; the paused looper does not
                // wait for them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when the condition never held within the 10 seconds.
        throw new AssertionError("timed out");
    }

    /** Lets every answer still on its way land (about 1.5 s). */
    private static void settle() throws InterruptedException {
        // 15 rounds of 100 ms on the looper clock, each followed by 20 ms of real time.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Every item must be a RecyclerViewBaseModel; the cast throws on anything else.
     */
    private static List<Integer> types(RecyclerArrayAdapter<?> adapter) {
        List<Integer> types = new ArrayList<>();
        for (Object o : adapter.getAllData()) {
            types.add(((RecyclerViewBaseModel) o).getItemType());
        }
        return types;
    }

    private static RecyclerArrayAdapter<?> adapterOf(Fragment f) {
        View root = f.getView();
        // Some pages use the list as their root view, others hold it under erv_root.
        EasyRecyclerView list = root instanceof EasyRecyclerView ? (EasyRecyclerView) root : root.findViewById(R.id.erv_root);
        // A list that has no adapter yet gives null, which the waits treat as not ready.
        return (RecyclerArrayAdapter<?>) list.getAdapter();
    }

    /**
     * Null until the tab has been added under that tag.
     */
    private static Fragment tab(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstStartAsksForPrivacyAndDecliningCloses() {
        // Started with no stored privacy consent.
        BlankActivity splash = start(BlankActivity.class, null);
        // The privacy screen is started for a result, so the splash can react to the answer.
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        // A cancelled result stands for declining, and the splash then finishes.
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRestoresTheLoginAppliesTheConfigAndOpensHobbyOrMain() {
        // Stored credentials for user 10001, which the splash should restore as the logged-in
        // user.
        PasswordHelp.savePassword(RuntimeEnvironment.getApplication(), "13800000001", "abc123", "", "10001", "u", "n");
        PrivacyActivity privacy = start(PrivacyActivity.class, null);
        // Accepting privacy stores the consent, so the splash no longer asks.
        privacy.findViewById(R.id.agreeBtn).performClick();
        assertTrue(Common.hasShowPrivacy(privacy));
        // Set to true first, so the later false can only come from the config the splash loads.
        LotteryManApplication.hideShuziCai = true;

        BlankActivity splash = start(BlankActivity.class, null);
        // The login is restored while the splash is being set up, before any answer from the stub.
        assertEquals("10001", LotteryManApplication.vipcLoginUserModel._id);
        // The stand-in's config shows the digit lotteries: no hobby chosen yet, so the hobby screen.
        waitFor(() -> splash.isFinishing());
        // The stub's config turned the digit lotteries back on.
        assertFalse(LotteryManApplication.hideShuziCai);
        // Compared by name because that activity class is not imported here.
        assertEquals("com.brarevio.lotteryman.SelectHobbyActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // With a hobby recorded, a second splash skips the hobby screen.
        SpUtil.putValue(splash, "is_select_hobby", true);
        BlankActivity again = start(BlankActivity.class, null);
        // This splash also finishes only after the stub's config has arrived.
        waitFor(() -> again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldTabsShowTheirContentAndTheUserCentreNeedsALogin() {
        // Started with no login and no sport hobby stored.
        MainActivity main = start(MainActivity.class, null);
        // Waits until the hall exists, has a view and its pager has an adapter.
        waitFor(() -> tab(main, "MainHallFragment") != null && tab(main, "MainHallFragment").getView() != null
                && ((androidx.viewpager.widget.ViewPager) tab(main, "MainHallFragment").getView().findViewById(R.id.viewPager)).getAdapter() != null);
        // The digit hall opens by default (no sport hobby): the stand-in's four digit games plus 快乐8 third.
        androidx.viewpager.widget.ViewPager pager = tab(main, "MainHallFragment").getView().findViewById(R.id.viewPager);
        // Five pages, as described above.
        assertEquals(5, pager.getAdapter().getCount());
        // Index 2 is the third page.
        assertEquals("快乐8", pager.getAdapter().getPageTitle(2));

        // Switching tabs hides the hall rather than removing it, as the next asserts show.
        main.findViewById(R.id.rb_movements).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment movements = tab(main, "MainMovementsFragment");
        assertTrue(movements instanceof MainMovementsFragment);
        // The hall fragment still exists but is hidden.
        assertTrue(tab(main, "MainHallFragment").isHidden());

        main.findViewById(R.id.rb_3).performClick();
        // Logged out: the login screen opens and the tab stays where it was.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The radio group keeps movements checked, so the click on the user-centre button did not
        // change the shown tab.
        assertEquals(R.id.rb_movements, ((android.widget.RadioGroup) main.findViewById(R.id.rb_3).getParent()).getCheckedRadioButtonId());
        // The user-centre fragment was never added.
        assertEquals(null, tab(main, "UserCenterFragment"));
    }

    @Test
    public void theOlderBarLeavesTheHallForTheExpertList() {
        MainActivity main = start(MainActivity.class, null);
        // Waits only for the hall's view; the bar is part of MainActivity.
        waitFor(() -> tab(main, "MainHallFragment") != null && tab(main, "MainHallFragment").getView() != null);
        View expertButton = main.findViewById(R.id.rb_expert);
        // isShown requires the button and all its parents to be visible.
        assertTrue(expertButton.isShown());
        expertButton.performClick();
        // The expert tab fills the screen above the bar: its list shows the stand-in's experts.
        waitFor(() -> {
            Fragment expert = tab(main, "MainExpertFragment");
            // Null until the expert tab and its view exist, so the wait keeps polling.
            RecyclerView list = expert == null || expert.getView() == null ? null : expert.getView().findViewById(R.id.recyclerView);
            // Done once the list has laid out at least one row.
            return list != null && list.getChildCount() > 0;
        });
    }

    /** The kinds of the hall's pages in its pager. */
    private static Set<Class<?>> pages(androidx.viewpager.widget.ViewPager pager) {
        // The pager's children are the views of the pages it has built so far, usually the current
        // page and its neighbours, so the set tells which kind of page is built.
        Set<Class<?>> kinds = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // FragmentManager.findFragment finds the fragment that owns a view and throws if none
            // does.
            kinds.add(FragmentManager.findFragment(pager.getChildAt(i)).getClass());
        }
        return kinds;
    }

    @Test
    public void theHallsSportAndDigitSwitchShowsTheOtherPages() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Both the hall and its view must exist before its tabs and pager are read.
        waitFor(() -> tab(main, "MainHallFragment") != null && tab(main, "MainHallFragment").getView() != null);
        View hall = tab(main, "MainHallFragment").getView();
        TabLayout tabs = hall.findViewById(R.id.layout_tab);
        androidx.viewpager.widget.ViewPager pager = hall.findViewById(R.id.viewPager);
        // Five tabs means the digit pages are up.
        waitFor(() -> tabs.getTabCount() == 5);
        // The digit index is asked for twice at start: both answers land before the switch.
        settle();
        // rb_left is the sport side; it gives three tabs.
        hall.findViewById(R.id.rb_left).performClick();
        waitFor(() -> tabs.getTabCount() == 3);
        settle();
        // A single class in the set means no digit page is left in the pager.
        assertEquals(Collections.singleton(MainSportteryFragment.class), pages(pager));
        // rb_right switches back to the digit side.
        hall.findViewById(R.id.rb_right).performClick();
        waitFor(() -> tabs.getTabCount() == 5);
        settle();
        // The sport pages are all gone after switching back.
        assertEquals(Collections.singleton(MainDigitFragment.class), pages(pager));
    }

    /**
     * ShadowDialog keeps every dialog ever shown, including dismissed ones, so only those still
     * showing are counted.
     */
    private static int shown(Class<? extends Dialog> type) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // isInstance also counts subclasses of the given type.
            if (type.isInstance(d) && d.isShowing()) n++;
        }
        return n;
    }

    @Test
    public void aNewerVersionIsForcedOrOfferedOnceADay() throws Exception {
        // The version JSON is built up to the "must" field, which the next lines close with true
        // or false.
        String newer = "{\"version\":\"5.2.0\",\"content\":\"新功能\",\"apk\":\"" + server.baseUrl() + "app.apk\",\"must\":";
        // "must":true should bring up MustDownloadDialogView.
        server.setOldVersion(newer + "true}");
        start(MainActivity.class, null);
        // Exactly one forced dialog must be showing.
        waitFor(() -> shown(MustDownloadDialogView.class) == 1);

        // "must":false should offer the update with a plain AlertDialog.
        server.setOldVersion(newer + "false}");
        start(MainActivity.class, null);
        // Exactly one offer must be showing.
        waitFor(() -> shown(AlertDialog.class) == 1);
        // Offered once a day: the next start the same day asks nothing.
        start(MainActivity.class, null);
        // Gives the third start's version request time to answer, so a second offer would show
        // before the count.
        settle();
        // Still one offer: the third start the same day showed none.
        assertEquals(1, shown(AlertDialog.class));
        // The forced dialog from the first start is still showing and counted.
        assertEquals(1, shown(MustDownloadDialogView.class));
    }

    /** Counts the N-yuan prices the hall posts. */
    public static class PriceCounter {
        /**
         * Prices in the order they were posted.
         */
        final List<Double> prices = new ArrayList<>();

        /**
         * With EventBus's default thread mode the handler runs on the thread that posts.
         */
        @Subscribe
        public void onPrice(RefreshNYuanGiftActivityPriceEvent event) {
            prices.add(event.getPrice());
        }
    }

    @Test
    public void eachSportTabChoiceAsksForTheNYuanPriceOnce() throws Exception {
        // A plain host, so the hall is tested apart from MainActivity.
        FragmentActivity host = start(FragmentActivity.class, null);
        MainHallFragment hall = new MainHallFragment();
        // commitNow creates the view at once, so the lookups below find it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        TabLayout tabs = hall.requireView().findViewById(R.id.layout_tab);
        View sports = hall.requireView().findViewById(R.id.rb_left);
        View digit = hall.requireView().findViewById(R.id.rb_right);
        // Digit (the stand-in's four games and 快乐8), sports, digit, then sports again: the sport
        // tabs are set up twice.
        waitFor(() -> tabs.getTabCount() == 5);
        // Lets both start-up answers land before the first switch.
        settle();
        // Sports gives three tabs, digit five.
        sports.performClick();
        waitFor(() -> tabs.getTabCount() == 3);
        digit.performClick();
        waitFor(() -> tabs.getTabCount() == 5);
        sports.performClick();
        waitFor(() -> tabs.getTabCount() == 3);
        settle();
        // Registered only after the switches, so prices posted during set-up are not counted.
        PriceCounter counter = new PriceCounter();
        EventBus.getDefault().register(counter);
        try {
            // Picking the second sport tab should ask for the N-yuan price once.
            tabs.getTabAt(1).select();
            // Waits for the first price, then settle gives a second one time to arrive.
            waitFor(() -> !counter.prices.isEmpty());
            settle();
            // One price even though the sport tabs were set up twice.
            assertEquals(1, counter.prices.size());
        } finally {
            // In finally, so a failed assertion does not leave the counter on the bus.
            EventBus.getDefault().unregister(counter);
        }
    }

    @Test
    public void trendListHidesKuaiLe8UnlessTheConfigShowsIt() {
        // Set before the screen starts, so the trend list is built with 快乐8 hidden.
        LotteryManApplication.kl8IsShow = false;
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_movements).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The trend list is nested in the movements tab's own child fragment manager.
        Fragment list = tab(main, "MainMovementsFragment").getChildFragmentManager().findFragmentById(R.id.fr_movements_list);
        waitFor(() -> adapterOf(list).getCount() > 0);
        // With 快乐8 hidden the stub's list leaves a single entry.
        assertEquals(1, adapterOf(list).getCount());
    }

    @Test
    public void sportPageListsItsSectionsAndTheZuCaiIssuePickReloads() {
        FragmentActivity host = start(FragmentActivity.class, null);
        // A page for the game code "Sporttrey320" named 竞足; the second argument is null.
        MainSportteryFragment page = MainSportteryFragment.newInstance(new GameModel("Sporttrey320", "竞足"), null);
        // commitNow attaches the page at once so its view exists.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> adapterOf(page) != null && adapterOf(page).getCount() > 0);
        List<Integer> types = types(adapterOf(page));
        // Each of these item types must appear at least once; their order is not checked.
        for (int type : new int[]{1900, 2600, 1700, 800, 103, 101, 102, 2100, 300, 500}) {
            assertTrue("type " + type + " in " + types, types.contains(type));
        }
        // The posts: the schemes' 竞足 recommendations, then the older client's own.
        NewsBriefModel first = (NewsBriefModel) ((RecyclerViewBaseModel) adapterOf(page).getAllData().get(types.indexOf(300))).getData();
        assertEquals("英超焦点：曼联主场不败", first.title);
        assertEquals("足彩老李", first.nickname);

        // A second page, for game code "ZuCai14", replaces the first.
        MainSportteryFragment zucai = MainSportteryFragment.newInstance(new GameModel("ZuCai14", "胜负彩"), null);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, zucai).commitNow();
        // Waits until the page has an item of type 2500.
        waitFor(() -> adapterOf(zucai) != null && types(adapterOf(zucai)).contains(2500));
        // The latest draw comes first, then the page.
        assertEquals(3000, (int) types(adapterOf(zucai)).get(0));
        // Posting RefreshMainTab with an issue number makes the page load that issue.
        EventBus.getDefault().post(new com.brarevio.lottery.event.RefreshMainTab("25029"));
        // The reload is done when the type 2500 item holds one match.
        waitFor(() -> zucaiMatches(zucai) == 1);
    }

    private static void layout(View view) {
        // An exact 480 by 4000 pixel size, so the list lays out and binds many rows without a
        // window.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    private static int zucaiMatches(Fragment f) {
        // Returns at the first item of type 2500, or -1 if none exists yet, which keeps waitFor
        // polling.
        for (Object o : adapterOf(f).getAllData()) {
            RecyclerViewBaseModel m = (RecyclerViewBaseModel) o;
            if (m.getItemType() == 2500) {
                return ((com.brarevio.lottery.model.recommend.ZucaiModel) m.getData()).zucaitakingon.size();
            }
        }
        return -1;
    }

    @Test
    public void digitPageListsLuckyNumberMastersPackagesAndPosts() {
        FragmentActivity host = start(FragmentActivity.class, null);
        // A digit page for the code "ssq".
        MainDigitFragment page = MainDigitFragment.newInstance(new GameModel("ssq", "双色球"), null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFor(() -> adapterOf(page) != null && adapterOf(page).getCount() > 0);
        List<Integer> types = types(adapterOf(page));
        // These item types must each appear somewhere in the list.
        for (int type : new int[]{1900, 1, 2, 800, 2100, 1100, 300, 500}) {
            assertTrue("type " + type + " in " + types, types.contains(type));
        }
        // The lucky numbers are for the issue after the latest draw.
        Object luck = ((RecyclerViewBaseModel) adapterOf(page).getAllData().get(types.indexOf(1))).getData();
        // The lucky-number item carries the issue 2025024.
        assertEquals("2025024", ((com.brarevio.lottery.model.recommend.LuckNumberModel) luck).issue);
        RecyclerView list = ((EasyRecyclerView) page.getView().findViewById(R.id.erv_root)).getRecyclerView();
        // Layout creates the row views, which the page has none of without a window.
        layout(list);
        // More than three rows means rows of several types were laid out.
        assertTrue(list.getChildCount() > 3);

        // A pager that drops the page's view and builds it again, keeping the page, gets the list back.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // attach builds a new view for the same page object.
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The rebuilt view must get its list filled again.
        waitFor(() -> adapterOf(page) != null && adapterOf(page).getCount() > 0);
    }

    @Test
    public void matchListShowsEachCodeAndTheFilterResultNarrowsIt() {
        MainActivity main = start(MainActivity.class, null);
        // The score button is made visible by hand so it can be clicked.
        main.findViewById(R.id.rb_score).setVisibility(View.VISIBLE);
        main.findViewById(R.id.rb_score).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainMatchListFragment matches = (MainMatchListFragment) tab(main, "MainMatchListFragment");
        // The first child fragment is the football list.
        GameListFragment football = (GameListFragment) matches.getChildFragmentManager().getFragments().get(0);
        assertEquals("Sporttrey320", football.getGameCode());
        // The stub's football list has three matches.
        waitFor(() -> adapterOf(football).getCount() == 3);

        matches.getView().findViewById(R.id.rightMenuIv).performClick();
        // The filter screen is started for a result.
        ShadowActivity.IntentForResult filter = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GameFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The request code 1000 is what lets the result come back to this list.
        assertEquals(1000, filter.requestCode);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("西甲");
        // The result lists the league 西甲 under "game_name"; it is delivered synchronously, so no
        // wait is needed.
        shadowOf(main).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("game_name", chosen));
        // Only the one 西甲 match is left.
        assertEquals(1, adapterOf(football).getCount());

        // rb_right switches to basketball.
        matches.getView().findViewById(R.id.rb_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second child fragment is the basketball list.
        GameListFragment basketball = (GameListFragment) matches.getChildFragmentManager().getFragments().get(1);
        assertEquals("Sporttrey307", basketball.getGameCode());
        // The stub's basketball list has one match.
        waitFor(() -> adapterOf(basketball).getCount() == 1);
        // The first visit to a tab hides the list on screen.
        assertTrue(football.isHidden());

        // 关注 needs a login: the list stays on 篮球.
        matches.getView().findViewById(R.id.rb_left).performClick();
        // 关注 would need a login, so the group stays on rb_right.
        assertEquals(R.id.rb_right, ((android.widget.RadioGroup) matches.getView().findViewById(R.id.rgs)).getCheckedRadioButtonId());
        // No third list was added for 关注.
        assertEquals(2, matches.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void morePostsLoadPageByPageWithTheGiftPrice() {
        // Six more 竞足 posts: ten come on the first page, the last one on the second.
        for (int n = 1; n <= 6; n++) {
            // Adds six posts to the stub's schemes, each with price 0 and a recommendId from 901
            // to 906.
            server.add("schemes", "{type:1,recommendId:'90" + n + "',userId:'20001',gameName:'jczq',title:'竞足推荐" + n + "',price:0}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetMorePostActivity.class)
                .putExtra("game_model", new GameModel("Sporttrey320", "竞足"));
        // Not made visible: rows are laid out (and the footer shown) only when the test lays them out.
        ActivityController<GetMorePostActivity> c = Robolectric.buildActivity(GetMorePostActivity.class, intent).create().start().resume();
        // Kept with the other controllers so tearDown unregisters this screen too.
        started.add(c);
        GetMorePostActivity activity = c.get();
        // The post list is the fragment in the activity's container.
        GetMorePostFragment posts = (GetMorePostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The gift price restarts the list from page 1: let that settle before the footer shows.
        long settle = System.currentTimeMillis() + 1500;
        // Waits on the real clock for 1.5 s, running the looper all the while.
        waitFor(() -> System.currentTimeMillis() > settle);
        // When the footer shows, the next page comes.
        RecyclerView list = ((EasyRecyclerView) posts.getView().findViewById(R.id.erv_root)).getRecyclerView();
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        // Ten posts before any row is laid out.
        assertEquals(10, adapter.getCount());
        // Without animations the layout places rows at once, so the footer binds in the same pass.
        list.setItemAnimator(null);
        // Binding the footer asks for page 2.
        layout(list);
        // Page 2 adds the eleventh post.
        waitFor(() -> adapter.getCount() == 11);
        // Laid out again so the rows exist after the new item.
        layout(list);
        // Binds the tenth row view to read its title and price.
        com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding row =
                com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding.bind(list.getChildAt(9));
        // The logged-out user is offered the new-user gift price and the first-purchase coupon.
        assertEquals("德甲：拜仁让胜", row.layoutContent.titleTv.getText().toString());
        // The price text joins the list price, the new-user price and the coupon.
        assertEquals("6.0元 新人4.0元 首单减3.0", row.layoutContent.priceTv.getText().toString());
    }

    @Test
    public void expertRecordHeaderShowsHitRateAndTheBestPrizeOrStreaks() {
        FragmentActivity host = start(FragmentActivity.class, null);
        // fc is 10 and fwc 7, so the hit rate is 7 of 10, 70%.
        com.brarevio.lottery.model.Order2DataModel digit = new com.google.gson.Gson().fromJson(
                "{fc:10,fwc:7,isDigit:true,hbb:{'一等奖':0,'二等奖':2,'三等奖':5}}", com.brarevio.lottery.model.Order2DataModel.class);
        com.brarevio.lottery.fragment.MasterRecordHeaderFragment header =
                com.brarevio.lottery.fragment.MasterRecordHeaderFragment.newInstance(digit, "双色球");
        // commitNow so the header's view exists before it is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        View left = header.getView().findViewById(R.id.layout_left);
        View right = header.getView().findViewById(R.id.layout_right);
        assertEquals("70%", ((android.widget.TextView) left.findViewById(R.id.tv_percent)).getText().toString());
        assertEquals("命中率\n近10中7", ((android.widget.TextView) left.findViewById(R.id.tv_content)).getText().toString());
        // 一等奖 has count 0, so the test expects 二等奖 with its count of 2.
        assertEquals("2次\n中二等奖", ((android.widget.TextView) right.findViewById(R.id.tv_content)).getText().toString());

        // setModel reuses the shown views with new data.
        header.setModel(new com.google.gson.Gson().fromJson("{fc:0,hc:9,lwc:3}", com.brarevio.lottery.model.Order2DataModel.class), "竞足");
        // With fc 0 the rate is 0%, with no division error.
        assertEquals("0%", ((android.widget.TextView) left.findViewById(R.id.tv_percent)).getText().toString());
        // hc 9 shows as the best streak.
        assertEquals("9", ((android.widget.TextView) right.findViewById(R.id.tv_percent)).getText().toString());
        // lwc 3 gives the current streak text.
        assertEquals("最高连红\n最近3连红", ((android.widget.TextView) right.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aToastAskedForOffTheMainThreadShowsThere() throws Exception {
        // As at a fresh start, no toast has been made yet.
        Field shared = ToastUtils.class.getDeclaredField("toast");
        // The field is private, so setAccessible is needed before writing it.
        shared.setAccessible(true);
        // A static field, so the target object is null.
        shared.set(null, null);
        // Asks for the toast from a thread that has no Looper.
        Thread worker = new Thread(() -> ToastUtils.showNetwrong(RuntimeEnvironment.getApplication()));
        // A daemon thread cannot keep the JVM alive if it hangs.
        worker.setDaemon(true);
        worker.start();
        // Waits at most 2 s.
        worker.join(2000);
        // The worker must have ended, not be stuck in the toast call.
        assertFalse(worker.isAlive());
        // Runs the toast work the worker handed to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast shows the netwrong_str text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.netwrong_str), ShadowToast.getTextOfLatestToast());
    }
}
