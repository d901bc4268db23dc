/*
 * Binds the fragment_match_sfc layout: a date row (container, icon, date list and divider) plus a
 * separate main RecyclerView, five children under a ConstraintLayout root. inflate builds the tree
 * and calls bind. bind finds each id in a fixed order and returns a holder only when all five
 * exist; otherwise it throws with the first missing id's resource name.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class FragmentMatchSfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivDate;

  /**
   * The main list, distinct from rvDate, which is looked up under its own id rv_date.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final View vDivider;

  private FragmentMatchSfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivDate, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.ivDate = ivDate;
    this.rv = rv;
    this.rvDate = rvDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point. The view is added to it by hand
    // just below, so inflate still passes the layout root itself to bind.
    View root = inflater.inflate(R.layout.fragment_match_sfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so it always reflects the last search attempted. A null
    // result breaks out, skipping the constructor call, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the new holder is
      // populated from the same tree.
      return new FragmentMatchSfcBinding((ConstraintLayout) rootView, clDate, ivDate, rv, rvDate,
          vDivider);
    }
    // Reached only through a break. For example, with cl_date present and iv_date missing, id is
    // R.id.iv_date and the message names id/iv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
