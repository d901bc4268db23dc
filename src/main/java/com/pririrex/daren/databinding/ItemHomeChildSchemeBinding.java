/*
 * Binds the item_home_child_scheme layout: a fold icon, a "more" text view and an included scheme
 * block under a ConstraintLayout root. The inflate overloads and bind share one path, since
 * inflate ends by calling bind. bind looks up each child by id and wraps the included block in its
 * own LayoutBaseSchemeBinding. It throws with the resource name of the first id it cannot find.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * A nested binding sits beside the plain view references, so the views of the included layout are
 * reached through liBaseScheme's own fields.
 */
public final class ItemHomeChildSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFold;

  /**
   * This field is a binding object, not a view. Its root is the view found under li_base_scheme.
   */
  @NonNull
  public final LayoutBaseSchemeBinding liBaseScheme;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemHomeChildSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFold, @NonNull LayoutBaseSchemeBinding liBaseScheme,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.liBaseScheme = liBaseScheme;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildSchemeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_fold;
      AppCompatImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.li_base_scheme;
      // The included view is taken as a plain View because LayoutBaseSchemeBinding.bind decides
      // what it must contain.
      View liBaseScheme = ViewBindings.findChildViewById(rootView, id);
      if (liBaseScheme == null) {
        break missingId;
      }
      // Runs before tv_more is checked, so any exception from the nested bind leaves this method
      // before the remaining lookup.
      LayoutBaseSchemeBinding binding_liBaseScheme = LayoutBaseSchemeBinding.bind(liBaseScheme);

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This point is reached only after the fold icon, the nested binding and tv_more are all in
      // hand.
      return new ItemHomeChildSchemeBinding((ConstraintLayout) rootView, ivFold,
          binding_liBaseScheme, tvMore);
    }
    // Only iv_fold, li_base_scheme or tv_more can be named, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
