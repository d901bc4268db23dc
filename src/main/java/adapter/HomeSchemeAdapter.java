package adapter;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeChildSchemeExpertsBean;
import com.pririrex.daren.page.home.view.LayoutSchemeContentView;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.view.refresLayout.RefreshLayoutFooterView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.common.ImageLoader;

/**
 * One scheme tab of the sport home page (HomeChildSchemeFragment): each scheme with its expert,
 * and the status row at the end of the list (loading, all loaded, more to load).
 */
public class HomeSchemeAdapter extends BaseMultiItemQuickAdapter<HomeChildSchemeBean, BaseViewHolder> {

    private final ParamType paramType;

    /**
     * @param paramType the sport of the list
     * @param tabIndex  the rank type of the tab (关注, 精选, 连红); the rows look the same in each, so it is not kept
     */
    public HomeSchemeAdapter(ParamType paramType, int tabIndex) {
        this.paramType = paramType;
        addItemType(HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType(), R.layout.item_home_child_scheme);
        addItemType(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType(), R.layout.layout_refresh_more_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeChildSchemeBean item) {
        if (holder.getItemViewType() == HomeSchemeItemType.VIEW_TYPE_MORE.getItemType()) {
            holder.setText(R.id.tv_more, statusText(item.getLoadedState()));
            return;
        }
        HomeChildSchemeExpertsBean expert = item.getSellerDetail();
        if (expert != null) {
            ImageLoader.loadImageSimple(getContext(), expert.getAvatar(), holder.getView(R.id.ivHeadPic));
            holder.setText(R.id.tvName, expert.getNickname());
        }
        LayoutSchemeContentView content = holder.getView(R.id.recycler_view);
        content.setData(item, paramType);
        // A sport row holds one scheme, so there is nothing to unfold.
        holder.setGone(R.id.tv_more, true);
        holder.setGone(R.id.iv_fold, true);
    }

    /** The text of the status row for the list's load state. */
    public static String statusText(RefreshState state) {
        if (state == RefreshState.Loading) {
            return RefreshLayoutFooterView.LOADING_FOOTER_LOADING;
        }
        if (state == RefreshState.LoadFinish) {
            return RefreshLayoutFooterView.LOADING_FOOTER_NO_MORE;
        }
        return "上拉加载更多";
    }
}
