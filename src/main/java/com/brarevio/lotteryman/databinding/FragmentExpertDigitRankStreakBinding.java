/*
 * Binds the digit rank streak layout, whose ConstraintLayout root doubles as containerLayout.
 * Below the root, it finds a ConstraintLayout, a TabLayout and a ViewPager2 by id. inflate builds
 * R.layout.fragment_expert_digit_rank_streak and calls bind. bind throws a NullPointerException
 * naming the first missing id.
 */
package com.brarevio.lotteryman.databinding;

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

public final class FragmentExpertDigitRankStreakBinding implements ViewBinding {
  /**
   * rootView and containerLayout hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout lyTag;

  @NonNull
  public final TabLayout tabLayoutTag;

  @NonNull
  public final ViewPager2 viewPagerTag;

  private FragmentExpertDigitRankStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout lyTag,
      @NonNull TabLayout tabLayoutTag, @NonNull ViewPager2 viewPagerTag) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.lyTag = lyTag;
    this.tabLayoutTag = tabLayoutTag;
    this.viewPagerTag = viewPagerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertDigitRankStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertDigitRankStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the root can be bound and returned directly; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_digit_rank_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertDigitRankStreakBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of the wrong type fails with a
      // ClassCastException before a missing child can be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Order is ly_tag, tabLayout_tag, view_pager_tag; with ly_tag and view_pager_tag both
      // absent, only ly_tag is named.
      id = R.id.ly_tag;
      ConstraintLayout lyTag = ViewBindings.findChildViewById(rootView, id);
      if (lyTag == null) {
        break missingId;
      }

      id = R.id.tabLayout_tag;
      TabLayout tabLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTag == null) {
        break missingId;
      }

      id = R.id.view_pager_tag;
      ViewPager2 viewPagerTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTag == null) {
        break missingId;
      }

      return new FragmentExpertDigitRankStreakBinding((ConstraintLayout) rootView, containerLayout,
          lyTag, tabLayoutTag, viewPagerTag);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
