/*
 * Builds the layout_digit_match_against view tree and exposes its ConstraintLayout root with three
 * text views, one of them an AppCompatMarqueeTextView, and a plain View. The inflate overloads
 * create the tree and hand its root to bind. bind resolves the four children in a fixed order and
 * returns an immutable binding, or throws as soon as one id is absent.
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
import com.pririrex.daren.view.AppCompatMarqueeTextView;

public final class LayoutDigitMatchAgainstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvLeague;

  /**
   * Declared as AppCompatMarqueeTextView, so the view under tvLeagueName in the layout must be of
   * that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatMarqueeTextView tvLeagueName;

  @NonNull
  public final View view;

  /**
   * Private; instances exist only after bind has found every child, so all fields are non-null.
   */
  private LayoutDigitMatchAgainstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGameTime, @NonNull AppCompatTextView tvLeague,
      @NonNull AppCompatMarqueeTextView tvLeagueName, @NonNull View view) {
    this.rootView = rootView;
    this.tvGameTime = tvGameTime;
    this.tvLeague = tvLeague;
    this.tvLeagueName = tvLeagueName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent for layout params.
   */
  @NonNull
  public static LayoutDigitMatchAgainstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and attachment, when asked for, goes through addView on the
   * given parent, which must then be non-null.
   */
  @NonNull
  public static LayoutDigitMatchAgainstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_digit_match_against, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitMatchAgainstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order. The first missing one stops the search, and the later ids
      // are not checked.
      id = R.id.tvGameTime;
      AppCompatTextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      AppCompatTextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatMarqueeTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      // Only View is needed here, so any view class under R.id.view is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root class throws
      // ClassCastException.
      return new LayoutDigitMatchAgainstBinding((ConstraintLayout) rootView, tvGameTime, tvLeague,
          tvLeagueName, view);
    }
    // id holds the failed lookup. If tvGameTime, tvLeague and tvLeagueName exist but view does
    // not, the message names R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
