/*
 * Looks up the home layout's views once and keeps them as typed fields. bind checks each required
 * child in a fixed order and builds the binding only when all three are found; the floating view
 * may be absent and is then null. Both inflate overloads go through bind, so a binding made either
 * way has passed the same checks.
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
import com.brarevio.lotteryman.view.HomeUserActivityFloatView;

/**
 * Binds R.layout.fragment_home for the home tab: the sport / digit switch in the title bar, the
 * pager of the two pages and the floating activity image. The floating image is optional.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final HomeTopTabSwitchView homeTopTabSwitchView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Looked up in bind without any check, so it is null whenever the layout lacks
   * view_activity_float.
   */
  @Nullable
  public final HomeUserActivityFloatView viewActivityFloat;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull HomeTopTabSwitchView homeTopTabSwitchView,
      @NonNull ViewPager2 viewPager, @Nullable HomeUserActivityFloatView viewActivityFloat) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.homeTopTabSwitchView = homeTopTabSwitchView;
    this.viewPager = viewPager;
    this.viewActivityFloat = viewActivityFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared throw below, with id still
    // holding the id that was missing. For example, if home_top_tab_switch_view is absent, id
    // equals R.id.home_top_tab_switch_view when the break happens.
    missingId: {
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.home_top_tab_switch_view;
      HomeTopTabSwitchView homeTopTabSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabSwitchView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // There is no break here: this view is optional, so a missing one is passed on as null.
      HomeUserActivityFloatView viewActivityFloat = ViewBindings.findChildViewById(rootView,
          R.id.view_activity_float);

      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintTab,
          homeTopTabSwitchView, viewPager, viewActivityFloat);
    }
    // This is reached only through a break; getResourceName turns the stored id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
