/*
 * Builds the layout_expert_tag_tab view tree and exposes its ConstraintLayout root and a single
 * TextView. The inflate overloads create the tree and pass its root to bind. bind looks up that
 * one child and either returns the binding or throws naming the missing id.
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

public final class LayoutExpertTagTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private; bind calls it only once tvTabName has been found.
   */
  private LayoutExpertTagTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static LayoutExpertTagTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only, and attachment happens through addView, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutExpertTagTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expert_tag_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertTagTabBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it names the missing view. With a single
    // child it is always R.id.tv_tab_name.
    int id;
    missingId: {
      id = R.id.tv_tab_name;
      // Declared as a plain TextView, so any TextView subclass under this id passes the
      // assignment.
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutExpertTagTabBinding((ConstraintLayout) rootView, tvTabName);
    }
    // Reached only when tv_tab_name is absent; its resource name makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
