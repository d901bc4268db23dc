/*
 * Keeps the views of one ranked-expert row and copies a RanklistModel into them. setModel stores
 * the model and runs executeBindings straight away. Only bind exists, so the row's view must
 * already be inflated.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lotteryman.R;

/**
 * Data binding of layout_dalro_lio_item, a ranked expert: variable {@code model} fills rank,
 * avatar, name, record and the follow button's text.
 */
public class LayoutDalroLioItemBinding extends ViewDataBinding {
  @NonNull
  public final View rlHeader;
  @NonNull
  public final TextView tvRank;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView remarkTv;
  @NonNull
  public final TextView tvFocus;
  @Nullable
  private RanklistModel model;

  private LayoutDalroLioItemBinding(View root) {
    super(root);
    rlHeader = root.findViewById(R.id.rl_header);
    tvRank = root.findViewById(R.id.tv_rank);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    nameTv = root.findViewById(R.id.nameTv);
    remarkTv = root.findViewById(R.id.remarkTv);
    tvFocus = root.findViewById(R.id.tv_focus);
  }

  public void setModel(@Nullable RanklistModel model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // Raking is turned into text with String.valueOf, so a rank of 3 shows as "3"; a null model
    // clears the rank, name and record texts.
    tvRank.setText(model == null ? null : String.valueOf(model.Raking));
    nameTv.setText(model == null ? null : model.nickname);
    remarkTv.setText(model == null ? null : model.record);
    // The label reads as followed only when there is a model and its isfollow is true; a null
    // model shows the follow prompt.
    tvFocus.setText(model != null && model.isfollow ? "已关注" : "+关注");
    // The avatar is loaded only for a non-null model, with the avatar placeholder drawable; a null
    // model leaves the image view as it was.
    if (model != null) {
      BindingMethod.loadImage(ivAvatar, model.avatar, ivAvatar.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
    }
  }

  @NonNull
  public static LayoutDalroLioItemBinding bind(@NonNull View root) {
    return new LayoutDalroLioItemBinding(root);
  }
}
