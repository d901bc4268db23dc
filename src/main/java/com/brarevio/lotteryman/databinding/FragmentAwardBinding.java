/*
 * Binds the award fragment layout, exposing a HomeTopTabSwitchView, a ConstraintLayout and a
 * ViewPager2 found below its ConstraintLayout root. inflate builds R.layout.fragment_award and
 * calls bind. bind checks each id in turn and throws a NullPointerException naming the first one
 * that is absent, so all three fields are non-null in any instance.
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
import com.brarevio.lotteryman.view.HomeTopTabSwitchView;

public final class FragmentAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTopTabSwitchView awardTopTabSwitchView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTopTabSwitchView awardTopTabSwitchView,
      @NonNull ConstraintLayout constraintTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.awardTopTabSwitchView = awardTopTabSwitchView;
    this.constraintTab = constraintTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach off so it can be returned directly; when attaching, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is award_top_tab_switch_view, constraint_tab, view_pager; if the first and last
    // are both absent, only award_top_tab_switch_view is reported.
    missingId: {
      id = R.id.award_top_tab_switch_view;
      HomeTopTabSwitchView awardTopTabSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (awardTopTabSwitchView == null) {
        break missingId;
      }

      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups passed; the root must also be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new FragmentAwardBinding((ConstraintLayout) rootView, awardTopTabSwitchView,
          constraintTab, viewPager);
    }
    // Only reached through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
