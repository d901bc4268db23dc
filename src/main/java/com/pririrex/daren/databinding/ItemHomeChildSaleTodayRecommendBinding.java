/*
 * Binds the item_home_child_sale_today_recommend layout, which groups an icon, a list, several
 * nested containers and six text views under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind, and bind can also take a tree built elsewhere. bind resolves the thirteen
 * children in a fixed order and stops at the first missing id, throwing with that id's resource
 * name. When all of them exist, it builds one holder whose references stay fixed. The root field
 * and getRoot refer to the same view.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * The fields follow the layout's ids. A field can be used directly after construction because bind
 * rejects any tree that lacks one of its views.
 */
public final class ItemHomeChildSaleTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final LinearLayout lyAward;

  @NonNull
  public final ConstraintLayout lyExpert;

  @NonNull
  public final ConstraintLayout lyName;

  @NonNull
  public final ConstraintLayout lyScheme;

  /**
   * This field is the root view itself, not a child. It holds the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvAwardBottom;

  @NonNull
  public final TextView tvAwardTop;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalAward;

  /**
   * Only bind calls this, once all lookups have succeeded, so rootView and root always receive the
   * same instance.
   */
  private ItemHomeChildSaleTodayRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivIcon, @NonNull LinearLayout lyAward,
      @NonNull ConstraintLayout lyExpert, @NonNull ConstraintLayout lyName,
      @NonNull ConstraintLayout lyScheme, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvResult, @NonNull TextView tvAwardBottom,
      @NonNull TextView tvAwardTop, @NonNull TextView tvCurrentTitle, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvTotalAward) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyAward = lyAward;
    this.lyExpert = lyExpert;
    this.lyName = lyName;
    this.lyScheme = lyScheme;
    this.root = root;
    this.rvResult = rvResult;
    this.tvAwardBottom = tvAwardBottom;
    this.tvAwardTop = tvAwardTop;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTotalAward = tvTotalAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChildSaleTodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildSaleTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself. The manual addView
    // afterwards requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child_sale_today_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked from iv_icon through tv_total_award. For example, a tree lacking both
   * ly_scheme and tv_date reports only ly_scheme, because it comes earlier.
   */
  @NonNull
  public static ItemHomeChildSaleTodayRecommendBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This container is a LinearLayout, unlike the ConstraintLayout containers looked up next.
      id = R.id.ly_award;
      LinearLayout lyAward = ViewBindings.findChildViewById(rootView, id);
      if (lyAward == null) {
        break missingId;
      }

      id = R.id.ly_expert;
      ConstraintLayout lyExpert = ViewBindings.findChildViewById(rootView, id);
      if (lyExpert == null) {
        break missingId;
      }

      id = R.id.lyName;
      ConstraintLayout lyName = ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.ly_scheme;
      ConstraintLayout lyScheme = ViewBindings.findChildViewById(rootView, id);
      if (lyScheme == null) {
        break missingId;
      }

      // No lookup is made for this value; the root is cast directly, so it cannot trigger the
      // missing-view exception. A non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // bind only locates the RecyclerView. No adapter or layout manager is attached in this
      // class.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_award_bottom;
      TextView tvAwardBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardBottom == null) {
        break missingId;
      }

      id = R.id.tv_award_top;
      TextView tvAwardTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTop == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_award;
      TextView tvTotalAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAward == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the root field.
      return new ItemHomeChildSaleTodayRecommendBinding((ConstraintLayout) rootView, ivIcon,
          lyAward, lyExpert, lyName, lyScheme, root, rvResult, tvAwardBottom, tvAwardTop,
          tvCurrentTitle, tvDate, tvName, tvTotalAward);
    }
    // This is reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
