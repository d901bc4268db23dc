/*
 * Binds the item_digit_type_filter layout, exposing its single TextView tv_name. inflate builds
 * the view and calls bind. bind finds tv_name, or throws, and stores it next to the LinearLayout
 * root.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemDigitTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemDigitTypeFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ItemDigitTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemDigitTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digit_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast sits at the return, after the tv_name lookup. A missing tv_name is
   * therefore reported before a wrong root type would be.
   */
  @NonNull
  public static ItemDigitTypeFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDigitTypeFilterBinding((LinearLayout) rootView, tvName);
    }
    // Only tv_name can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
