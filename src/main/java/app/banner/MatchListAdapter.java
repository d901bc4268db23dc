package app.banner;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.DateUtil;
import app.common.ImageLoader;

/**
 * The coming matches beside the experts on the sport home page: time, league, the two teams and
 * how many schemes cover the match.
 */
public class MatchListAdapter extends BaseQuickAdapter<SseMatchBean, BaseViewHolder> {

    /**
     * @param paramEn the play type of the page (ParamType.paramEn); every row is of that sport and binds alike, so it is not kept
     */
    public MatchListAdapter(String paramEn) {
        super(R.layout.item_home_child_match);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SseMatchBean item) {
        // "2025-03-01 20:30:00" shows as "03-01 20:30".
        holder.setText(R.id.tv_time, DateUtil.reformat(item.getMatchTime(), "MM-dd HH:mm"));
        holder.setText(R.id.tv_teamName, item.getLeagueChsShort());
        holder.setText(R.id.tv_teamLeft, item.getHomeChs());
        holder.setText(R.id.tv_teamRight, item.getAwayChs());
        ImageLoader.loadImageSimple(getContext(), item.getHomeLogo(), holder.getView(R.id.iv_left));
        ImageLoader.loadImageSimple(getContext(), item.getAwayLogo(), holder.getView(R.id.iv_right));
        holder.setText(R.id.tv_schemeCount, item.getRecommendQuantity() + "个方案");
    }
}
