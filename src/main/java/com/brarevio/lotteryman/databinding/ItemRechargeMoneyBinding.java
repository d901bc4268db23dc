/*
 * Binds the item_recharge_money layout, a ConstraintLayout with two text views, to typed fields.
 * inflate creates the views and calls bind, which looks up newMoney and orlMoney and throws naming
 * the first one missing. The root view is exposed twice, through getRoot and the public root
 * field, which hold the same object.
 */
package com.brarevio.lotteryman.databinding;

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
   * Same instance as rootView: bind casts the view passed in and uses it for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.newMoney;
      TextView newMoney = ViewBindings.findChildViewById(rootView, id);
      if (newMoney == null) {
        break missingId;
      }

      // Checked after newMoney, so when both are missing the message names newMoney.
      id = R.id.orlMoney;
      TextView orlMoney = ViewBindings.findChildViewById(rootView, id);
      if (orlMoney == null) {
        break missingId;
      }

      // The root is taken from rootView without a lookup, after both text views are found. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemRechargeMoneyBinding((ConstraintLayout) rootView, newMoney, orlMoney, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
