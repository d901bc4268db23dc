package com.brarevio.lotteryman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

/**
 * Data binding of layout_master_record_record, an expert's record header: two halves
 * ({@code layoutLeft}, {@code layoutRight}), each a big figure ({@code tvPercent}) above its text
 * ({@code tvContent}).
 */
public class LayoutMasterRecordRecordBinding extends ViewDataBinding {
  @NonNull
  public final Half layoutLeft;
  @NonNull
  public final Half layoutRight;

  private LayoutMasterRecordRecordBinding(View root) {
    super(root);
    layoutLeft = new Half(root.findViewById(R.id.layout_left));
    layoutRight = new Half(root.findViewById(R.id.layout_right));
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static LayoutMasterRecordRecordBinding bind(@NonNull View root) {
    return new LayoutMasterRecordRecordBinding(root);
  }

  /** One half of the header (the included layout_master_record_item). */
  public static class Half {
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvContent;

    Half(View root) {
      tvPercent = root.findViewById(R.id.tv_percent);
      tvContent = root.findViewById(R.id.tv_content);
    }
  }
}
