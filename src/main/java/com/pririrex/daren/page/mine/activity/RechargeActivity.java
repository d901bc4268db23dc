/*
 * Runs the recharge screen, where the amount grid, the coupon line and the pay buttons all work
 * from the fields amount and coupon. payMoney derives the sum to pay from those two fields.
 * Picking an amount clears the coupon state, then asks the view model for that amount's coupons
 * and for whether WeChat pay is offered. Those answers arrive through the LiveData observers set
 * up in initData. Order answers go through onOrder, which hands the prepay JSON to the Alipay or
 * WeChat SDK; showPaid then reports the outcome and reloads the wallet on success. amountAdapter
 * is created in initView and used by initListener and selectAmount, so both need initView to have
 * run first.
 */
package com.pririrex.daren.page.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.main.bean.PayResult;
import com.brarevio.lotteryman.page.mine.data.WxPayRespModel;
import com.brarevio.lotteryman.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.databinding.ActivityRechargeBinding;
import com.pririrex.daren.page.home.data.RechargeCouponData;
import com.pririrex.daren.page.home.data.RechargeCouponItemData;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.mine.vm.RechargeViewModel;
import com.pririrex.daren.popup.RechargeCouponPopupView;
import com.pririrex.ydl.entities.BaseResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingDialogHelper;

/**
 * 充值：选金额、选优惠券（或不用），用支付宝或微信下单支付，支付结果显示在页面上。
 * <p>
 * Opened by {@code router.AccountRouter.openRecharge} (the mine page's recharge button and H5
 * pages asking for "RechargeActivity"). An order is for the amount less the chosen coupon; the
 * pay SDK's answer decides what the screen says, and the wallet reloads after a payment.
 */
public class RechargeActivity extends BaseActivity<RechargeViewModel, ActivityRechargeBinding> {

    /** The amounts offered, in yuan (one yuan buys one 钻石). */
    static final int[] AMOUNTS = {10, 50, 100, 200, 500, 1000};

