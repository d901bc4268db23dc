/*
 * Opens RechargeActivity through AccountRouter and checks the wallet line, the coupon applied to a
 * chosen amount, the amount to pay and the result of an Alipay order. The coupon chooser is a
 * dialog that is opened again for each choice, and each change is confirmed before the screen's
 * texts are read. Rows in both the amount list and the coupon list are laid out by row() before a
 * tap, because a RecyclerView has no row views until it has been measured and laid out.
 */
package com.pririrex.daren.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.page.mine.activity.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import router.AccountRouter;

/**
 * Recharge against the API stand-in and the Alipay stand-in (which answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest extends StandInTest {
    private RechargeActivity activity;

    /**
     * Runs only messages already due; delayed posts stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open() {
        AccountRouter.openRecharge();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent that AccountRouter queued is replayed so the activity gets the same extras.
        activity = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        idle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // An exact width of 1080 and an unbounded height let the list bind its rows, so the holder
        // for the position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    private Dialog chooser() {
        activity.findViewById(R.id.tv_coupon).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void walletCouponsAndAnOrderThatStaysUnpaid() {
        signIn();
        open();
        View screen = activity.getWindow().getDecorView();
        // The wallet line shows the same 47.5 total of the three balances that the mine page
        // shows.
        assertEquals("余额：47.5钻石", text(screen, R.id.tv_wallet));
        // Neither of the user's coupons applies to 10 yuan.
        assertEquals("优惠券：暂无可用", text(screen, R.id.tv_coupon));

        // Amount row 2 costs 100 with no coupon, as the 实付：100元 line below shows. The first coupon
        // that fits, 满50减5, is picked by itself: 100 − 5 = 95.
        tap(activity.findViewById(R.id.rv_money), 2);
        assertEquals("优惠券：充值满50减5  -5元", text(screen, R.id.tv_coupon));
        assertEquals("实付：95元", text(screen, R.id.tv_pay_money));

        Dialog dialog = chooser();
        RecyclerView coupons = dialog.findViewById(R.id.rv_coupon);
        assertEquals(2, coupons.getAdapter().getItemCount());
        // The starting choice, the first coupon, shows as chosen.
        assertTrue(row(coupons, 0).findViewById(R.id.iv_select).isSelected());
        // Picking the second coupon clears the mark on the first; after confirming, 100 − 12 = 88
        // is left to pay.
        tap(coupons, 1);
        assertFalse(row(coupons, 0).findViewById(R.id.iv_select).isSelected());
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("实付：88元", text(screen, R.id.tv_pay_money));

        dialog = chooser();
        // The no-coupon row, once confirmed, leaves the full 100 to pay.
        dialog.findViewById(R.id.ly_noUse_coupon).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("优惠券：不使用", text(screen, R.id.tv_coupon));
        assertEquals("实付：100元", text(screen, R.id.tv_pay_money));

        activity.findViewById(R.id.tv_zfb_pay).performClick();
        idle();
        // The pay stub leaves the order unpaid, so the state line reports it as not completed.
        assertEquals("支付未完成", text(screen, R.id.tv_pay_state));
    }

    @Test
    public void loggedOutTheOrderIsRefused() {
        open();
        // Without signIn the order request is refused, and the reason appears in the state line.
        activity.findViewById(R.id.tv_zfb_pay).performClick();
        idle();
        assertEquals("下单失败：未登录", text(activity.getWindow().getDecorView(), R.id.tv_pay_state));
    }
}
