/*
 * Binds the item_current_period_result layout, whose one required child is tv_result, to typed
 * fields. inflate builds the tree from the layout and calls bind. bind casts the root, finds that
 * child, and stores both references.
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

public final class ItemCurrentPeriodResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvResult;

  private ItemCurrentPeriodResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.root = root;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPeriodResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPeriodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params. attachToParent true needs it to be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_current_period_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before the labeled block. A root that is not a ConstraintLayout throws
   * ClassCastException even when tv_result exists.
   */
  @NonNull
  public static ItemCurrentPeriodResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as root.
      return new ItemCurrentPeriodResultBinding((ConstraintLayout) rootView, root, tvResult);
    }
    // The id still holds R.id.tv_result here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
