/*
 * Fills the lucky-number card from a LuckNumberModel and a login flag. Each of the two setters
 * stores its value and reruns all of executeBindings, so setting one also redraws what the other
 * controls.
 */
package com.brarevio.lotteryman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.R;
import com.brarevio.lottery.model.recommend.LuckNumberModel;

/**
 * Data binding of layout_main_digit_lucknumber, the lucky-number card: variable {@code model}
 * fills the issue and the balls ({@code llBallNum}); {@code islogin} labels the forecast button.
 */
public class LayoutMainDigitLucknumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView issueTv;
  @NonNull
  public final LinearLayout llBallNum;
  @NonNull
  public final TextView forecastBtn;
  @NonNull
  public final TextView memberCountTv;
  @Nullable
  private LuckNumberModel model;
  private boolean islogin;

  private LayoutMainDigitLucknumberBinding(View root) {
    super(root);
    issueTv = root.findViewById(R.id.issueTv);
    llBallNum = root.findViewById(R.id.ll_ball_num);
    forecastBtn = root.findViewById(R.id.forecastBtn);
    memberCountTv = root.findViewById(R.id.memberCountTv);
  }

  public void setModel(@Nullable LuckNumberModel model) {
    this.model = model;
    executeBindings();
  }

  public void setIslogin(boolean islogin) {
    this.islogin = islogin;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // The suffix is appended to model.issue, so issue 123 reads "123期幸运号"; a null model clears the
    // text.
    issueTv.setText(model == null ? null : model.issue + "期幸运号");
    forecastBtn.setText(islogin ? "预测" : "登录看预测");
    // Every run rebuilds the balls, so the old ones are removed first; without this, each setter
    // call would add another set.
    llBallNum.removeAllViews();
    if (model != null && model.numbers != null) {
      for (String n : model.numbers) {
        // One ball is added per entry in numbers. It is inflated against llBallNum for its layout
        // params but added by hand, and item_winning_number needs a TextView root for this cast to
        // hold.
        TextView ball = (TextView) LayoutInflater.from(llBallNum.getContext()).inflate(R.layout.item_winning_number, llBallNum, false);
        ball.setText(n);
        llBallNum.addView(ball);
      }
    }
  }

  @NonNull
  public static LayoutMainDigitLucknumberBinding bind(@NonNull View root) {
    return new LayoutMainDigitLucknumberBinding(root);
  }
}
