/*
 * Inflates or binds the expert screen layout and exposes its two tab strips, two pagers and the
 * included app bar as typed fields. Both inflate overloads end in bind. bind finds each required
 * child by ID in a fixed order and either builds the immutable holder or throws naming the first
 * view it could not find. The toolbar is wrapped in its own LayoutCommonAppbarBinding rather than
 * held as a raw view.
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

public final class FragmentExpertBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the ConstraintLayout the layout inflates to, not
   * one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutDigit;

  /**
   * Nested binding for the included app bar, built by bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutCommonAppbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerDigit;

  private FragmentExpertBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutDigit, @NonNull LayoutCommonAppbarBinding toolbar,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPagerDigit) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutDigit = tabLayoutDigit;
    this.toolbar = toolbar;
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent. The parent is passed only so its layout params apply, and attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed;
    // e.g. if tabLayout is found but tabLayoutDigit is not, the exception names the tabLayoutDigit
    // resource.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutDigit;
      TabLayout tabLayoutDigit = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDigit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists, so the nested bind runs before the two pager
      // lookups.
      LayoutCommonAppbarBinding binding_toolbar = LayoutCommonAppbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerDigit;
      ViewPager2 viewPagerDigit = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDigit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentExpertBinding((ConstraintLayout) rootView, tabLayout, tabLayoutDigit,
          binding_toolbar, viewPager, viewPagerDigit);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
