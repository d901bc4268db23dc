/*
 * Builds the layout_base_scheme view tree and gives callers typed access to five of its children
 * plus the ConstraintLayout root. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up each child id in a fixed order, stores every view in a new immutable
 * instance, and throws as soon as one id has no match. Code that already holds an inflated tree of
 * this layout can call bind directly and skip inflation.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.home.view.LayoutHitRateView;
import com.pririrex.daren.page.home.view.LayoutSchemeContentView;
import com.pririrex.daren.page.home.view.LayoutStackTagView;

public final class LayoutBaseSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHitRateView hitRateView;

  @NonNull
  public final ImageFilterView ivHeadPic;

  @NonNull
  public final LayoutSchemeContentView recyclerView;

  @NonNull
  public final LayoutStackTagView stackTagView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, after every child has been found; no field can be
   * null.
   */
  private LayoutBaseSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHitRateView hitRateView, @NonNull ImageFilterView ivHeadPic,
      @NonNull LayoutSchemeContentView recyclerView, @NonNull LayoutStackTagView stackTagView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.hitRateView = hitRateView;
    this.ivHeadPic = ivHeadPic;
    this.recyclerView = recyclerView;
    this.stackTagView = stackTagView;
    this.tvName = tvName;
  }

  /**
   * Returns the ConstraintLayout at the top of the layout, which is the view a caller adds to a
   * container or hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build layout params for the root from a container,
   * and nothing is attached.
   */
  @NonNull
  public static LayoutBaseSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params of the parent's type for
   * the root. Attaching is always done below with addView, so a null parent with attachToParent
   * true fails there with a NullPointerException.
   */
  @NonNull
  public static LayoutBaseSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the five ids, and looks them up beneath rootView rather
   * than on rootView itself.
   */
  @NonNull
  public static LayoutBaseSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hit_rate_view;
      LayoutHitRateView hitRateView = ViewBindings.findChildViewById(rootView, id);
      if (hitRateView == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      ImageFilterView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LayoutSchemeContentView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stack_tag_view;
      LayoutStackTagView stackTagView = ViewBindings.findChildViewById(rootView, id);
      if (stackTagView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBaseSchemeBinding((ConstraintLayout) rootView, hitRateView, ivHeadPic,
          recyclerView, stackTagView, tvName);
    }
    // Reached only through a break, so id holds the first id not found. For example, if
    // hit_rate_view is present but ivHeadPic is not, id is R.id.ivHeadPic and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
