/*
 * Binds a match header with a ConstraintLayout root: two AppCompatTextViews, an
 * AppCompatMarqueeTextView and a plain View. inflate inflates layout_match_against and passes the
 * result to bind. bind resolves the four children in field order and stops with a
 * NullPointerException naming the first missing id. A returned binding holds all four children
 * plus the root.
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

public final class LayoutMatchAgainstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGameTime;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatMarqueeTextView tvLeagueName;

  /**
   * The field is typed as plain View, so any view class under the view id satisfies the lookup.
   * Only its presence is checked.
   */
  @NonNull
  public final View view;

  private LayoutMatchAgainstBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutMatchAgainstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchAgainstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is left to addView. Asking to attach with a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_match_against, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchAgainstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tvGameTime, tvLeague, tvLeagueName, view. For example, if tvLeague
    // is absent, id is R.id.tvLeague when the block is left, and the last two lookups are skipped.
    missingId: {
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
      // The result is assigned as AppCompatMarqueeTextView. A view under tvLeagueName of another
      // class throws ClassCastException here instead of being reported as missing.
      AppCompatMarqueeTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element. The four children are passed in the
      // constructor's parameter order.
      return new LayoutMatchAgainstBinding((ConstraintLayout) rootView, tvGameTime, tvLeague,
          tvLeagueName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
