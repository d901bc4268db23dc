package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
  private final View rootView;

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

  private ActivityMain2Binding(@NonNull View rootView, @NonNull ConstraintLayout constraintTab,
      @NonNull TextView tvUserInfo, @NonNull TextView tvLogin, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull Button wxPayBtn,
      @NonNull Button zfbPayBtn) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int[] ids = {R.id.constraint_tab, R.id.tvUserInfo, R.id.tv_login, R.id.edit1, R.id.edit2,
        R.id.edit3, R.id.wxPayBtn, R.id.zfbPayBtn};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityMain2Binding(rootView, (ConstraintLayout) views[0], (TextView) views[1],
        (TextView) views[2], (EditText) views[3], (EditText) views[4], (EditText) views[5],
        (Button) views[6], (Button) views[7]);
  }
}
