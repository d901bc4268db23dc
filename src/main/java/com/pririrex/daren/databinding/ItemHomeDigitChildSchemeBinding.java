/*
 * Binds the item_home_digit_child_scheme layout: a fold icon, a "more" text view and an included
 * digit scheme block under a ConstraintLayout root. Either inflate overload produces the tree and
 * forwards it to bind, which can also take a tree made elsewhere. bind finds each child by id and
 * hands the included block to LayoutBaseSchemeDigitBinding.bind for its own views. On the first
 * missing id it throws with that id's resource name.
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
 * Mixes direct view references with a nested binding. Views inside the included block are reached
 * through liBaseScheme.
 */
public final class ItemHomeDigitChildSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFold;

  /**
   * Holds the nested binding rather than the included view. The view itself is that binding's
   * root.
   */
  @NonNull
  public final LayoutBaseSchemeDigitBinding liBaseScheme;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemHomeDigitChildSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFold, @NonNull LayoutBaseSchemeDigitBinding liBaseScheme,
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
  public static ItemHomeDigitChildSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDigitChildSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_digit_child_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDigitChildSchemeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_fold;
      AppCompatImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      // The included block is looked up under li_base_scheme, the same id used for the non-digit
      // scheme item. It is fetched as a plain View because its expected contents are defined by
      // LayoutBaseSchemeDigitBinding.
      id = R.id.li_base_scheme;
      View liBaseScheme = ViewBindings.findChildViewById(rootView, id);
      if (liBaseScheme == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged, so tv_more is never checked
      // in that case.
      LayoutBaseSchemeDigitBinding binding_liBaseScheme = LayoutBaseSchemeDigitBinding.bind(liBaseScheme);

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // This point is reached only once the fold icon, the nested binding and tv_more are all
      // present.
      return new ItemHomeDigitChildSchemeBinding((ConstraintLayout) rootView, ivFold,
          binding_liBaseScheme, tvMore);
    }
    // id still holds whichever of iv_fold, li_base_scheme or tv_more failed first, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
