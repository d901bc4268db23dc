/*
 * Binds a post row. setModel stores the post, and executeBindings fills the header views plus the
 * title and price of the included content binding, whose own executeBindings writes nothing.
 * inflate builds the row from its layout and returns the binding, and getModel hands back the post
 * last set.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.uitl.BindingMethod;
import com.brarevio.lottery.uitl.StrUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding of layout_top_predictions, a post row: variable {@code model} (the post) fills the
 * expert, record, hit rate and, through the included content, title and price.
 */
public class LayoutTopPredictionsBinding extends ViewDataBinding {
  @NonNull
  public final View rlHeader;
  @NonNull
  public final CircleImageView ivAvatar;
  @NonNull
  public final TextView nicknameTv;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final TextView tvRecord2;
  @NonNull
  public final TextView tvWinningPercent;
  @NonNull
  public final LayoutTopPredictionsContentBinding layoutContent;
  @Nullable
  private NewsBriefModel model;

  private LayoutTopPredictionsBinding(View root) {
    super(root);
    rlHeader = root.findViewById(R.id.rl_header);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    nicknameTv = root.findViewById(R.id.nicknameTv);
    tvRecord = root.findViewById(R.id.tv_record);
    tvRecord2 = root.findViewById(R.id.tv_record2);
    tvWinningPercent = root.findViewById(R.id.tv_winning_percent);
    // The included body is bound from its own root, so its views are reached as
    // layoutContent.titleTv and layoutContent.priceTv.
    layoutContent = LayoutTopPredictionsContentBinding.bind(root.findViewById(R.id.layout_content));
  }

  public void setModel(@Nullable NewsBriefModel model) {
    this.model = model;
    executeBindings();
  }

  @Nullable
  public NewsBriefModel getModel() {
    return model;
  }

  @Override
  protected void executeBindings() {
    // Reads the field once into a local, so every line below sees the same post.
    NewsBriefModel m = model;
    BindingMethod.loadImage(ivAvatar, m == null ? null : m.avatar, ivAvatar.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
    nicknameTv.setText(m == null ? null : m.nickname);
    tvRecord.setText(m == null ? null : m.record);
    // The record shows only for a non-null post with a non-blank record.
    tvRecord.setVisibility(m != null && StrUtil.isNotBlank(m.record) ? View.VISIBLE : View.GONE);
    // The second record view is hidden on every bind, whatever the post holds.
    tvRecord2.setVisibility(View.GONE);
    tvWinningPercent.setText(m == null ? null : m.winningpercent);
    layoutContent.titleTv.setText(m == null ? null : m.title);
    // A null post gives null text. Otherwise a price above 0 shows with 元 appended, and 0 or below
    // shows 免费, so a free post never shows a zero price.
    layoutContent.priceTv.setText(m == null ? null : m.price > 0 ? m.price + "元" : "免费");
  }

  @NonNull
  public static LayoutTopPredictionsBinding bind(@NonNull View root) {
    return new LayoutTopPredictionsBinding(root);
  }

  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout parameters
    // without adding the view. Adding is then done here when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
