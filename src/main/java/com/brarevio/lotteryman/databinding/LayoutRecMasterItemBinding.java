/*
 * Binds a recommended-expert cell: setModel stores the post and at once writes its author's name
 * and avatar into the views the constructor found.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lotteryman.R;

/**
 * Data binding of layout_rec_master_item, a recommended expert: variable {@code model} (one of the
 * expert's posts) fills avatar and name.
 */
public class LayoutRecMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView nameTv;
  @Nullable
  private NewsBriefModel model;

  private LayoutRecMasterItemBinding(View root) {
    super(root);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    nameTv = root.findViewById(R.id.nameTv);
  }

  /**
   * Rebinds synchronously on every call, so it runs on the main thread.
   */
  public void setModel(@Nullable NewsBriefModel model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    nameTv.setText(model == null ? null : model.nickname);
    // The avatar is loaded only for a non-null model. With null, the name clears but the image
    // view keeps whatever it last showed, unlike the discount-package cell, which still calls
    // loadImage.
    if (model != null) {
      BindingMethod.loadImage(ivAvatar, model.avatar, ivAvatar.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
    }
  }

  @NonNull
  public static LayoutRecMasterItemBinding bind(@NonNull View root) {
    return new LayoutRecMasterItemBinding(root);
  }
}
