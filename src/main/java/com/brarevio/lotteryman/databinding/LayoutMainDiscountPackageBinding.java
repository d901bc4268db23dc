/*
 * Binds one discount-package cell. bind wraps an already inflated row view, and the constructor
 * looks up its views once. setModel stores the model and pushes it into the views at once through
 * executeBindings. A null model clears the name and price and passes a null avatar address.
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
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.uitl.BindingMethod;

/**
 * Data binding of layout_main_discount_package, a discount-package cell: variable {@code model}
 * fills the expert's avatar ({@code ivLeft}) and name, and the price; the page writes the hits
 * ({@code tvRemark}).
 */
public class LayoutMainDiscountPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;
  @NonNull
  public final TextView nicknameTv;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView priceTv;
  @Nullable
  private DiscountPackageModel model;

  private LayoutMainDiscountPackageBinding(View root) {
    super(root);
    ivLeft = root.findViewById(R.id.iv_left);
    nicknameTv = root.findViewById(R.id.nicknameTv);
    tvRemark = root.findViewById(R.id.tv_remark);
    priceTv = root.findViewById(R.id.priceTv);
  }

  /**
   * Rebinds at once on each call, so it must run on the main thread. A later call simply
   * overwrites what the previous model wrote.
   */
  public void setModel(@Nullable DiscountPackageModel model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // Each read is guarded because the model may be null, and a null value clears the text.
    nicknameTv.setText(model == null ? null : model.nickname);
    priceTv.setText(model == null ? null : model.price);
    // The placeholder drawable goes to loadImage on every bind, including when the model is null
    // and the address passed is null.
    BindingMethod.loadImage(ivLeft, model == null ? null : model.avatar, ivLeft.getContext().getResources().getDrawable(R.drawable.avatar_place_holder));
  }

  @NonNull
  public static LayoutMainDiscountPackageBinding bind(@NonNull View root) {
    return new LayoutMainDiscountPackageBinding(root);
  }
}
