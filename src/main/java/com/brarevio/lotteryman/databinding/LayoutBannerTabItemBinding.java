/*
 * Holds the icon and name views of one tool entry and fills them from a BannerTab. Each setModel
 * call stores the model and runs executeBindings at once, so the views show the last model set.
 * inflate and bind only look the views up and leave them unfilled until then.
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
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.uitl.BindingMethod;

/**
 * Data binding of layout_banner_tab_item, one tool entry: variable {@code model} fills its icon
 * and name.
 */
public class LayoutBannerTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;
  @NonNull
  public final TextView nameTv;
  @Nullable
  private BannerTab model;

  private LayoutBannerTabItemBinding(View root) {
    super(root);
    iconIv = root.findViewById(R.id.iconIv);
    nameTv = root.findViewById(R.id.nameTv);
  }

  public void setModel(@Nullable BannerTab model) {
    this.model = model;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // A null model gives a null name to the text view and a null image source to loadImage. No
    // placeholder is passed in either case.
    nameTv.setText(model == null ? null : model.name);
    BindingMethod.loadImage(iconIv, model == null ? null : model.img, null);
  }

  @NonNull
  public static LayoutBannerTabItemBinding bind(@NonNull View root) {
    return new LayoutBannerTabItemBinding(root);
  }

  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
