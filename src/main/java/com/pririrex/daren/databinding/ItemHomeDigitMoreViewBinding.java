/*
 * Binds the item_home_digit_more_view layout, whose ConstraintLayout root holds a single required
 * text view. inflate builds the tree and delegates to bind. bind looks up tv_view_all beneath the
 * root and either returns the holder or throws, naming the missing id.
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

public final class ItemHomeDigitMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private ItemHomeDigitMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDigitMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDigitMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the new view detached, so the parent only contributes layout params.
    // The explicit addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_digit_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDigitMoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Here the root is cast after the lookup, so a missing tv_view_all is reported before a
      // wrong root type would be.
      return new ItemHomeDigitMoreViewBinding((ConstraintLayout) rootView, tvViewAll);
    }
    // This is reached only through break, while id still holds the failed lookup. getResourceName
    // turns that id into a package:id/tv_view_all style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
