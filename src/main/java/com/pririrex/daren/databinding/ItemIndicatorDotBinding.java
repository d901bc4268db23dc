/*
 * Wraps item_indicator_dot, whose root is itself an ImageFilterView with no children to look up,
 * so the holder carries only the root. inflate builds the view, optionally attaches it to the
 * parent, and passes it to bind, which checks it and casts it.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.R;

public final class ItemIndicatorDotBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  private ItemIndicatorDotBinding(@NonNull ImageFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorDotBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast. A non-null
    // root of another view type fails with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIndicatorDotBinding((ImageFilterView) rootView);
  }
}
