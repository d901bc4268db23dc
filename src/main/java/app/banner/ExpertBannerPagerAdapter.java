package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.home.data.HomeImagesExtraConfigBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.sensors.SensorsHelper;

import java.util.List;

import app.common.ImageLoader;
import router.WebPageRouter;

/**
 * The tool icons of the sport home page: one page per group of icons, five to a row. Tapping an
 * icon opens its page and reports the click.
 */
public class ExpertBannerPagerAdapter extends PagerAdapter {

    private static final int COLUMNS = 5;

    private final Context context;
    private final List<List<HomeImagesExtraConfigBean>> pages;
    private final boolean digit;

    /**
     * @param paramType the play type of the page the icons are on; the icons open their own links, so it is not kept
     * @param digit     whether the icons belong to a digit-lottery page, as reported with a click
     */
    public ExpertBannerPagerAdapter(Context context, List<List<HomeImagesExtraConfigBean>> pages, ParamType paramType, boolean digit) {
        this.context = context;
        this.pages = pages;
        this.digit = digit;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        BaseQuickAdapter<HomeImagesExtraConfigBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<HomeImagesExtraConfigBean, BaseViewHolder>(R.layout.col_toolbar_item, pages.get(position)) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, HomeImagesExtraConfigBean item) {
                        ImageLoader.loadImageSimple(getContext(), item.getImg(), holder.getView(R.id.iv_icon));
                        holder.setText(R.id.tv_name, item.getName());
                    }
                };
        adapter.setOnItemClickListener((a, view, i) -> {
            HomeImagesExtraConfigBean item = pages.get(position).get(i);
            WebPageRouter.open(item.getUrl(), item.getName(), false);
            String display = item.getDisplay().isEmpty() ? "无" : item.getDisplay().get(0);
            SensorsHelper.adClick("首页", "工具栏", item.getName(), display, digit, item.getUrl());
        });
        grid.setAdapter(adapter);
        container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
