package app.banner;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.DalroLioBean;

import app.common.ImageLoader;

/**
 * The experts of the 14-match (胜负彩) home page, in a horizontal row: avatar, name, how often
 * they won the first prize and how many schemes they have on sale.
 */
public class WinnerExpertAdapter extends BaseQuickAdapter<DalroLioBean, BaseViewHolder> {

    public WinnerExpertAdapter() {
        super(R.layout.item_home_child_sfc_expert);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DalroLioBean item) {
        ImageLoader.loadImageSimple(getContext(), item.getAvatar(), holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_count, "中" + item.getSfc14Wins() + "次");
        holder.setText(R.id.tvSaleCount, item.getRecommendQuantityOnSale() + "场在售");
    }
}
