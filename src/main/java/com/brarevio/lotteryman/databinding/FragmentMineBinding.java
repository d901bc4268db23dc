/*
 * Binds the fragment_mine layout: a ConstraintLayout root holding twenty-nine named child views.
 * These are image views, text views, nested layouts, three RecyclerViews and three plain views,
 * each exposed as a public final field. The inflate overloads create the tree without attaching it
 * during inflation and pass it to bind. bind walks the ids one at a time in a fixed sequence,
 * storing each in id before the lookup. The first null result jumps past the constructor to an
 * exception naming that id, so a holder is built only when every view exists.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * Each instance belongs to one inflated tree. Because the fields are final, binding a different
 * tree means calling inflate or bind again for a new instance.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivIcon and ivIconBg are typed as ImageFilterView, a subclass of ImageView from the
   * ConstraintLayout library, so callers can use its extra API without casting.
   */
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final ImageFilterView ivIconBg;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ImageView ivUserInfoTip;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final ConstraintLayout lyInfo;

  @NonNull
  public final ConstraintLayout lyLoginTv;

  @NonNull
  public final ConstraintLayout lyMoney;

  @NonNull
  public final LinearLayout lyRecord;

  @NonNull
  public final LinearLayout lyService;

  @NonNull
  public final ConstraintLayout lyTop;

  /**
   * Despite the ly prefix, lyTopIv is an ImageView, not a layout; its type comes from the
   * declaration and the lookup below.
   */
  @NonNull
  public final ImageView lyTopIv;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyName;

  /**
   * Likewise tvMoneyNameIcon is an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvMoneyNameIcon;

  @NonNull
  public final TextView tvName;

  /**
   * viewCentre, viewLeft and viewRight are typed only as View, so callers get just the base View
   * API on them.
   */
  @NonNull
  public final View viewCentre;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameter order must match the argument order of the single call in bind. Runs of same-typed
   * neighbours, such as the six ImageView parameters from ivMoneyIcon to ivWithdraw, compile even
   * if two are swapped, which would leave fields pointing at the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivIcon,
      @NonNull ImageFilterView ivIconBg, @NonNull ImageView ivMoneyIcon,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivSetting, @NonNull ImageView ivUserInfo,
      @NonNull ImageView ivUserInfoTip, @NonNull ImageView ivWithdraw,
      @NonNull ConstraintLayout lyInfo, @NonNull ConstraintLayout lyLoginTv,
      @NonNull ConstraintLayout lyMoney, @NonNull LinearLayout lyRecord,
      @NonNull LinearLayout lyService, @NonNull ConstraintLayout lyTop, @NonNull ImageView lyTopIv,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvTool, @NonNull TextView tvCoupon, @NonNull TextView tvFan,
      @NonNull TextView tvFocus, @NonNull TextView tvMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyName, @NonNull ImageView tvMoneyNameIcon, @NonNull TextView tvName,
      @NonNull View viewCentre, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.ivMoneyIcon = ivMoneyIcon;
    this.ivRecharge = ivRecharge;
    this.ivSetting = ivSetting;
    this.ivUserInfo = ivUserInfo;
    this.ivUserInfoTip = ivUserInfoTip;
    this.ivWithdraw = ivWithdraw;
    this.lyInfo = lyInfo;
    this.lyLoginTv = lyLoginTv;
    this.lyMoney = lyMoney;
    this.lyRecord = lyRecord;
    this.lyService = lyService;
    this.lyTop = lyTop;
    this.lyTopIv = lyTopIv;
    this.rvRecord = rvRecord;
    this.rvService = rvService;
    this.rvTool = rvTool;
    this.tvCoupon = tvCoupon;
    this.tvFan = tvFan;
    this.tvFocus = tvFocus;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvMoneyName = tvMoneyName;
    this.tvMoneyNameIcon = tvMoneyNameIcon;
    this.tvName = tvName;
    this.viewCentre = viewCentre;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets default layout params and is not placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Passing true would
    // return parent instead, and that is not the view bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows one pattern: assign id, search for it below rootView, and leave
    // the block on null. Inserting a new view means adding one such step and a matching
    // constructor argument.
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageFilterView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_money_icon;
      ImageView ivMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Each constant must be the id of a view inside this layout. The search is confined to
      // rootView's descendants, so an id that exists only in another layout yields null here and
      // fails the bind.
      id = R.id.iv_userInfo;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_userInfo_tip;
      ImageView ivUserInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoTip == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ly_info;
      ConstraintLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.ly_login_tv;
      ConstraintLayout lyLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginTv == null) {
        break missingId;
      }

      id = R.id.ly_money;
      ConstraintLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_record;
      LinearLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.ly_service;
      LinearLayout lyService = ViewBindings.findChildViewById(rootView, id);
      if (lyService == null) {
        break missingId;
      }

      // lyTop and lyTopIv are looked up independently; finding the container says nothing about
      // whether the image inside it exists.
      id = R.id.lyTop;
      ConstraintLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.lyTopIv;
      ImageView lyTopIv = ViewBindings.findChildViewById(rootView, id);
      if (lyTopIv == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here. Nothing in this method sets an adapter or
      // layout manager on them.
      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_money_name_icon;
      // The assignment casts the lookup result to ImageView, so a view of an unrelated class under
      // tv_money_name_icon would throw ClassCastException rather than break out.
      ImageView tvMoneyNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewCentre;
      View viewCentre = ViewBindings.findChildViewById(rootView, id);
      if (viewCentre == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The last lookup; passing its check means all twenty-nine views were found.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivIcon, ivIconBg, ivMoneyIcon,
          ivRecharge, ivSetting, ivUserInfo, ivUserInfoTip, ivWithdraw, lyInfo, lyLoginTv, lyMoney,
          lyRecord, lyService, lyTop, lyTopIv, rvRecord, rvService, rvTool, tvCoupon, tvFan, tvFocus,
          tvMessage, tvMoney, tvMoneyName, tvMoneyNameIcon, tvName, viewCentre, viewLeft, viewRight);
    }
    // For example, if iv_icon is missing, the very first lookup breaks with id set to
    // R.id.iv_icon. The message then ends in id/iv_icon, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
