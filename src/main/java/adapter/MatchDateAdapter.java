package adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.common.DateUtil;

/**
 * The days of the daren match date drop-down (MatchDatePopupView): month-day and weekday of each
 * match's time, the chosen day (yyyy-MM-dd) in red.
 */
public class MatchDateAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    private final String date;

    public MatchDateAdapter(String date) {
        super(R.layout.item_popup_match_date);
        this.date = date;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView text = helper.getView(R.id.tvText);
        text.setText(DateUtil.toMonthDayWeek(item.getMatchTime()));
        boolean chosen = date != null && item.getMatchTime() != null && item.getMatchTime().startsWith(date);
        text.setTextColor(Color.parseColor(chosen ? "#FFFF433D" : "#FF3D3D3D"));
    }
}
