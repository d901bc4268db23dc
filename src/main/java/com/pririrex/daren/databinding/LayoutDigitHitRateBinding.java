/*
 * Builds the layout_digit_hit_rate view tree and exposes its ConstraintLayout root and two text
 * views. Both inflate overloads create the tree and pass its root to bind. bind looks up the two
 * ids in order and throws for the first one it cannot find.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutDigitHitRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Called only from bind after both lookups succeed, so tvHitRate and tvPercent are never null.
   */
  private LayoutDigitHitRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHitRate, @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.tvHitRate = tvHitRate;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given parent-specific layout params.
   */
  @NonNull
  public static LayoutDigitHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params during inflation, and attaching is done separately
   * with addView, which throws a NullPointerException if parent is null and attachToParent is
   * true.
   */
  @NonNull
  public static LayoutDigitHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_digit_hit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitHitRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_hit_rate is checked before tvPercent, so if both are missing the error reports
      // tv_hit_rate.
      id = R.id.tv_hit_rate;
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutDigitHitRateBinding((ConstraintLayout) rootView, tvHitRate, tvPercent);
    }
    // Only a break reaches this point; the resource name of the missing id makes up the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
