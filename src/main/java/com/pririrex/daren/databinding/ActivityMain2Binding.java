/*
 * Wraps the pay test screen's inflated layout in an object whose fields hold its views, so callers
 * reach them without their own lookups. Either inflate method builds the tree and hands it to
 * bind. bind checks every required view in a fixed order and builds the object only when all eight
 * are found; otherwise it throws, naming the first id that was absent. The layout's root is kept
 * as getRoot's result and must be a LinearLayout.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

/**
 * Typed handles to the views of activity_main2, the pay test screen: the title bar, the user and
 * wallet line, the login link, the three order inputs and the two pay buttons.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final Button wxPayBtn;

  @NonNull
  public final Button zfbPayBtn;

  /**
   * Private: instances come only from bind, which passes views it has already checked, so every
   * field is non-null for the binding's life.
   */
  private ActivityMain2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull TextView tvUserInfo,
      @NonNull TextView tvLogin, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull Button wxPayBtn, @NonNull Button zfbPayBtn) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.tvUserInfo = tvUserInfo;
    this.tvLogin = tvLogin;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.wxPayBtn = wxPayBtn;
    this.zfbPayBtn = zfbPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without a parent's layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added below only on request; with attachToParent
    // true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; with both
    // tv_login and edit2 absent, the message names tv_login, as it is checked first.
    missingId: {
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.wxPayBtn;
      Button wxPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxPayBtn == null) {
        break missingId;
      }

      id = R.id.zfbPayBtn;
      Button zfbPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMain2Binding((LinearLayout) rootView, constraintTab, tvUserInfo, tvLogin,
          edit1, edit2, edit3, wxPayBtn, zfbPayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
