/*
 * Hosts MineFragment in a bare activity and reads its bound views to check the logged-out and
 * logged-in states, the record and tool menus, and the screens their rows open. show() builds a
 * new host on each call, and tests that sign in do so before show(), so the first load already
 * sees the session. Row taps go through tap(), which lays the list out first. The screen each tap
 * opens is read from the application's queue of started activities.
 */
package com.pririrex.daren.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.databinding.FragmentMineBinding;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririrex.daren.page.home.data.MineMenuBean;
import com.pririrex.daren.page.mine.activity.MineFragment;
import com.pririrex.daren.page.mine.activity.OnlineCustomerActivity;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine page hosted in a plain activity, its account data from the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends StandInTest {

    /**
     * Runs only messages already due on the main looper; anything posted with a delay stays
     * queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentMineBinding show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow makes the view exist at once, so requireView and bind on the next lines work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return FragmentMineBinding.bind(fragment.requireView());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Titles come from the adapter's data rather than from row views, so the list needs no
        // layout here.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((MineMenuBean) item).getTitle());
        }
        return out;
    }

    private static void tap(RecyclerView list, int position) {
        // A RecyclerView makes view holders only after measure and layout. An exact width of 1080
        // and an unbounded height let it bind rows, so findViewHolderForAdapterPosition finds the
        // asked row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private Intent nextScreen() {
        // Each call takes the next started intent off the queue, so a test must read the screens
        // in the order they were opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsTheLoginRowWhichOpensLogin() {
        FragmentMineBinding vb = show();
        assertEquals("注册登录", vb.tvName.getText().toString());
        assertEquals("您还没登录...", vb.tvMoney.getText().toString());
        assertEquals("-\n优惠券", vb.tvCoupon.getText().toString());
        assertEquals(View.GONE, vb.lyRecord.getVisibility());
        assertEquals(4, vb.rvService.getAdapter().getItemCount());

        // Logged out, the login row leads to LoginActivity.
        vb.lyLoginTv.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsAccountWalletFollowsAndTheModulesTheServerSwitchesOn() {
        signIn();
        FragmentMineBinding vb = show();
        assertEquals("红单小王", vb.tvName.getText().toString());
        // The login row holds only the line the code writes, so no fixed 登录/注册 shows beside the name.
        assertEquals(1, vb.lyLoginTv.getChildCount());
        assertSame(vb.tvName, vb.lyLoginTv.getChildAt(0));
        // 30 + 12.5 + 5 in the three balances.
        assertEquals("47.5钻石", vb.tvMoney.getText().toString());
        assertEquals("2\n优惠券", vb.tvCoupon.getText().toString());
        assertEquals("0\n关注", vb.tvFocus.getText().toString());
        assertEquals("1\n粉丝", vb.tvFan.getText().toString());
        assertEquals(View.VISIBLE, vb.ivWithdraw.getVisibility());
        // The stand-in switches every record entry on except 已购模型.
        assertEquals(View.VISIBLE, vb.lyRecord.getVisibility());
        assertEquals(List.of("已购方案", "我的包期", "已购券包"), titles(vb.rvRecord));

        // Record row 2 is 已购券包. It opens a web page whose address, built on the stub's base URL,
        // travels in the extra param1.
        tap(vb.rvRecord, 2);
        Intent page = nextScreen();
        assertEquals(server.baseUrl() + "user/coupon?from=/user", page.getStringExtra("param1"));
    }

    @Test
    public void publishingAsksAnAccountWithoutIdCardForTheRealNameCheck() {
        signIn();
        FragmentMineBinding vb = show();
        // Tool row 0 is publishing; the signed-in stub account has no ID card, so a dialog asks
        // for the real-name check first.
        tap(vb.rvTool, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发帖需实名认证！", shadowOf(dialog).getMessage().toString());
        // The positive button opens the ID-card page at user/card.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(server.baseUrl() + "user/card", nextScreen().getStringExtra("param1"));
    }

    @Test
    public void aRefusedTokenGetsTheGeneralServiceAndPublishingAsksForALogin() {
        // A token the stub refuses is written straight into storage, so this account's requests
        // fail.
        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", "expired");
        FragmentMineBinding vb = show();
        tap(vb.rvTool, 1);
        Intent service = nextScreen();
        assertEquals(OnlineCustomerActivity.class.getName(), service.getComponent().getClassName());
        // The service screen still opens for the refused token, and its param extra is empty.
        assertEquals("", service.getStringExtra("param"));
        tap(vb.rvTool, 0);
        // With the refused token, publishing leads to LoginActivity instead of the real-name
        // dialog.
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
