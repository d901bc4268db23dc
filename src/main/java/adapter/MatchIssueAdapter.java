package adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * The issues of the daren 十四场 issue drop-down (MatchIssuePopupView): each short issue with 期,
 * the chosen one in red and the current one marked (当期).
 *
 * @see page.match.adapter.CurrentIssueAdapter the same rows in the match page's issue popup
 */
public class MatchIssueAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    private final String chosenIssue;
    private final String currentIssue;

    public MatchIssueAdapter(String chosenIssue, String currentIssue) {
        super(R.layout.item_popup_match_date);
        this.chosenIssue = chosenIssue;
        this.currentIssue = currentIssue;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView text = helper.getView(R.id.tvText);
        String issue = item.getSfcShortIssue();
        text.setText(issue + "期" + (issue != null && issue.equals(currentIssue) ? "(当期)" : ""));
        text.setTextColor(Color.parseColor(issue != null && issue.equals(chosenIssue) ? "#FFFF433D" : "#FF3D3D3D"));
    }
}
