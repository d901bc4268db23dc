/*
 * Binds the today-sale item: a background image, a nested recommendation container, a RecyclerView
 * for the current period and an issue text view, all under a ConstraintLayout root. inflate
 * inflates layout_item_home_sale_today and hands the root to bind. bind looks up each child by id
 * in field order and throws on the first one it cannot find. A returned binding always carries all
 * four views and the root.
 */
package com.pririrex.daren.databinding;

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

import com.brarevio.lotteryman.R;

public final class LayoutItemHomeSaleTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgOutside;

  @NonNull
  public final ConstraintLayout lyTodayRecommend;

  @NonNull
  public final RecyclerView rvCurrentPeriod;

  @NonNull
  public final TextView tvTodayIssue;

  /**
   * The constructor stores the references without checking them. The null checks are made in bind
   * before the constructor is called.
   */
  private LayoutItemHomeSaleTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgOutside, @NonNull ConstraintLayout lyTodayRecommend,
      @NonNull RecyclerView rvCurrentPeriod, @NonNull TextView tvTodayIssue) {
    this.rootView = rootView;
    this.ivBgOutside = ivBgOutside;
    this.lyTodayRecommend = lyTodayRecommend;
    this.rvCurrentPeriod = rvCurrentPeriod;
    this.tvTodayIssue = tvTodayIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeSaleTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less overload leaves the root detached and without parent-derived layout params.
    // It suits callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeSaleTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater never attaches the root itself. If it
    // did, the addView below would add the same root to the parent a second time.
    View root = inflater.inflate(R.layout.layout_item_home_sale_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeSaleTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_bg_outside, ly_today_recommend, rv_current_period, tv_today_issue. If
    // ly_today_recommend and tv_today_issue are both absent, only ly_today_recommend is reported,
    // because the block breaks at the second lookup.
    missingId: {
      id = R.id.iv_bg_outside;
      ImageView ivBgOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOutside == null) {
        break missingId;
      }

      id = R.id.ly_today_recommend;
      ConstraintLayout lyTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lyTodayRecommend == null) {
        break missingId;
      }

      id = R.id.rv_current_period;
      RecyclerView rvCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_today_issue;
      TextView tvTodayIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIssue == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's top-level element. A
      // different root type fails here with ClassCastException.
      return new LayoutItemHomeSaleTodayBinding((ConstraintLayout) rootView, ivBgOutside,
          lyTodayRecommend, rvCurrentPeriod, tvTodayIssue);
    }
    // id still holds the lookup that failed. getResourceName maps it to its full resource name, so
    // the message points at the missing layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
