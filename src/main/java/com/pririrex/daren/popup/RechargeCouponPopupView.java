/*
 * Shows a bottom popup listing recharge coupons, in which one coupon or the no-coupon row is
 * chosen at a time. The first coupon starts chosen. Tapping a coupon selects it alone and clears
 * the no-coupon marker, while the no-coupon row clears every coupon and sets the choice to null.
 * Confirm and close both hand the current choice, possibly null, to the listener, and neither
 * dismisses the popup itself.
 */
package com.pririrex.daren.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pririrex.daren.page.home.data.RechargeCouponItemData;

import adapter.RechargeCouponAdapter;

import java.util.List;

public class RechargeCouponPopupView extends BottomPopupView {

    List<RechargeCouponItemData> coupons;
    private SmartRefreshLayout refreshLayout;

    /**
     * Returns null until onCreate has run, since the adapter is created there.
     */
    public RechargeCouponAdapter getAdapter() {
        return couponAdapter;
    }

    private RechargeCouponAdapter couponAdapter;
    private OnCouponConfirmListener confirmClickListener;

    /**
     * Current choice; null means the no-coupon option.
     */
    private RechargeCouponItemData selectedCoupon;



    public RechargeCouponPopupView(@NonNull Context context, List<RechargeCouponItemData> coupons) {
        super(context);
        this.coupons = coupons;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        refreshLayout = findViewById(R.id.refresh_layout);
        ConstraintLayout ly_noUse_coupon = findViewById(R.id.ly_noUse_coupon);
        ImageView iv_select = findViewById(R.id.iv_select);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        RecyclerView rv_coupon = findViewById(R.id.rv_coupon);
        couponAdapter = new RechargeCouponAdapter();
        couponAdapter.setNewInstance(coupons);
        rv_coupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_coupon.setAdapter(couponAdapter);
        // The first coupon is the starting choice and shows as chosen, so coupons must hold at
        // least one item or get(0) throws.
        selectedCoupon = couponAdapter.getData().get(0);
        selectedCoupon.setSelected(true);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every other coupon so only the tapped one stays selected; for example,
                // tapping row 2 of four leaves rows 0, 1 and 3 unselected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RechargeCouponItemData data = (RechargeCouponItemData) adapter.getData().get(i);
                    data.setSelected(i == position);
                    if (i == position) selectedCoupon = data;
                }
                adapter.notifyDataSetChanged();
                // Unmarks the no-coupon row, since a coupon is now chosen.
                iv_select.setSelected(false);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener != null) {
                    confirmClickListener.onCouponConfirm(selectedCoupon);
                }
            }
        });
        ly_noUse_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < couponAdapter.getData().size(); i++) {
                    couponAdapter.getData().get(i).setSelected(false);
                }
                couponAdapter.notifyDataSetChanged();
                iv_select.setSelected(true);
                // Null is what the listener receives as the no-coupon choice.
                selectedCoupon = null;
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener != null) {
                            // Closing reports the same current choice as confirm rather than
                            // cancelling it.
                            confirmClickListener.onCouponConfirm(selectedCoupon);
                }
            }
        });
        // Pull-to-refresh is turned off, but the layout is still exposed through getRefreshLayout,
        // which returns null before onCreate.
        refreshLayout.setEnableRefresh(false);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_recharge_coupon;
    }

    public void setOnConfirmClickListener(OnCouponConfirmListener listener) {
        this.confirmClickListener = listener;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public interface OnCouponConfirmListener {
        void onCouponConfirm(RechargeCouponItemData selectedCoupon);
    }
}
