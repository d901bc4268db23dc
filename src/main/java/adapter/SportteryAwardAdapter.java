/*
 * Lists the recent 胜负彩 draws in the same row layout as the digit lottery list. The match results
 * are passed to DigitAwardAdapter.BallAdapter as the ball strings, and no balls are marked as
 * special.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.award.bean.SportteryAwardDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.databinding.ItemAwardSportteryBinding;

import java.util.ArrayList;

/**
 * 竞彩开奖列表：胜负彩最近几期，每期 14 场的赛果（3 主胜、1 平、0 主负）、期号和截止时间。
 */
public class SportteryAwardAdapter extends BaseQuickAdapter<SportteryAwardDetailBean, BaseViewHolder> {

    public SportteryAwardAdapter() {
        super(R.layout.item_award_sporttery);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SportteryAwardDetailBean bean) {
        ItemAwardSportteryBinding vb = ItemAwardSportteryBinding.bind(holder.itemView);
        vb.lySfc.setVisibility(View.GONE);
        vb.tvName.setText(bean.getGameName());
        // The header shows the stop time, where the digit list shows the start time.
        vb.tvDate.setText("第" + bean.getIssue() + "期  " + bean.getStopTime());
        // Cleared on every bind because the row layout is shared, and this list has no prize pool.
        vb.tvContent.setText("");
        // specialFrom is set to the list size, so every index falls below it. For 14 results,
        // positions 0 to 13 all get the non-special colour.
        vb.rvNumber.setAdapter(new DigitAwardAdapter.BallAdapter(new ArrayList<>(bean.getResults()), bean.getResults().size()));
    }
}
