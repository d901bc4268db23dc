/*
 * Binds one match column of the 胜负彩 card. setIndex and setModel each store their value and rerun
 * executeBindings, so setting both writes all three texts twice.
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
import com.brarevio.lottery.model.recommend.ZucaiModel;

/**
 * Data binding of layout_soccer_bet_310_vs, one 胜负彩 match as a narrow column: variables
 * {@code index} (the match's number) and {@code model} (the teams, written top to bottom).
 */
public class LayoutSoccerBet310VsBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexTv;
  @NonNull
  public final TextView homeTv;
  @NonNull
  public final TextView awayTv;
  @Nullable
  private ZucaiModel.Match model;
  /**
   * Starts at 0, so the column shows "0" until setIndex is called.
   */
  private int index;

  private LayoutSoccerBet310VsBinding(View root) {
    super(root);
    indexTv = root.findViewById(R.id.indexTv);
    homeTv = root.findViewById(R.id.homeTv);
    awayTv = root.findViewById(R.id.awayTv);
  }

  public void setModel(@Nullable ZucaiModel.Match model) {
    this.model = model;
    executeBindings();
  }

  public void setIndex(int index) {
    this.index = index;
    executeBindings();
  }

  @Override
  protected void executeBindings() {
    // String.valueOf turns the number into text; passing the int straight to setText would look it
    // up as a string resource id instead.
    indexTv.setText(String.valueOf(index));
    // A null match clears both team names.
    homeTv.setText(model == null ? null : model.home);
    awayTv.setText(model == null ? null : model.away);
  }

  @NonNull
  public static LayoutSoccerBet310VsBinding bind(@NonNull View root) {
    return new LayoutSoccerBet310VsBinding(root);
  }
}
