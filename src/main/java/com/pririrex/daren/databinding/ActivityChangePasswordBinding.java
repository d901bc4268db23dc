/*
 * Gives typed access to every view of the activity_change_password layout, including several text
 * inputs, image views, buttons, divider views and a nested app bar binding. inflate builds the
 * tree and passes it to bind, which resolves all nineteen children in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names its id. An instance
 * that is returned therefore has every public field non-null, and getRoot returns the
 * ConstraintLayout at the top of the tree. The constructor is private, so bind is the only way an
 * instance is made.
 */
package com.pririrex.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevio.lotteryman.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeCode;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final AppCompatEditText etAgainPassword;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * A plain EditText, unlike the AppCompatEditText inputs beside it; it is found under the id
   * et_ivInput.
   */
  @NonNull
  public final EditText etIvInput;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivAgainCloseEyes;

  @NonNull
  public final AppCompatImageView ivCloseEyes;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout ivInputLy;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Held as a nested binding of the app bar layout, found under the id toolbar, rather than as a
   * raw view.
   */
  @NonNull
  public final LayoutCommonAppbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdd86;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and only called from bind, after all nineteen lookups have succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeCode, @NonNull Button btnCode, @NonNull Button btnGetCode,
      @NonNull AppCompatEditText etAgainPassword, @NonNull AppCompatEditText etCode,
      @NonNull EditText etIvInput, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatImageView ivAgainCloseEyes,
      @NonNull AppCompatImageView ivCloseEyes, @NonNull ImageView ivCode,
      @NonNull LinearLayout ivInputLy, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LayoutCommonAppbarBinding toolbar,
      @NonNull AppCompatTextView tvAdd86, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnChangeCode = btnChangeCode;
    this.btnCode = btnCode;
    this.btnGetCode = btnGetCode;
    this.etAgainPassword = etAgainPassword;
    this.etCode = etCode;
    this.etIvInput = etIvInput;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAgainCloseEyes = ivAgainCloseEyes;
    this.ivCloseEyes = ivCloseEyes;
    this.ivCode = ivCode;
    this.ivInputLy = ivInputLy;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbar = toolbar;
    this.tvAdd86 = tvAdd86;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added to the parent below only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of these steps fixes which id an error reports. For example, if both etCode and
    // tv_tip are absent, the break happens at etCode, the fifth lookup, and tv_tip is never looked
    // up.
    missingId: {
      id = R.id.btnChangeCode;
      Button btnChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCode == null) {
        break missingId;
      }

      // The ids mix snake_case (btn_code, et_ivInput, iv_code, tv_tip) with camelCase, while the
      // fields are all camelCase, so only the id side needs to match the layout.
      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.etAgainPassword;
      AppCompatEditText etAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_ivInput;
      EditText etIvInput = ViewBindings.findChildViewById(rootView, id);
      if (etIvInput == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivAgainCloseEyes;
      AppCompatImageView ivAgainCloseEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainCloseEyes == null) {
        break missingId;
      }

      id = R.id.ivCloseEyes;
      AppCompatImageView ivCloseEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEyes == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivInputLy;
      LinearLayout ivInputLy = ViewBindings.findChildViewById(rootView, id);
      if (ivInputLy == null) {
        break missingId;
      }

      // This id and line3's come from the banner library's R class, while line2 and line4 use the
      // app's R. The lookup succeeds only if the divider in the layout carries that same id value.
      id = com.youth.banner.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped in the app bar's own binding after the null check, so the stored toolbar field is
      // a LayoutCommonAppbarBinding.
      LayoutCommonAppbarBinding binding_toolbar = LayoutCommonAppbarBinding.bind(toolbar);

      id = R.id.tvAdd86;
      AppCompatTextView tvAdd86 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd86 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is raised here.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangeCode, btnCode,
          btnGetCode, etAgainPassword, etCode, etIvInput, etPassword, etPhoneNumber,
          ivAgainCloseEyes, ivCloseEyes, ivCode, ivInputLy, line1, line2, line3, line4,
          binding_toolbar, tvAdd86, tvTip);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
