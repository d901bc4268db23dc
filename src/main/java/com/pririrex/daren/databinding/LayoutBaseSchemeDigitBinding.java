/*
 * Builds the layout_base_scheme_digit view tree and gives typed access to its root and five
 * children, which use digit-specific view classes. The child ids are the same as in the base
 * scheme binding, but this class gets its views from its own layout resource. The inflate
 * overloads create the tree and delegate to bind. bind resolves the children one by one and either
 * returns a fully populated immutable instance or throws for the first missing id.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.home.view.digit.LayoutDigitHitRateView;
import com.pririrex.daren.page.home.view.digit.LayoutDigitSchemeContentView;
import com.pririrex.daren.page.home.view.digit.LayoutDigitStackTagView;

public final class LayoutBaseSchemeDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutDigitHitRateView hitRateView;

  @NonNull
  public final ImageFilterView ivHeadPic;

  @NonNull
  public final LayoutDigitSchemeContentView recyclerView;

  @NonNull
  public final LayoutDigitStackTagView stackTagView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, once every lookup has succeeded, so each public field is set to a
   * non-null view.
   */
  private LayoutBaseSchemeDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDigitHitRateView hitRateView, @NonNull ImageFilterView ivHeadPic,
      @NonNull LayoutDigitSchemeContentView recyclerView,
      @NonNull LayoutDigitStackTagView stackTagView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.hitRateView = hitRateView;
    this.ivHeadPic = ivHeadPic;
    this.recyclerView = recyclerView;
    this.stackTagView = stackTagView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root keeps no parent-derived layout params
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutBaseSchemeDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater create matching layout params, while attachment is left
   * to the explicit addView. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static LayoutBaseSchemeDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_scheme_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSchemeDigitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hit_rate_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the view under this id in the layout is not a LayoutDigitHitRateView, this line throws
      // ClassCastException rather than yielding null.
      LayoutDigitHitRateView hitRateView = ViewBindings.findChildViewById(rootView, id);
      if (hitRateView == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      ImageFilterView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LayoutDigitSchemeContentView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stack_tag_view;
      LayoutDigitStackTagView stackTagView = ViewBindings.findChildViewById(rootView, id);
      if (stackTagView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutBaseSchemeDigitBinding((ConstraintLayout) rootView, hitRateView, ivHeadPic,
          recyclerView, stackTagView, tvName);
    }
    // id still holds the last value assigned before the break. If only tvName is absent, the four
    // earlier lookups pass and the message names R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
