/*
 * Wraps a combo-group layout whose root ConstraintLayout holds an indicator row, a Banner, a
 * nested ConstraintLayout and a RecyclerView. Callers get instances from inflate or bind; inflate
 * first inflates layout_item_home_sale_combo_group and then delegates to bind. bind resolves the
 * four children in declaration order and stops at the first absent one, throwing a
 * NullPointerException that names it. Every returned binding therefore has all four fields set.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.youth.banner.Banner;

public final class LayoutItemHomeSaleComboGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final Banner lyBanner;

  /**
   * lyCombo is a child container found by its own id, separate from the root ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lyCombo;

  @NonNull
  public final RecyclerView rvComboItems;

  private LayoutItemHomeSaleComboGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull Banner lyBanner,
      @NonNull ConstraintLayout lyCombo, @NonNull RecyclerView rvComboItems) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.lyBanner = lyBanner;
    this.lyCombo = lyCombo;
    this.rvComboItems = rvComboItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeSaleComboGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeSaleComboGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params sized for
    // that parent. The attach step is then done by addView only when it is requested.
    View root = inflater.inflate(R.layout.layout_item_home_sale_combo_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeSaleComboGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in the order ll_indicator, ly_banner, ly_combo, rv_combo_items. For
    // example, if only rv_combo_items is missing, the first three lookups succeed and the fourth
    // breaks out with id equal to R.id.rv_combo_items.
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ly_banner;
      Banner lyBanner = ViewBindings.findChildViewById(rootView, id);
      if (lyBanner == null) {
        break missingId;
      }

      id = R.id.ly_combo;
      ConstraintLayout lyCombo = ViewBindings.findChildViewById(rootView, id);
      if (lyCombo == null) {
        break missingId;
      }

      id = R.id.rv_combo_items;
      RecyclerView rvComboItems = ViewBindings.findChildViewById(rootView, id);
      if (rvComboItems == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The root is cast rather than
      // looked up, so its type is the only thing checked about it.
      return new LayoutItemHomeSaleComboGroupBinding((ConstraintLayout) rootView, llIndicator,
          lyBanner, lyCombo, rvComboItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
