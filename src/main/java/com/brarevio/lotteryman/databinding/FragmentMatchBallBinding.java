/*
 * Wraps the fragment_match_ball layout in a holder whose public final fields give direct access to
 * its eight required child views: the date row and its list, the tab container and TabLayout, a
 * text menu, a divider and a ViewPager2. Both inflate overloads build the view tree and pass it to
 * bind, which can also be called on its own for a tree that already exists. bind looks up each id
 * below the root in a fixed order. It either returns a fully populated instance or throws naming
 * the first absent id, so no field is ever left null.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so instances come only from inflate or bind. Each instance holds the
 * views of one tree and never re-points them, because every field is final.
 */
public final class FragmentMatchBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMatchBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clTab, @NonNull ImageView ivDate,
      @NonNull RecyclerView rvDate, @NonNull TabLayout tabLayout, @NonNull TextView tvRightMenu,
      @NonNull View vDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clTab = clTab;
    this.ivDate = ivDate;
    this.rvDate = rvDate;
    this.tabLayout = tabLayout;
    this.tvRightMenu = tvRightMenu;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater uses parent only to build layout params. With true,
    // the inflater would return parent rather than the layout root, and that is the view bind
    // needs. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_match_ball, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller setting it must also supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search in id before the lookup. When a lookup returns
    // null and breaks out of this block, id still names the view that was missing.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRightMenu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentMatchBallBinding((ConstraintLayout) rootView, clDate, clTab, ivDate,
          rvDate, tabLayout, tvRightMenu, vDivider, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if rv_date and view_pager are both absent, the sequence stops at rv_date first, so the
    // message ends in id/rv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
