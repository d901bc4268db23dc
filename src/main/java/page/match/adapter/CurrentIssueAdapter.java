/*
 * Binds issue rows for a picker. Each row shows the item's short issue number with the issue
 * suffix, plus the current-issue marker when that number matches the issue passed in. The row
 * whose list index equals the position given at construction gets tinted text and a visible tick;
 * every other row gets grey text and no tick.
 */
package page.match.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CurrentIssueAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    /**
     * Assigned only in the constructor, so the highlighted row never moves for this adapter's
     * life.
     */
    private int selectedPosition = 0;
    private final String currentIssue;

    public CurrentIssueAdapter(@Nullable List<SseMatchBean> data, int selectedPosition, String currentIssue) {
        super(R.layout.dialog_item_sfc_cuurent_issue, data);
        this.selectedPosition = selectedPosition;
        this.currentIssue = currentIssue;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView tvTime = helper.getView(R.id.item_date);
        ImageView ivTime = helper.getView(R.id.tvIvTick);

        String tag = item.getSfcShortIssue();
        // The emptiness check keeps a null currentIssue from throwing. The marker needs an exact
        // string match, so tag "07" matches "07" but not "7".
        String currentTag = (!TextUtils.isEmpty(currentIssue) && currentIssue.equals(tag))?"(当期)":"";
        tvTime.setText(tag+"期" + currentTag);
        boolean isSelected = getItemPosition(item) == selectedPosition;
        if (isSelected) {
            tvTime.setTextColor(Color.parseColor("#CCF44944"));
            ivTime.setVisibility(View.VISIBLE);
            ivTime.setImageResource(R.mipmap.icon_choice);
        } else {
            tvTime.setTextColor(Color.parseColor("#CC3D3D3D"));
            ivTime.setVisibility(View.GONE);
        }

    }
}
