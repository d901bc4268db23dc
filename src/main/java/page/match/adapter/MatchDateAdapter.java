/*
 * Binds each match entry into a date tab row, showing a month-day label and highlighting the one
 * row whose adapter position equals the position given at construction.
 */
package page.match.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.DateUtil;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 赛事日期列表Adapter
 */
public class MatchDateAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row, fixed when the adapter is created; if it is out of
     * range, no row is highlighted.
     */
    private int selectedPosition;

    public MatchDateAdapter(@Nullable List<SseMatchBean> data, int selectedPosition) {
        super(R.layout.sse_match_date, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView dateText = (TextView) helper.getView(R.id.match_date_text);
        ImageView chosen = (ImageView) helper.getView(R.id.date_selected_icon);

        String matchTime = item.getMatchTime();
        // Text is set only for strings of ten or more characters. Characters 5 to 9 are the
        // month-day part of a yyyy-MM-dd prefix, followed by the label from DateUtil.reformat.
        // Shorter or null times leave the reused view's text as it was.
        if (matchTime != null && matchTime.length() >= 10) {
            dateText.setText(matchTime.substring(5, 10) + " " + DateUtil.reformat(matchTime, "E"));
        }
        // Both branches set the colour and the icon visibility because row views are reused for
        // other items.
        boolean isItem = getItemPosition(item) == selectedPosition;
        if (isItem) {
            dateText.setTextColor(Color.parseColor("#CCF44944"));
            chosen.setVisibility(View.VISIBLE);
            chosen.setImageResource(R.drawable.lottery_tab_menu_selected_2);
        } else {
            dateText.setTextColor(Color.parseColor("#CC3D3D3D"));
            chosen.setVisibility(View.GONE);
        }
    }
}
