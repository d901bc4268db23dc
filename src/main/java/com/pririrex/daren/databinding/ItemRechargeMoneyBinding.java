/*
 * Binds item_recharge_money, a ConstraintLayout holding two TextViews, to public fields. It also
 * exposes the root once more as the field root. inflate always ends in bind, which looks up the
 * two TextViews and throws on the first one missing.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemRechargeMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView newMoney;

    @NonNull
    public final TextView orlMoney;

    /**
     * The same object as rootView, so root and getRoot() always return one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Private; bind passes the same cast view as both rootView and root.
     */
    private ItemRechargeMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView newMoney, @NonNull TextView orlMoney, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.newMoney = newMoney;
        this.orlMoney = orlMoney;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout_ attributes yield no LayoutParams; pass a parent
        // to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding manually keeps root as the inflated item, which bind casts
        // directly. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only new_money and orl_money are searched. If new_money is absent, id stays
        // R.id.new_money and orl_money is never searched.
        missingId: {
            id = R.id.new_money;
            TextView newMoney = ViewBindings.findChildViewById(rootView, id);
            if (newMoney == null) {
                break missingId;
            }

            id = R.id.orl_money;
            TextView orlMoney = ViewBindings.findChildViewById(rootView, id);
            if (orlMoney == null) {
                break missingId;
            }

            // No lookup is needed, because the root field is the bound view itself. The cast
            // throws ClassCastException if that view is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemRechargeMoneyBinding((ConstraintLayout) rootView, newMoney, orlMoney,
                    root);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
