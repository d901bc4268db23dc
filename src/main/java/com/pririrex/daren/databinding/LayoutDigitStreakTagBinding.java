/*
 * Builds the layout_digit_streak_tag view tree, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, and exposes that root with two text views. The inflate overloads create the
 * tree and delegate to bind. bind finds the two children in order and throws naming the first one
 * missing.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class LayoutDigitStreakTagBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the layout's root, so getRoot returns that narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAim1;

  @NonNull
  public final AppCompatTextView tvAim2;

  /**
   * Reached only from bind, once both text views are found.
   */
  private LayoutDigitStreakTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAim1, @NonNull AppCompatTextView tvAim2) {
    this.rootView = rootView;
    this.tvAim1 = tvAim1;
    this.tvAim2 = tvAim2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root gets no container layout params.
   */
  @NonNull
  public static LayoutDigitStreakTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; addView attaches afterwards and
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutDigitStreakTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_digit_streak_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitStreakTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_aim_1 is looked up first, so if both ids are missing the message names it.
      id = R.id.tv_aim_1;
      AppCompatTextView tvAim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAim1 == null) {
        break missingId;
      }

      id = R.id.tv_aim_2;
      AppCompatTextView tvAim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAim2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a ConstraintLayout root here would
      // throw ClassCastException.
      return new LayoutDigitStreakTagBinding((LinearLayoutCompat) rootView, tvAim1, tvAim2);
    }
    // Reached only after a break, with id set to the absent view's id, whose name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
