/*
 * Binds item_home_scheme_content, a ConstraintLayout row with ten required children. These include
 * a scheme title view, a match-against view, a game-name text, a struck-through initial price and
 * several price texts. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * On success all fields are set and final. Unlike the digit variant, v2 is a TextView here, and
 * the match-against child is a LayoutMatchAgainstView.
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
import com.pririrex.daren.page.home.view.LayoutMatchAgainstView;
import com.pririrex.daren.page.home.view.LayoutSchemeTitleView;
import com.pririrex.daren.view.StrikeTextView;

public final class ItemHomeSchemeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSchemeTitleView layoutSchemeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutMatchAgainstView matchAgainstView;

  @NonNull
  public final AppCompatTextView tvCheckNum;

  @NonNull
  public final AppCompatTextView tvCommitTime;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final StrikeTextView tvInitialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeft;

  /**
   * This field is typed as TextView in this holder, so a v2 in the layout that is only a plain
   * View would fail the lookup cast in bind.
   */
  @NonNull
  public final TextView v2;

  private ItemHomeSchemeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSchemeTitleView layoutSchemeTitle, @NonNull View line,
      @NonNull LayoutMatchAgainstView matchAgainstView, @NonNull AppCompatTextView tvCheckNum,
      @NonNull AppCompatTextView tvCommitTime, @NonNull AppCompatTextView tvGameName,
      @NonNull StrikeTextView tvInitialPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLeft, @NonNull TextView v2) {
    this.rootView = rootView;
    this.layoutSchemeTitle = layoutSchemeTitle;
    this.line = line;
    this.matchAgainstView = matchAgainstView;
    this.tvCheckNum = tvCheckNum;
    this.tvCommitTime = tvCommitTime;
    this.tvGameName = tvGameName;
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
  public static ItemHomeSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent contribute layout params without attaching the view. The
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_scheme_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSchemeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step stores its id before searching beneath the root, so the failure path knows which
      // view was missing. Only the first absent view is reported: if tvGameName and tvPrice were
      // both absent, the message names tvGameName.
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
      // The generic lookup casts to the variable's type. A match_against_view of a different class
      // would throw ClassCastException here rather than reach the missing-view path.
      LayoutMatchAgainstView matchAgainstView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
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
      // This is the last of the ten lookups, and v2 is cast to TextView, so it must be a text view
      // in this layout.
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found. A wrong root type is therefore
      // discovered only when nothing is missing.
      return new ItemHomeSchemeContentBinding((ConstraintLayout) rootView, layoutSchemeTitle, line,
          matchAgainstView, tvCheckNum, tvCommitTime, tvGameName, tvInitialPrice, tvPrice,
          tvPriceLeft, v2);
    }
    // This is reached only by break, with id still holding the failed lookup. getResourceName
    // turns it into a package:id/name style string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
