package app.dalrolio;

import androidx.fragment.app.Fragment;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.ExpertPageData;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.main.ParamType;

import java.util.ArrayList;
import java.util.List;

import app.banner.HomePageBinder;

/**
 * The rows of one play type's expert page (ExpertPageFragment), in the order of
 * {@link ExpertPageData#toEntityList()}: the banner, then the rank lists in tabs. Both are filled
 * by {@link HomePageBinder}; a digit lottery gets its own rank tabs.
 */
public class ExpertPageAdapter extends BaseMultiItemQuickAdapter<ExpertPageData, BaseViewHolder> {

    private Fragment fragment;
    private ParamType paramType = ParamType.PARAM_ZQ;

    public ExpertPageAdapter(List<ExpertPageData> data) {
        super(data);
        addItemType(ExpertPageData.ITEM_TYPE_BANNER, R.layout.item_home_banner);
        addItemType(ExpertPageData.ITEM_TYPE_RANK, R.layout.item_expert_page_rank);
    }

    /** The page the rows belong to; the rank tabs' pages are its children. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setParamType(ParamType paramType) {
        this.paramType = paramType;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertPageData item) {
        if (holder.getItemViewType() == ExpertPageData.ITEM_TYPE_BANNER) {
            List<HomeImagesBean> images = item.getImages() == null ? new ArrayList<>() : item.getImages();
            HomePageBinder.bindTopBanner(holder, images, paramType, getRecyclerView());
        } else if (ParamType.isDigit(paramType)) {
            HomePageBinder.bindExpertDigitTabs(holder, fragment, paramType);
        } else {
            HomePageBinder.bindExpertTabs(holder, fragment, paramType);
        }
    }
}
