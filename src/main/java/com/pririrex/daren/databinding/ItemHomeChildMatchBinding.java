/*
 * Holds typed references to the seven child views of the item_home_child_match layout, which sit
 * under a ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view tree to bind. Both paths end in bind, which looks up every
 * required child by id and builds the holder only when all of them are present. The references
 * never change after construction, and getRoot returns the root.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * One instance belongs to one inflated view tree, so reusing it for another tree means calling
 * bind again on that tree.
 */
public final class ItemHomeChildMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvSchemeCount;

  @NonNull
  public final TextView tvTeamLeft;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemHomeChildMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvSchemeCount, @NonNull TextView tvTeamLeft,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvSchemeCount = tvSchemeCount;
    this.tvTeamLeft = tvTeamLeft;
    this.tvTeamName = tvTeamName;
    this.tvTeamRight = tvTeamRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout's root layout_
    // attributes against, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is done by
    // hand so that the inflated root, not the parent, goes on to bind. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_child_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, iv_left first and tv_time last, so only the first missing
   * view is reported. The root must be a ConstraintLayout, or the cast below fails with a
   * ClassCastException.
   */
  @NonNull
  public static ItemHomeChildMatchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_schemeCount;
      TextView tvSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeCount == null) {
        break missingId;
      }

      id = R.id.tv_teamLeft;
      TextView tvTeamLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLeft == null) {
        break missingId;
      }

      id = R.id.tv_teamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_teamRight;
      TextView tvTeamRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This point is reached only when all seven views were found.
      return new ItemHomeChildMatchBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvSchemeCount, tvTeamLeft, tvTeamName, tvTeamRight, tvTime);
    }
    // The id still holds the failed lookup. For example, if tv_time is absent, this names tv_time
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
