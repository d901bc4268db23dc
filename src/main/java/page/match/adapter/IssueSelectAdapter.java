/*
 * Binds a strip of issue tabs, each labeled with the item's short issue number plus the issue
 * suffix. The row at selectedPosition gets the indicator drawable and red text; the others get no
 * background and grey text. setSelectedPosition rebinds only the old and new rows, while setIssue
 * stores a new issue string and rebinds every row.
 */
package page.match.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IssueSelectAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted by default.
     */
    private int selectedPosition = 0;
    private String issue;

    public IssueSelectAdapter(@Nullable List<SseMatchBean> data,String issue) {
        super(R.layout.item_sfc_issue, data);
        this.issue = issue;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView tvTime = helper.getView(R.id.item_issue);
        View line = helper.getView(R.id.indicator_bottom);

        tvTime.setText(item.getSfcShortIssue()+"期");


        boolean isSelected = getItemPosition(item) == selectedPosition;
        if (isSelected) {
            line.setBackgroundResource(R.drawable.sfc_date_indicator);
            // Six-digit color strings parse as fully opaque colors.
            tvTime.setTextColor(Color.parseColor("#FF4444"));
        } else {
            // Rows are recycled, so the indicator must be cleared explicitly on unselected rows.
            line.setBackground(null);
            tvTime.setTextColor(Color.parseColor("#808080"));
        }

    }



    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setIssue(String issue) {
        this.issue = issue;
        // Rebinds every visible row, unlike setSelectedPosition, which touches only two.
        notifyDataSetChanged();
    }

    /**
     * The old index is kept before overwriting so that row can be redrawn without its highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
