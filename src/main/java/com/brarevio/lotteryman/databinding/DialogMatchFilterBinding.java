/*
 * Holds typed references to the views of the match filter dialog layout, so callers do not need to
 * repeat id lookups. There are two ways to get an instance. inflate builds
 * R.layout.dialog_match_filter and hands the new root to bind. bind can also be called directly on
 * a root that was inflated elsewhere. bind finds all ten child views by id and throws a
 * NullPointerException naming the first id it cannot find, so every public field is non-null once
 * an instance exists. All fields are final and are set only in the private constructor.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class DialogMatchFilterBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFiveMatch;

  @NonNull
  public final TextView tvInverseSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private so that instances come only from bind, after each view has passed its null check.
   */
  private DialogMatchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llActions, @NonNull RecyclerView rv, @NonNull TextView tvAllSelect,
      @NonNull TextView tvConfirm, @NonNull TextView tvFiveMatch, @NonNull TextView tvInverseSelect,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llActions = llActions;
    this.rv = rv;
    this.tvAllSelect = tvAllSelect;
    this.tvConfirm = tvConfirm;
    this.tvFiveMatch = tvFiveMatch;
    this.tvInverseSelect = tvInverseSelect;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the XML root get no
   * parent to resolve against.
   */
  @NonNull
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the returned view
    // is the layout root and not the parent; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_match_filter, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all ten ids somewhere below it, or the
   * call throws.
   */
  @NonNull
  public static DialogMatchFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so the reported id depends on that order: if both iv_close and
    // tv_title are absent, the break happens at iv_close and the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_five_match;
      TextView tvFiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMatch == null) {
        break missingId;
      }

      id = R.id.tv_inverse_select;
      TextView tvInverseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvInverseSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root of any other type fails this cast with
      // a ClassCastException.
      return new DialogMatchFilterBinding((ConstraintLayout) rootView, ivClose, llActions, rv,
          tvAllSelect, tvConfirm, tvFiveMatch, tvInverseSelect, tvTitle, vLine, vLine2);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
