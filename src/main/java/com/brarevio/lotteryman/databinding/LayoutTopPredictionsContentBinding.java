/*
 * Wraps the included body of a post row. The root itself becomes rlContent, and the title and
 * price views are looked up once. The outer post-row binding writes their text.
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

/**
 * Binding of layout_top_predictions_content, the body of a post row (included as
 * {@code layoutContent}): its title and price.
 */
public class LayoutTopPredictionsContentBinding extends ViewDataBinding {
  @NonNull
  public final View rlContent;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView priceTv;

  private LayoutTopPredictionsContentBinding(View root) {
    super(root);
    rlContent = root;
    titleTv = root.findViewById(R.id.titleTv);
    priceTv = root.findViewById(R.id.priceTv);
  }

  /**
   * Nothing to bind here, because the row binding sets titleTv and priceTv directly.
   */
  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static LayoutTopPredictionsContentBinding bind(@NonNull View root) {
    return new LayoutTopPredictionsContentBinding(root);
  }
}
