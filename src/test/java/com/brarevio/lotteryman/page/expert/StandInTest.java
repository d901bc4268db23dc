package com.brarevio.lotteryman.page.expert;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.apistub.ApiStubServer;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppStart;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A test's calls answered by the API stand-in (base URL, stores and Rx io set for it, reset after),
 * and the tabs' screens hosted in a plain activity.
 */
public abstract class StandInTest {
    protected ApiStubServer server;

    @Before
    public void startStandIn() throws Exception {
        server = AppStart.startServer();
        MMUtils.initialize(RuntimeEnvironment.getApplication());
        MMUtils.appCommon().clear();
        MMUtils.appUserInfo().clear();
    }

    /** Leaves no session or stored state to the tests that come after. */
    @After
    public void stopStandIn() {
        MMUtils.appCommon().clear();
        MMUtils.appUserInfo().clear();
        LotteryManApplication.token = "";
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Signs the user in as the stand-in's user 10001, who follows expert 20001; returns the token. */
    protected String signIn() {
        String token = server.login("13800000001", "abc123");
        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", token);
        return token;
    }

    /** The same sign-in where the older screens read it (LotteryManApplication.token). */
    protected void signInOlder() {
        LotteryManApplication.token = server.login("13800000001", "abc123");
    }

    /** The activity of the last {@link #host} call. */
    protected static ActivityController<FragmentActivity> hostActivity;

    protected static <F extends Fragment> F host(F fragment) {
        hostActivity = Robolectric.buildActivity(FragmentActivity.class).setup();
        hostActivity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The adapter of the fragment's list (id recyclerView). */
    @SuppressWarnings("unchecked")
    protected static <T> BaseQuickAdapter<T, ?> listOf(Fragment fragment) {
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    protected static SmartRefreshLayout refreshOf(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.refreshLayout);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Idles until {@code done} holds (lists diff and the stand-in answers on other threads); fails
     * after about 5 s.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
