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
import com.pririrex.daren.view.StrikeTextView;

/**
 * Data binding of layout_expert_my_focus_item, a post of a followed expert: the expert's header
 * (avatar, name, record), and the post's content ({@link #layoutContent}: title, and the price
 * row {@code layoutVs} with the default price and the new-user price over the struck original).
 */
public class LayoutExpertMyFocusItemBinding extends ViewDataBinding {
  @NonNull
  public final View rlHeader;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final Content layoutContent;
  @Nullable
  private NewsBriefModel model;

  /** The post part of the row. */
  public static class Content {
    public final View rlContent;
    public final TextView titleTv;
    public final Vs layoutVs;

    Content(View root) {
      rlContent = root.findViewById(R.id.rl_content);
      titleTv = root.findViewById(R.id.titleTv);
      layoutVs = new Vs(root);
    }
  }

  /** The price row of a post. */
  public static class Vs {
    public final TextView tvNewPrice;
    public final StrikeTextView tvInitialPrice;
    public final Price layoutPrice;

    Vs(View root) {
      tvNewPrice = root.findViewById(R.id.tv_new_price);
      tvInitialPrice = root.findViewById(R.id.tv_initial_price);
      layoutPrice = new Price(root);
    }
  }

  /** The default price, a view of its own. */
  public static class Price {
    public final TextView layoutPrice;

    Price(View root) {
      layoutPrice = root.findViewById(R.id.layout_price);
    }
  }

  private LayoutExpertMyFocusItemBinding(View root) {
    super(root);
    rlHeader = root.findViewById(R.id.rl_header);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    nameTv = root.findViewById(R.id.nameTv);
    tvRecord = root.findViewById(R.id.tv_record);
    layoutContent = new Content(root.findViewById(R.id.layout_content));
  }

  public void setModel(@Nullable NewsBriefModel model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    nameTv.setText(model == null ? null : model.nickname);
    tvRecord.setText(model == null ? null : model.record);
    layoutContent.titleTv.setText(model == null ? null : model.title);
    boolean paid = model != null && model.ispay && model.price > 0;
    layoutContent.layoutVs.layoutPrice.layoutPrice.setText(paid ? (int) model.price + "钻" : "免费");
    if (model != null) {
      BindingMethod.loadImage(ivAvatar, model.avatar, ivAvatar.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
    }
  }

  @NonNull
  public static LayoutExpertMyFocusItemBinding bind(@NonNull View root) {
    return new LayoutExpertMyFocusItemBinding(root);
  }
}
