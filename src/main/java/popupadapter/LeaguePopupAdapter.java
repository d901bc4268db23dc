package popupadapter;

import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.main.ParamType;

import org.jetbrains.annotations.NotNull;

/**
 * The leagues of the match filter, one chip per league: football shows the short league name,
 * other games the full one, as the filter compares them. A tap chooses or drops the league, kept
 * on the bean's selectedMatchType flag.
 */
public class LeaguePopupAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {
    private final String type;

    public LeaguePopupAdapter(String type) {
        super(R.layout.item_popup_match_type);
        this.type = type;
        setOnItemClickListener((adapter, view, position) -> {
            SseMatchBean bean = getItem(position);
            bean.setSelectedMatchType(!bean.isSelectedMatchType());
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SseMatchBean item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(ParamType.isFootBall(type) ? item.getLeagueChsShort() : item.getLeagueChs());
        name.setSelected(item.isSelectedMatchType());
    }
}
