package adapter;

import androidx.fragment.app.Fragment;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.home.data.HomePageData;
import com.pririrex.daren.page.main.ParamType;

import java.util.ArrayList;
import java.util.List;

import app.banner.HomePageBinder;

/**
 * The rows of one sport's home page (HomeFragment2), in the order of
 * {@link HomePageData#toEntityList()}: banner, tool icons, experts and matches, scheme tabs. Each
 * row is filled by {@link HomePageBinder}. The play type is the host page's "param" argument.
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageData, BaseViewHolder> {

    private Fragment hostFragment;

    public HomePageAdapter(List<HomePageData> data) {
        super(data);
        addItemType(HomePageData.ITEM_TYPE_BANNER, R.layout.item_home_banner);
        addItemType(HomePageData.ITEM_TYPE_TOOLBAR, R.layout.item_home_toolbar);
        addItemType(HomePageData.ITEM_TYPE_EXPERT, R.layout.item_home_expert);
        addItemType(HomePageData.ITEM_TYPE_SCHEME, R.layout.item_home_scheme);
    }

    /**
     * The page the rows belong to: its arguments name the play type, and the scheme tabs' pages
     * are its children.
     */
    public void setHostFragment(Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    private String paramEn() {
        if (hostFragment.getArguments() == null) {
            return ParamType.PARAM_ZQ.getParamEn();
        }
        return hostFragment.getArguments().getString("param", ParamType.PARAM_ZQ.getParamEn());
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageData item) {
        String paramEn = paramEn();
        ParamType paramType = ParamType.findGameType(paramEn);
        List<HomeImagesBean> images = item.getImages() == null ? new ArrayList<>() : item.getImages();
        switch (holder.getItemViewType()) {
            case HomePageData.ITEM_TYPE_BANNER:
                HomePageBinder.bindHomeBanner(holder, images, paramType, getRecyclerView());
                break;
            case HomePageData.ITEM_TYPE_TOOLBAR:
                HomePageBinder.bindToolbarBanner(holder, images, paramType);
                break;
            case HomePageData.ITEM_TYPE_EXPERT:
                HomePageBinder.bindExpertSection(holder, item.getHomeExperts(), item.getHomeMatchs(), hostFragment, paramEn);
                break;
            case HomePageData.ITEM_TYPE_SCHEME:
                HomePageBinder.bindExpertPager(holder, hostFragment, paramEn);
                break;
            default:
                break;
        }
    }
}
