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

/**
 * Data binding of layout_soccer_bet_310_vs_group, the 胜负彩 card: the issue ({@code tvIssue},
 * tap to pick another) and the row of matches ({@code llGameVs}).
 */
public class LayoutSoccerBet310VsGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssue;
  @NonNull
  public final LinearLayout llGameVs;

  private LayoutSoccerBet310VsGroupBinding(View root) {
    super(root);
    tvIssue = root.findViewById(R.id.tv_issue);
    llGameVs = root.findViewById(R.id.ll_game_vs);
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static LayoutSoccerBet310VsGroupBinding bind(@NonNull View root) {
    return new LayoutSoccerBet310VsGroupBinding(root);
  }
}
