/*
 * Holds the main screen's two required views: the pager and the bottom bar. The bar is wrapped in
 * its own binding, so its buttons are reached through mainBottomTabBar. Inflating passes the tree
 * to bind, which either returns a complete binding or throws.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;

/**
 * Binding for R.layout.activity_main, the main screen: the tab pages' ViewPager2 over the bottom
 * radio bar (layout_main_radio_group, included as main_bottom_tab_bar).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, made by LayoutMainRadioGroupBinding.bind on the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutMainRadioGroupBinding mainBottomTabBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMainRadioGroupBinding mainBottomTabBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainBottomTabBar = mainBottomTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; attaching is done by hand below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up both views; a missing one throws naming its id. */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id = R.id.main_bottom_tab_bar;
    View mainBottomTabBar = ViewBindings.findChildViewById(rootView, id);
    if (mainBottomTabBar != null) {
      // id moves to view_pager only once the bar is found, so the error names the bar when both
      // are missing.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager != null) {
        // The included bar is wrapped in its binding only here, after both lookups have succeeded.
        return new ActivityMainBinding((LinearLayout) rootView,
            LayoutMainRadioGroupBinding.bind(mainBottomTabBar), viewPager);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
