/*
 * Gives the chat screen's views as typed fields, with the shared title bar held as its own nested
 * binding. Both inflate methods build the tree unattached and pass it to bind. bind looks up nine
 * required views in a fixed order, wrapping the title bar as soon as it is found, and builds the
 * binding only when all are present. A missing view ends the lookups and throws a
 * NullPointerException whose message names that view's resource id.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_online_customer, the customer-service chat: title bar, the message list
 * in its refresh layout, the input row (emoji, keyboard, picture, send) and the emoji panel.
 */
public final class ActivityOnlineCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included title bar, so its own views are reached through this field.
   */
  @NonNull
  public final LayoutCommonAppbarBinding appBarLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final GridView gvEmjio;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivKeyBoard;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivTreaty;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlMsg;

  private ActivityOnlineCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonAppbarBinding appBarLayout, @NonNull EditText etText,
      @NonNull GridView gvEmjio, @NonNull ImageView ivCommit, @NonNull ImageView ivKeyBoard,
      @NonNull ImageView ivPicture, @NonNull ImageView ivTreaty, @NonNull RecyclerView rvMsg,
      @NonNull SmartRefreshLayout srlMsg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etText = etText;
    this.gvEmjio = gvEmjio;
    this.ivCommit = ivCommit;
    this.ivKeyBoard = ivKeyBoard;
    this.ivPicture = ivPicture;
    this.ivTreaty = ivTreaty;
    this.rvMsg = rvMsg;
    this.srlMsg = srlMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, and with true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_online_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so breaking out leaves id on the first view not
    // found, which the message then names.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The title bar is wrapped here, before the later views are checked, so its nested bind runs
      // even if a later lookup then fails.
      LayoutCommonAppbarBinding binding_appBarLayout = LayoutCommonAppbarBinding.bind(appBarLayout);

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.gv_emjio;
      GridView gvEmjio = ViewBindings.findChildViewById(rootView, id);
      if (gvEmjio == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_keyBoard;
      ImageView ivKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyBoard == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_treaty;
      ImageView ivTreaty = ViewBindings.findChildViewById(rootView, id);
      if (ivTreaty == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of activity_online_customer, or it throws
      // ClassCastException.
      return new ActivityOnlineCustomerBinding((LinearLayout) rootView, binding_appBarLayout,
          etText, gvEmjio, ivCommit, ivKeyBoard, ivPicture, ivTreaty, rvMsg, srlMsg);
    }
    // Reached only by a break; getResourceName turns the failed id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
