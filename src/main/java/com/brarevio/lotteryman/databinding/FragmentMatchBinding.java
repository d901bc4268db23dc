/*
 * Binds the fragment_match layout to a holder that exposes its tab container, two icons, the
 * MatchTopTabSwitchView and a ViewPager2 as final fields. inflate creates the tree without
 * attaching it during inflation and hands it to bind. bind resolves the five ids in sequence and
 * either builds the holder with all of them present or throws for the first one it cannot find.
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
import com.brarevio.lotteryman.view.MatchTopTabSwitchView;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final ImageView ivRefreshBtn;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MatchTopTabSwitchView matchTopTabSwitchView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that only bind constructs it, after every lookup has succeeded; the non-null
   * contract on the fields rests on that.
   */
  private FragmentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull ImageView ivRefreshBtn,
      @NonNull ImageView ivSetting, @NonNull MatchTopTabSwitchView matchTopTabSwitchView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivRefreshBtn = ivRefreshBtn;
    this.ivSetting = ivSetting;
    this.matchTopTabSwitchView = matchTopTabSwitchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent, leaving the view unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, the inflater would
    // return parent, and that is not the view bind expects to cast and search.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order, so when several ids are absent the one reported is
    // whichever comes first here; for example, constraint_tab is reported before view_pager.
    missingId: {
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.iv_refresh_btn;
      ImageView ivRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBtn == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.matchTopTabSwitchView;
      // The lookup is generic, so the assignment casts the result to MatchTopTabSwitchView. A view
      // of another class under this id throws ClassCastException instead of being treated as
      // missing.
      MatchTopTabSwitchView matchTopTabSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (matchTopTabSwitchView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMatchBinding((ConstraintLayout) rootView, constraintTab, ivRefreshBtn,
          ivSetting, matchTopTabSwitchView, viewPager);
    }
    // Runs only after a break, with id holding the absent view's id. The failure surfaces as a
    // NullPointerException whose message looks like Missing required view with ID:
    // package:id/iv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
