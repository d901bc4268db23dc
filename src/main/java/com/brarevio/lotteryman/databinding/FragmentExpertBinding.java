/*
 * Binds the expert fragment layout, which holds two ImageViews, two TabLayouts and two ViewPager2s
 * under a ConstraintLayout root. inflate builds R.layout.fragment_expert and hands the root to
 * bind. bind resolves the six views by id and throws a NullPointerException naming the first
 * missing one. Any instance therefore carries six non-null child references.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutDigit;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerDigit;

  private FragmentExpertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopBg2, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutDigit, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerDigit) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivTopBg2 = ivTopBg2;
    this.tabLayout = tabLayout;
    this.tabLayoutDigit = tabLayoutDigit;
    this.viewPager = viewPager;
    this.viewPagerDigit = viewPagerDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; a given parent only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in a fixed order, from iv_top_bg through view_pager_digit. For example,
    // if tabLayout_digit and view_pager_digit are both absent, the block breaks at tabLayout_digit
    // and only that id is reported.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      ImageView ivTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_digit;
      TabLayout tabLayoutDigit = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDigit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_digit;
      ViewPager2 viewPagerDigit = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDigit == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root must still be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentExpertBinding((ConstraintLayout) rootView, ivTopBg, ivTopBg2, tabLayout,
          tabLayoutDigit, viewPager, viewPagerDigit);
    }
    // Turns the int id of the failed lookup into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
