/*
 * Binds the item_online_msg_right layout to typed fields. Its ConstraintLayout root holds an
 * ImageFilterView, two AppCompatImageViews, two ImageViews, a LinearLayout and two text views.
 * inflate builds the tree and delegates to bind, which looks up eight ids in a fixed order and
 * returns the binding only when all are present. Each generic lookup takes its type from the
 * variable it is assigned to, so a view of the wrong class fails with a cast error rather than the
 * missing-view message. Any absent id leaves the labelled block and throws naming that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ItemOnlineMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, while item_online_msg_left binds the same id as a plain ImageView,
   * so this layout must supply that class for iv_customer_img.
   */
  @NonNull
  public final ImageFilterView ivCustomerImg;

  @NonNull
  public final AppCompatImageView ivLoad;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSendFail;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ItemOnlineMsgRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivCustomerImg, @NonNull AppCompatImageView ivLoad,
      @NonNull ImageView ivMsg, @NonNull ImageView ivPic, @NonNull AppCompatImageView ivSendFail,
      @NonNull LinearLayout llMsg, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCustomerImg = ivCustomerImg;
    this.ivLoad = ivLoad;
    this.ivMsg = ivMsg;
    this.ivPic = ivPic;
    this.ivSendFail = ivSendFail;
    this.llMsg = llMsg;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineMsgRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_customer_img;
      ImageFilterView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerImg == null) {
        break missingId;
      }

      // ivLoad and ivSendFail use camel-case resource ids, unlike the underscore ids around them;
      // the R.id names must match the layout exactly.
      id = R.id.ivLoad;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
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

      id = R.id.ivSendFail;
      AppCompatImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      // The container ll_msg is checked after all five image views, so if it and tv_msg are both
      // absent the message names ll_msg.
      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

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

      return new ItemOnlineMsgRightBinding((ConstraintLayout) rootView, ivCustomerImg, ivLoad,
          ivMsg, ivPic, ivSendFail, llMsg, tvMsg, tvTime);
    }
    // Gets the resource name of the id set by the last lookup, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
