/*
 * Binds the item_home_child_rv layout: a ConstraintLayout root that carries a TabLayout and a
 * ViewPager2. Creation goes through inflate or bind, and inflate always finishes by calling bind.
 * bind takes the container from the root itself and looks up the tab strip and pager by id. It
 * throws with the resource name of whichever one is missing.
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

/**
 * containerLayout and the private rootView end up as the same object.
 */
public final class ItemHomeChildRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TabLayout tabLayoutScheme;

  @NonNull
  public final ViewPager2 viewPagerScheme;

  private ItemHomeChildRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TabLayout tabLayoutScheme,
      @NonNull ViewPager2 viewPagerScheme) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayoutScheme = tabLayoutScheme;
    this.viewPagerScheme = viewPagerScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_child_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildRvBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root view itself, so there is nothing to look up and it can never be
      // reported missing. A root of another type fails this cast.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout_scheme;
      TabLayout tabLayoutScheme = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutScheme == null) {
        break missingId;
      }

      id = R.id.viewPager_scheme;
      ViewPager2 viewPagerScheme = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerScheme == null) {
        break missingId;
      }

      // The same root object fills both the rootView and containerLayout slots.
      return new ItemHomeChildRvBinding((ConstraintLayout) rootView, containerLayout,
          tabLayoutScheme, viewPagerScheme);
    }
    // Only tabLayout_scheme or viewPager_scheme can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
