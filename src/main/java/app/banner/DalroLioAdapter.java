package app.banner;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.DalroLioBean;

import app.common.ImageLoader;

/**
 * The expert grid of the sport home page: avatar, name and hit rate. The row layout is
 * col_expert_item (a full-width grid) or col_expert_item_match (beside the match list).
 */
public class DalroLioAdapter extends BaseQuickAdapter<DalroLioBean, BaseViewHolder> {

    public DalroLioAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DalroLioBean item) {
        ImageLoader.loadImageSimple(getContext(), item.getAvatar(), holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_hit_rate, hitRate(item.getHitRate()));
    }

    /** "0.756" reads "命中76%"; an empty or unreadable rate shows nothing. */
    static String hitRate(String rate) {
        try {
            return "命中" + Math.round(Double.parseDouble(rate) * 100) + "%";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}
