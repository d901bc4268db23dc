/*
 * Turns the recharge screen's layout into a set of typed view fields, plus the shared title bar as
 * a nested binding. The inflate methods produce the tree, and bind checks the eight required views
 * in a fixed order, returning a binding only when all exist. The first absent view stops the
 * checks, and its resource name goes into the thrown NullPointerException. So a layout change that
 * drops or renames one of these ids fails at bind time.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * Binds R.layout.activity_recharge: the wallet, the amounts, the coupon row, the sum to pay, the
 * two pay buttons and the payment's outcome.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar as its own binding, not a plain view.
   */
  @NonNull
  public final LayoutCommonAppbarBinding appBarLayout;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvZfbPay;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonAppbarBinding appBarLayout, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvCoupon, @NonNull TextView tvPayMoney, @NonNull TextView tvPayState,
      @NonNull TextView tvWallet, @NonNull TextView tvWxPay, @NonNull TextView tvZfbPay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvMoney = rvMoney;
    this.tvCoupon = tvCoupon;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
    this.tvWallet = tvWallet;
    this.tvWxPay = tvWxPay;
    this.tvZfbPay = tvZfbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand only when asked; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so after a break it still holds the id whose view was null;
    // with tv_coupon and tv_wallet both absent, tv_coupon is named, since it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the included bar here means its own lookups run before rv_money and the rest are
      // checked.
      LayoutCommonAppbarBinding binding_appBarLayout = LayoutCommonAppbarBinding.bind(appBarLayout);

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.tv_zfb_pay;
      TextView tvZfbPay = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbPay == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root must be a LinearLayout for
      // the cast.
      return new ActivityRechargeBinding((LinearLayout) rootView, binding_appBarLayout, rvMoney,
          tvCoupon, tvPayMoney, tvPayState, tvWallet, tvWxPay, tvZfbPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
