/*
 * Binds item_home_digit_scheme_content, a ConstraintLayout row with nine required children: a
 * scheme title view, a digit match-against view, a struck-through initial price, price texts and
 * divider-like views. inflate creates the tree and passes its root to bind. bind looks up each
 * child in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * On success every field is set and final, so callers can use them without null checks. Compared
 * with ItemHomeSchemeContentBinding, this holder has no game-name text and types v2 as a plain
 * View.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.home.view.LayoutSchemeTitleView;
import com.pririrex.daren.page.home.view.digit.LayoutDigitMatchAgainstView;
import com.pririrex.daren.view.StrikeTextView;

public final class ItemHomeDigitSchemeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSchemeTitleView layoutSchemeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutDigitMatchAgainstView matchAgainstView;

  @NonNull
  public final AppCompatTextView tvCheckNum;

  @NonNull
  public final AppCompatTextView tvCommitTime;

  @NonNull
  public final StrikeTextView tvInitialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final View v2;

  private ItemHomeDigitSchemeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSchemeTitleView layoutSchemeTitle, @NonNull View line,
      @NonNull LayoutDigitMatchAgainstView matchAgainstView, @NonNull AppCompatTextView tvCheckNum,
      @NonNull AppCompatTextView tvCommitTime, @NonNull StrikeTextView tvInitialPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLeft, @NonNull View v2) {
    this.rootView = rootView;
    this.layoutSchemeTitle = layoutSchemeTitle;
    this.line = line;
    this.matchAgainstView = matchAgainstView;
    this.tvCheckNum = tvCheckNum;
    this.tvCommitTime = tvCommitTime;
    this.tvInitialPrice = tvInitialPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLeft = tvPriceLeft;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDigitSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDigitSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params only. Attachment happens in the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_digit_scheme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDigitSchemeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. For example, if tvPrice and
      // v2 were both absent, only tvPrice would be named in the exception.
      id = R.id.layout_scheme_title;
      LayoutSchemeTitleView layoutSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemeTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.match_against_view;
      // findChildViewById is generic and takes its type from this variable. A view with this id
      // but of another class would therefore fail here with ClassCastException, not with the
      // missing-view exception.
      LayoutDigitMatchAgainstView matchAgainstView = ViewBindings.findChildViewById(rootView, id);
      if (matchAgainstView == null) {
        break missingId;
      }

      id = R.id.tvCheckNum;
      AppCompatTextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tvCommitTime;
      AppCompatTextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tvInitialPrice;
      StrikeTextView tvInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLeft;
      TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found, so a missing
      // child is reported before a wrong root type would be.
      return new ItemHomeDigitSchemeContentBinding((ConstraintLayout) rootView, layoutSchemeTitle,
          line, matchAgainstView, tvCheckNum, tvCommitTime, tvInitialPrice, tvPrice, tvPriceLeft,
          v2);
    }
    // Every break lands here with id holding the lookup that failed. getResourceName turns that id
    // into a package:id/name style string, and the string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
