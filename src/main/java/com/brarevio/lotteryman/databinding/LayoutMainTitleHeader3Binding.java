/*
 * Binds a section title row. Each of the three setters stores its value and reruns
 * executeBindings, which rewrites the title, the more text and both visibilities from the current
 * fields.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of layout_main_title_header_3, a section title: variables {@code title},
 * {@code more} (whether the "more" text shows) and {@code moreText}; optional tabs below.
 */
public class LayoutMainTitleHeader3Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView moreTv;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * Defaults to false, so the more text stays GONE until setMore(true) is called.
   */
  private boolean more;
  @Nullable
  private String title;
  @Nullable
  private String moreText;

  private LayoutMainTitleHeader3Binding(View root) {
    super(root);
    titleTv = root.findViewById(R.id.titleTv);
    moreTv = root.findViewById(R.id.moreTv);
    tabLayout = root.findViewById(R.id.tabLayout);
  }

  public void setMore(boolean more) {
    this.more = more;
    executeBindings();
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    executeBindings();
  }

  public void setMoreText(@Nullable String moreText) {
    this.moreText = moreText;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    titleTv.setText(title);
    moreTv.setText(moreText);
    moreTv.setVisibility(more ? View.VISIBLE : View.GONE);
    // Tab visibility comes from the tab count at bind time. If tabs are added after the last
    // setter call, say setTitle and then three addTab calls, the strip stays GONE until another
    // setter runs.
    tabLayout.setVisibility(tabLayout.getTabCount() > 0 ? View.VISIBLE : View.GONE);
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding bind(@NonNull View root) {
    return new LayoutMainTitleHeader3Binding(root);
  }
}
