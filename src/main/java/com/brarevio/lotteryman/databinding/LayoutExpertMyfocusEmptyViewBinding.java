/*
 * Holds the parts of the empty followed-experts view and toggles one of them from a login flag.
 * setIsLogin stores the flag and runs executeBindings at once, which hides the login button with
 * GONE when the user is logged in and shows it otherwise.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;

/**
 * Data binding of layout_expert_myfocus_empty_view, the empty "我的关注": a tip, experts to follow
 * and, while variable {@code isLogin} is false, the login button.
 */
public class LayoutExpertMyfocusEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final GridView layoutGrid;
  @NonNull
  public final View btnLogin;
  /**
   * The flag starts false, but executeBindings runs only from setIsLogin, so the button keeps its
   * layout visibility until that first call.
   */
  private boolean isLogin;

  private LayoutExpertMyfocusEmptyViewBinding(View root) {
    super(root);
    tvTips = root.findViewById(R.id.tv_tips);
    layoutGrid = root.findViewById(R.id.layout_grid);
    btnLogin = root.findViewById(R.id.btn_login);
  }

  public void setIsLogin(boolean isLogin) {
    this.isLogin = isLogin;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    btnLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
  }

  @NonNull
  public static LayoutExpertMyfocusEmptyViewBinding bind(@NonNull View root) {
    return new LayoutExpertMyfocusEmptyViewBinding(root);
  }
}
