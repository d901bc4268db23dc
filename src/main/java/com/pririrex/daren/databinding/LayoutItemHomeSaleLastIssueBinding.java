/*
 * Binds the last-issue section of a sale item: two ConstraintLayout containers, a Guideline, three
 * images, a RecyclerView of numbers, a MyTouchConstraintLayout and eight text views, all under a
 * ConstraintLayout root. Both inflate overloads inflate layout_item_home_sale_last_issue and pass
 * the root to bind. bind is the only path to the private constructor. It resolves all sixteen
 * children one after another and throws a NullPointerException naming the first absent id, so a
 * binding exists only when every field is non-null. Fields are final and set once, so the binding
 * keeps pointing at the views of the one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.award.vm.MyTouchConstraintLayout;

public final class LayoutItemHomeSaleLastIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLuckyForecast;

  @NonNull
  public final ConstraintLayout clSuitableContainer;

  /**
   * The Guideline has to be in the layout too, even though it is a layout helper rather than
   * visible content, because bind treats it as required like every other field.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIssueLeft;

  @NonNull
  public final ImageView ivIssueRight;

  @NonNull
  public final RecyclerView rvLastIssueNumbers;

  /**
   * topLy is typed to MyTouchConstraintLayout, so the view found under top_ly must be that class
   * or a subclass of it.
   */
  @NonNull
  public final MyTouchConstraintLayout topLy;

  @NonNull
  public final TextView tvBtnGet;

  @NonNull
  public final TextView tvLastIssue;

  @NonNull
  public final TextView tvLastIssueDate;

  @NonNull
  public final TextView tvLastIssueTitle;

  @NonNull
  public final TextView tvNotSuitable;

  @NonNull
  public final TextView tvNotSuitableTitle;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvSuitableTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate. Its
   * seventeen parameters must match, in order, the arguments passed in bind.
   */
  private LayoutItemHomeSaleLastIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLuckyForecast, @NonNull ConstraintLayout clSuitableContainer,
      @NonNull Guideline glCenter, @NonNull ImageView ivArrow, @NonNull ImageView ivIssueLeft,
      @NonNull ImageView ivIssueRight, @NonNull RecyclerView rvLastIssueNumbers,
      @NonNull MyTouchConstraintLayout topLy, @NonNull TextView tvBtnGet,
      @NonNull TextView tvLastIssue, @NonNull TextView tvLastIssueDate,
      @NonNull TextView tvLastIssueTitle, @NonNull TextView tvNotSuitable,
      @NonNull TextView tvNotSuitableTitle, @NonNull TextView tvSuitable,
      @NonNull TextView tvSuitableTitle) {
    this.rootView = rootView;
    this.clLuckyForecast = clLuckyForecast;
    this.clSuitableContainer = clSuitableContainer;
    this.glCenter = glCenter;
    this.ivArrow = ivArrow;
    this.ivIssueLeft = ivIssueLeft;
    this.ivIssueRight = ivIssueRight;
    this.rvLastIssueNumbers = rvLastIssueNumbers;
    this.topLy = topLy;
    this.tvBtnGet = tvBtnGet;
    this.tvLastIssue = tvLastIssue;
    this.tvLastIssueDate = tvLastIssueDate;
    this.tvLastIssueTitle = tvLastIssueTitle;
    this.tvNotSuitable = tvNotSuitable;
    this.tvNotSuitableTitle = tvNotSuitableTitle;
    this.tvSuitable = tvSuitable;
    this.tvSuitableTitle = tvSuitableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeSaleLastIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeSaleLastIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_home_sale_last_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even when it has just been added to the parent. A missing child then
    // throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeSaleLastIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in field order, and each writes id before searching, so a break leaves
    // id naming the failed view. For example, if every view up to tv_last_issue_date is found but
    // tv_last_issue_title is absent, the message names tv_last_issue_title, and the four views
    // after it are never looked up.
    missingId: {
      id = R.id.cl_lucky_forecast;
      ConstraintLayout clLuckyForecast = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyForecast == null) {
        break missingId;
      }

      id = R.id.cl_suitable_container;
      ConstraintLayout clSuitableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSuitableContainer == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_issue_left;
      ImageView ivIssueLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueLeft == null) {
        break missingId;
      }

      id = R.id.iv_issue_right;
      ImageView ivIssueRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueRight == null) {
        break missingId;
      }

      id = R.id.rv_last_issue_numbers;
      RecyclerView rvLastIssueNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvLastIssueNumbers == null) {
        break missingId;
      }

      id = R.id.top_ly;
      // findChildViewById returns the type the assignment asks for. A view with this id that is
      // not a MyTouchConstraintLayout throws ClassCastException here instead of the missing-view
      // exception.
      MyTouchConstraintLayout topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      id = R.id.tv_btn_get;
      TextView tvBtnGet = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGet == null) {
        break missingId;
      }

      id = R.id.tv_last_issue;
      TextView tvLastIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIssue == null) {
        break missingId;
      }

      id = R.id.tv_last_issue_date;
      TextView tvLastIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_last_issue_title;
      TextView tvLastIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIssueTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_suitable;
      TextView tvNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSuitable == null) {
        break missingId;
      }

      id = R.id.tv_not_suitable_title;
      TextView tvNotSuitableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSuitableTitle == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.tv_suitable_title;
      TextView tvSuitableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitableTitle == null) {
        break missingId;
      }

      // Eight TextView arguments sit next to each other. Swapping two of them would still compile
      // but would bind the wrong views, so keep this list in step with the constructor.
      return new LayoutItemHomeSaleLastIssueBinding((ConstraintLayout) rootView, clLuckyForecast,
          clSuitableContainer, glCenter, ivArrow, ivIssueLeft, ivIssueRight, rvLastIssueNumbers,
          topLy, tvBtnGet, tvLastIssue, tvLastIssueDate, tvLastIssueTitle, tvNotSuitable,
          tvNotSuitableTitle, tvSuitable, tvSuitableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
