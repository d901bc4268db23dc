/*
 * Binds a strip of date tabs. Each row shows the month-day slice of the item's match time and
 * either a weekday label or the today label. The row at selectedPosition gets the indicator
 * drawable and red text. setSelectedPosition moves the highlight by rebinding only the old and new
 * rows.
 */
package page.match.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.common.DateUtil;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DateSelectAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first date is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public DateSelectAdapter(@Nullable List<SseMatchBean> data) {
        super(R.layout.item_sfc_date, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView tvTime = helper.getView(R.id.item_date);
        TextView tvWeek = helper.getView(R.id.item_week);
        View line = helper.getView(R.id.indicator_bottom);
        String match = item.getMatchTime();
        if (match != null && match.length() >= 10) {
            // Characters 5 to 9 of a "yyyy-MM-dd HH:mm" time are "MM-dd". Null times or times
            // shorter than ten characters skip this block, and the recycled views keep their
            // previous text.
            String timeStr = match.substring(5, 10);
            tvTime.setText(timeStr);
            String week = DateUtil.reformat(match, "E");
            // Today is detected by a prefix match against the device's current date, formatted as
            // yyyy-MM-dd. The weekday text computed above is used only when there is no match.
            if (match.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                tvWeek.setText("今日");
            } else {
                tvWeek.setText(week);
            }
        }

        boolean isSelected = getItemPosition(item) == selectedPosition;
        if (isSelected) {
            line.setBackgroundResource(R.drawable.sfc_date_indicator);
            tvTime.setTextColor(Color.parseColor("#FFFF433D"));
            tvWeek.setTextColor(Color.parseColor("#FFFF433D"));
        } else {
            // Clearing the background is needed because rows are recycled and may still carry the
            // indicator from an earlier selection.
            line.setBackground(null);
            tvTime.setTextColor(Color.parseColor("#FF999999"));
            tvWeek.setTextColor(Color.parseColor("#FF999999"));
        }

    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both indices are notified so the old row loses its highlight and the new one gains it. No
     * range check is made on the new index.
     */
    public void setSelectedPosition(int selectedPosition) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
