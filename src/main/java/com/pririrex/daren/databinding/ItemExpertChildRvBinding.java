/*
 * Binds the item_expert_child_rv layout, exposing a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind casts the root, finds the
 * two children in order, and throws naming the first missing one.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemExpertChildRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TabLayout tabLayoutRank;

  /**
   * This class neither links the pager to tabLayoutRank nor gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPagerRank;

  private ItemExpertChildRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TabLayout tabLayoutRank,
      @NonNull ViewPager2 viewPagerRank) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayoutRank = tabLayoutRank;
    this.viewPagerRank = viewPagerRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached.
   */
  @NonNull
  public static ItemExpertChildRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemExpertChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_child_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Its cast runs first, so a wrong root type fails before
   * either lookup.
   */
  @NonNull
  public static ItemExpertChildRvBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // For example, a missing tabLayout_rank stops here, and viewPager_rank is never searched.
      id = R.id.tabLayout_rank;
      TabLayout tabLayoutRank = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRank == null) {
        break missingId;
      }

      id = R.id.viewPager_rank;
      ViewPager2 viewPagerRank = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRank == null) {
        break missingId;
      }

      // The root is passed as both rootView and containerLayout.
      return new ItemExpertChildRvBinding((ConstraintLayout) rootView, containerLayout,
          tabLayoutRank, viewPagerRank);
    }
    // The numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