    /**
     * The coupons the server offered for the current amount; cleared whenever the amount changes,
     * so the chooser never lists another amount's coupons.
     */
    private final List<RechargeCouponData> coupons = new ArrayList<>();
    /**
     * The chosen coupon, or null for none; payMoney subtracts its money from amount.
     */
    private RechargeCouponData coupon;
    /**
     * The selected amount in yuan, starting at the first entry, 10.
     */
    private int amount = AMOUNTS[0];
    private BaseQuickAdapter<Integer, BaseViewHolder> amountAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        vb.appBarLayout.tvTitle.setText(R.string.mine_recharge);
        vb.rvMoney.setLayoutManager(new GridLayoutManager(this, 3));
        amountAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_recharge_money) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer item) {
                holder.setText(R.id.new_money, item + "钻石");
                holder.setText(R.id.orl_money, "¥" + item);
                holder.itemView.setBackgroundResource(R.drawable.mine_amount_state);
                // item is unboxed for the comparison, so only the cell equal to the current amount
                // is drawn selected; selectAmount calls notifyDataSetChanged to redraw the grid
                // after a change.
                holder.itemView.setSelected(item == amount);
            }
        };
        // The list keeps the order of AMOUNTS, so the click listener can index AMOUNTS with the
        // clicked position.
        List<Integer> amounts = new ArrayList<>();
        for (int a : AMOUNTS) {
            amounts.add(a);
        }
        amountAdapter.setNewInstance(amounts);
        vb.rvMoney.setAdapter(amountAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        vb.appBarLayout.ivBack.setOnClickListener(v -> finish());
        amountAdapter.setOnItemClickListener((adapter, view, position) -> selectAmount(AMOUNTS[position]));
        vb.tvCoupon.setOnClickListener(v -> chooseCoupon());
        // Both buttons send the payable sum as formatted by money, such as "87.5", together with
        // the full amount; the created order comes back through the order observers set up in
        // initData.
        vb.tvZfbPay.setOnClickListener(v -> vm.getPayInfoData(money(payMoney()), String.valueOf(amount), "alipay", "alipay"));
        vb.tvWxPay.setOnClickListener(v -> vm.getPayInfoData(money(payMoney()), String.valueOf(amount), "wxpay", "wxpay"));
    }

    @Override
    protected void initData() {
        super.initData();
        vm.userWalletInfoLiveData.observe(this, response -> {
            if (response.isSuccess() && response.getData() != null) {
                vb.tvWallet.setText("余额：" + response.getData().getTotalMoney() + "钻石");
            }
        });
        // The WeChat button stays visible only on a successful answer whose data is TRUE; a
        // failure or any other data hides it.
        vm.isShowWxLiveData.observe(this, response -> vb.tvWxPay.setVisibility(
                response.isSuccess() && Boolean.TRUE.equals(response.getData()) ? android.view.View.VISIBLE : android.view.View.GONE));
        vm.rechargeCouponLiveData.observe(this, response -> {
            if (response.isSuccess()) {
                coupons.clear();
                if (response.getData() != null) {
                    coupons.addAll(response.getData());
                }
                // Like the chooser, the first coupon is the starting choice.
                coupon = coupons.isEmpty() ? null : coupons.get(0);
                showCoupon();
            }
        });
        vm.createZfbPayInfoLiveData.observe(this, response -> onOrder(response, true));
        vm.createWxPayInfoLiveData.observe(this, response -> onOrder(response, false));
        // Loads the balance, then selectAmount(amount) fetches the coupons and the WeChat flag for
        // the starting amount.
        vm.getUserWallletInfoData();
        selectAmount(amount);
    }

    private void selectAmount(int newAmount) {
        amount = newAmount;
        amountAdapter.notifyDataSetChanged();
        // The old amount's coupons are dropped before the request, so until the new list arrives
        // the line reads 暂无可用 and payMoney is the full amount.
        coupons.clear();
        coupon = null;
        showCoupon();
        vm.getRechargeCouponData(1, String.valueOf(newAmount));
        vm.getIsShowWx(Collections.singletonMap("money", (double) newAmount));
    }

    private void chooseCoupon() {
        // With no coupons there is nothing to choose, and the chooser does not open.
        if (coupons.isEmpty()) {
            return;
        }
        List<RechargeCouponItemData> items = new ArrayList<>();
        for (RechargeCouponData c : coupons) {
            items.add(new RechargeCouponItemData(c));
        }
        RechargeCouponPopupView popup = new RechargeCouponPopupView(this, items);
        popup.setOnConfirmClickListener(selected -> {
            // A null selection from the popup means no coupon, so the full amount is paid.
            coupon = selected == null ? null : selected.getCoupon();
            showCoupon();
            popup.dismiss();
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    private void showCoupon() {
        // An empty list is checked before the choice, so 暂无可用 and 不使用 are told apart.
        if (coupons.isEmpty()) {
            vb.tvCoupon.setText("优惠券：暂无可用");
        } else if (coupon == null) {
            vb.tvCoupon.setText("优惠券：不使用");
        } else {
            vb.tvCoupon.setText("优惠券：" + coupon.getName() + "  -" + money(coupon.getMoney()) + "元");
        }
        // Runs on every amount or coupon change, so the paid sum always matches the line above it.
        vb.tvPayMoney.setText("实付：" + money(payMoney()) + "元");
    }

    private double payMoney() {
        // Example: amount 100 with a 12.5 coupon gives 87.5, while a 15 coupon on 10 would go
        // below zero and is held at 0.
        return Math.max(0, amount - (coupon == null ? 0 : coupon.getMoney()));
    }

    private static String money(double value) {
        // "#.##" drops trailing zeros and keeps at most two decimals, so 100.0 gives "100" and
        // 87.5 gives "87.5".
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * A created order goes to its pay SDK; its prepayData is JSON whose data is the SDK's order.
     */
    private void onOrder(BaseResponse<PayInfoBean> response, boolean alipay) {
        // LOADING shows the dialog, and both ERROR and SUCCESS dismiss it before anything else.
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                vb.tvPayState.setText("下单失败：" + response.getErrors());
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                String prepay = response.getData() == null ? null : response.getData().getPrepayData();
                // A missing or empty prepay string only shows a toast, and no SDK is called.
                if (TextUtils.isEmpty(prepay)) {
                    ToastUtils.showShort("订单信息为空");
                } else if (alipay) {
                    // The data field of the Alipay prepay JSON is the order string handed to
                    // payV2.
                    String order = new Gson().fromJson(prepay, PayInfoBean.PayInfoDataBean.class).getData();
                    // payV2 blocks until the user leaves Alipay, so it runs on an io thread, and
                    // the result is observed on the main thread because showPaid sets views. Only
                    // a resultStatus of "9000" counts as paid, and an exception counts as not
                    // paid.
                    Observable.fromCallable(() -> new PayTask(this).payV2(order, true))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> showPaid("9000".equals(new PayResult(result).getResultStatus())),
                                    error -> showPaid(false));
                } else {
                    // The WeChat prepay JSON is read whole as the SDK's pay request, and failure
                    // and cancel are both reported as not paid.
                    WXPayEntryActivity.launch(this, new Gson().fromJson(prepay, WxPayRespModel.class),
                            new WXPayEntryActivity.WxPayCallback() {
                                @Override
                                public void onSuccess() {
                                    showPaid(true);
                                }

                                @Override
                                public void onFail() {
                                    showPaid(false);
                                }

                                @Override
                                public void onCancel() {
                                    showPaid(false);
                                }
                            });
                }
                break;
        }
    }

    private void showPaid(boolean paid) {
        vb.tvPayState.setText(paid ? "充值成功" : "支付未完成");
        // On success the wallet is fetched again, and its observer rewrites the balance line.
        if (paid) {
            vm.getUserWallletInfoData();
        } else {
            ToastUtils.showShort("支付未完成");
        }
    }
}
