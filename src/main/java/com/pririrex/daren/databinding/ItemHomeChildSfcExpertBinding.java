/*
 * Binds the item_home_child_sfc_expert layout: an icon and three text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind can also wrap a
 * tree that already exists. Each required child is found by id in a fixed order. A missing one
 * stops the lookups and raises an exception naming its resource, so a returned holder always has
 * all four views.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * Each public field corresponds to one id resolved in bind. None of the fields can be reassigned
 * after construction.
 */
public final class ItemHomeChildSfcExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Private, so bind's checks cannot be bypassed and each argument is known to be non-null.
   */
  private ItemHomeChildSfcExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildSfcExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildSfcExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the item root as the returned view, and the parent is used only for
    // layout params. Attaching when asked requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_child_sfc_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_icon, tv_count, tv_name and then tvSaleCount. A tree lacking tv_count and
   * tvSaleCount reports only tv_count.
   */
  @NonNull
  public static ItemHomeChildSfcExpertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // All four lookups succeeded, and the cast requires the root to be a ConstraintLayout.
      return new ItemHomeChildSfcExpertBinding((ConstraintLayout) rootView, ivIcon, tvCount, tvName,
          tvSaleCount);
    }
    // This turns the numeric id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
