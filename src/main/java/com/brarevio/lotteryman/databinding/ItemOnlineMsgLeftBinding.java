/*
 * Binds the item_online_msg_left layout, a ConstraintLayout with three image views and two text
 * views, to typed fields. inflate creates the views and delegates to bind, which looks up five ids
 * in a fixed order and builds the binding only if every one is found. A missing id sends control
 * out of the labelled block to a NullPointerException naming that id. So a layout that drops any
 * of these views fails at bind time, not later when a field is used.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemOnlineMsgLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomerImg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ItemOnlineMsgLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomerImg, @NonNull ImageView ivMsg, @NonNull ImageView ivPic,
      @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCustomerImg = ivCustomerImg;
    this.ivMsg = ivMsg;
    this.ivPic = ivPic;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_online_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineMsgLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_customer_img;
      ImageView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerImg == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The text views are checked after all three image views, so a layout missing both iv_pic
      // and tv_msg reports iv_pic.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException.
      return new ItemOnlineMsgLeftBinding((ConstraintLayout) rootView, ivCustomerImg, ivMsg, ivPic,
          tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
