/*
 * Binds item_popup_recharge_coupon, a ConstraintLayout row with an ImageView and four TextViews,
 * to public fields. Both inflate overloads delegate to bind, and views inflated elsewhere can be
 * bound directly. bind searches the five ids in field order and throws on the first one missing,
 * so partial bindings never exist.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemPopupRechargeCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRmb;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every binding comes from bind with all five views already confirmed non-null.
     */
    private ItemPopupRechargeCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvDate, @NonNull TextView tvPrice,
            @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvRmb = tvRmb;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so layout_ attributes on the XML root are not applied; use the
        // three-argument form when adding to a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view manually lets the parent build LayoutParams
        // while keeping root as the row passed to bind. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_popup_recharge_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupRechargeCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order is iv_select, tv_date, tv_price, tv_rmb, tv_title. If tv_price is missing,
        // id is R.id.tv_price at the break, and tv_rmb and tv_title are never searched.
        missingId: {
            id = R.id.iv_select;
            // If the view under iv_select is not an ImageView, this assignment throws
            // ClassCastException instead of reaching the null check.
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rmb;
            TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root of the bound view must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new ItemPopupRechargeCouponBinding((ConstraintLayout) rootView, ivSelect, tvDate,
                    tvPrice, tvRmb, tvTitle);
        }
        // Only reachable through a break, so id names the first absent view; getResourceName gives
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
