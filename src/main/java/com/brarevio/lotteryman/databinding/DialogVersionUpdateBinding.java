/*
 * Gives typed access to the five child views of the version update dialog: a background image and
 * four text views. inflate builds R.layout.dialog_version_update and passes the root to bind. bind
 * resolves each view by id below the root and stops at the first one missing, throwing a
 * NullPointerException that names it. An instance therefore exists only when all five views are
 * present.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVersionBg;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVersionBg, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.ivVersionBg = ivVersionBg;
    this.tvMsg = tvMsg;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root itself; a given parent is used for
    // layout params and is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order iv_version_bg, tv_msg, tv_skip, tv_title, tv_update. For example, if
    // tv_skip and tv_update are both missing, the loop breaks at tv_skip and only tv_skip is
    // named.
    missingId: {
      id = R.id.iv_version_bg;
      AppCompatImageView ivVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionBg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root still has to be a ConstraintLayout for
      // this cast to pass.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, ivVersionBg, tvMsg, tvSkip,
          tvTitle, tvUpdate);
    }
    // Converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
