/*
 * Fills one hot-master tile from a HotmasterModel. setModel stores the model and runs
 * executeBindings, which sets the name and remark texts and then may start the avatar load. Only
 * bind exists, so the tile's view must already be inflated.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.uitl.BindingMethod;

/**
 * Data binding of layout_hot_master_item, a hot-master tile: variable {@code model} fills avatar,
 * name and record.
 */
public class LayoutHotMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView remarkTv;
  @Nullable
  private HotmasterModel model;

  private LayoutHotMasterItemBinding(View root) {
    super(root);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    nameTv = root.findViewById(R.id.nameTv);
    remarkTv = root.findViewById(R.id.remarkTv);
  }

  public void setModel(@Nullable HotmasterModel model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    nameTv.setText(model == null ? null : model.nickname);
    remarkTv.setText(model == null ? null : model.remark);
    // The avatar is loaded only when the model has a non-empty memberid. A null model or a null or
    // empty memberid leaves the image view untouched, though the texts are still set, to null for
    // a null model.
    if (model != null && model.memberid != null && !model.memberid.isEmpty()) {
      BindingMethod.loadImage(ivAvatar, model.avatar, ivAvatar.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
    }
  }

  @NonNull
  public static LayoutHotMasterItemBinding bind(@NonNull View root) {
    return new LayoutHotMasterItemBinding(root);
  }
}
