/*
 * Binds the home purchase child layout: a ConstraintLayout root holding a refresh layout, two
 * lists and three text views. bind finds the children by ID in a fixed order, exposes the root a
 * second time as root, and throws naming the first missing ID. Both inflate overloads inflate
 * unattached and then bind, so an instance exists only once every required view was found.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeChildPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a child: bind fills it by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvIssue;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPurcharse;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeChildPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvIssue, @NonNull RecyclerView rvList, @NonNull TextView tvDesc,
      @NonNull TextView tvPurcharse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvIssue = rvIssue;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvPurcharse = tvPurcharse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root; the optional addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_child_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id records the lookup in progress, so the message after the block names the failed view;
    // e.g. if refresh_layout, rv_issue and rv_list exist but tv_desc does not, the exception names
    // tv_desc and the two later IDs are never searched.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after refresh_layout was found; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_issue;
      RecyclerView rvIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvIssue == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_purcharse;
      TextView tvPurcharse = ViewBindings.findChildViewById(rootView, id);
      if (tvPurcharse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so all seven views passed in are non-null.
      return new FragmentHomeChildPurchaseBinding((ConstraintLayout) rootView, refreshLayout, root,
          rvIssue, rvList, tvDesc, tvPurcharse, tvTitle);
    }
    // Converts the stored ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
