/*
 * Fills the trend tab from one ad-position request. The view model's answer is split into a banner
 * header, built from every group flagged as the banner, and list rows, one per other group, each
 * listing its group's chart links. configOf parses each group's entries from its JSON extra, for
 * both the banner and the rows. initData and loadData send the same request, and each success
 * rebuilds the header before the rows are handed over. A tap on a banner image or a chart name
 * opens its url in the web screen, titled by the entry's name.
 */
package trend;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment;
import com.brarevio.lotteryman.page.home.data.HomeImagesExtraBean;
import com.brarevio.lotteryman.page.home.data.HomeImagesExtraConfigBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pririrex.daren.databinding.ItemTrendBinding;
import com.pririrex.daren.databinding.ItemTrendListBinding;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.trend.vm.TrendViewModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageLoader;
import router.WebPageRouter;

/**
 * 走势 tab：数字彩走势图聚合页。
 * <p>
 * Everything on it comes from the ad positions of "数字彩走势图-聚合页" ({@link TrendViewModel}):
 * the "banner区" group is the banner above the list, every other group is one lottery row, titled
 * by its positionFlag, whose entries (name, url) open their chart pages. A pull to refresh asks
 * again.
 */
public class TrendFragment extends BaseListFragment<HomeImagesBean> {

    /** The banner group of an ad position. */
    static final String BANNER_FLAG = "banner区";

    private TrendViewModel viewModel;
    /**
     * Inflated once in initView and reused as the list header on every answer that has banner
     * images.
     */
    private View bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected BaseQuickAdapter<HomeImagesBean, ? extends BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<HomeImagesBean, BaseViewHolder>(R.layout.item_trend) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HomeImagesBean group) {
                ItemTrendBinding vb = ItemTrendBinding.bind(holder.itemView);
                // Parsed again on every bind, because the adapter holds the groups and not their
                // entries.
                List<HomeImagesExtraConfigBean> charts = configOf(group);
                vb.tvTitle.setText(group.getPositionFlag());
                // The row icon is the first chart's image; a row with no charts sets no icon.
                if (!charts.isEmpty()) {
                    ImageLoader.loadImageSimple(getContext(), charts.get(0).getImg(), vb.icon);
                }
                // A new ChartAdapter on each bind, holding only this group's entries.
                vb.rvList.setAdapter(new ChartAdapter(charts));
            }
        };
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        viewModel = new ViewModelProvider(this).get(TrendViewModel.class);
        // The parent is passed only for layout params and the view is not attached, so the adapter
        // can add it as a header later.
        bannerView = LayoutInflater.from(requireContext()).inflate(R.layout.item_home_banner_container, recyclerView, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Bound to the view lifecycle, so the observer ends with the view and a recreated view
        // registers a single new one.
        viewModel.bannerLiveData.observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case SUCCESS: {
                    // A null answer counts as no groups: the banner is hidden and the list gets no
                    // rows.
                    List<HomeImagesBean> groups = response.getData() == null ? new ArrayList<>() : response.getData();
                    // Cleared on each answer, so a refresh that has no banner images drops the old
                    // header instead of keeping it.
                    adapter.removeAllHeaderView();
                    if (bindBanner(bannerView.findViewById(R.id.homeBanner), groups)) {
                        adapter.addHeaderView(bannerView);
                    }
                    List<HomeImagesBean> rows = new ArrayList<>();
                    for (HomeImagesBean group : groups) {
                        // Example: groups [banner区, A, B] give a banner from the first group and
                        // two rows, A then B, in the answer's order.
                        if (!BANNER_FLAG.equals(group.getPositionFlag())) {
                            rows.add(group);
                        }
                    }
                    onDataLoaded(rows);
                    break;
                }
                case ERROR:
                    onLoadFailed();
                    break;
                default:
                    break;
            }
        });
        viewModel.getBannerData();
    }

    @Override
    protected void loadData(int page) {
        // The page number is unused: every load asks for the whole ad position again.
        viewModel.getBannerData();
    }

    /**
     * Shows the images of the "banner区" group of {@code groups} in {@code banner}, each opening
     * its page when tapped. False, with the banner hidden, when there are none.
     */
    public static boolean bindBanner(Banner banner, List<HomeImagesBean> groups) {
        List<HomeImagesExtraConfigBean> images = new ArrayList<>();
        // Null groups give no images, so the banner is hidden and false is returned.
        if (groups != null) {
            for (HomeImagesBean group : groups) {
                if (BANNER_FLAG.equals(group.getPositionFlag())) {
                    // Entries of several banner groups are joined in the order they come.
                    images.addAll(configOf(group));
                }
            }
        }
        // Set on both paths, so a banner shown for an earlier answer is hidden when this answer
        // has no images.
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (images.isEmpty()) {
            return false;
        }
        banner.setAdapter(new BannerImageAdapter<HomeImagesExtraConfigBean>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeImagesExtraConfigBean image, int position, int size) {
                // FIT_XY stretches each image to the banner's size, whatever its ratio.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadImageSimple(holder.imageView.getContext(), image.getImg(), holder.imageView);
            }
        }).setIndicator(new CircleIndicator(banner.getContext()));
        // The listener hands back an Object, which is cast to the entry; its name is passed as the
        // web page's title.
        banner.setOnBannerListener((image, position) -> WebPageRouter.open(((HomeImagesExtraConfigBean) image).getUrl(),
                ((HomeImagesExtraConfigBean) image).getName(), false));
        return true;
    }

    /**
     * The entries of a group: its extra is the JSON {@code {"config":[{img, url, name}, ...]}}
     * ({@link HomeImagesExtraBean}, as the home page reads it).
     */
    static List<HomeImagesExtraConfigBean> configOf(HomeImagesBean group) {
        // Gson returns null for a null extra, which gives an empty list; malformed JSON throws
        // from here.
        HomeImagesExtraBean extra = new Gson().fromJson(group.getExtra(), HomeImagesExtraBean.class);
        return extra == null ? new ArrayList<>() : extra.getConfig();
    }

    /**
     * The chart pages of one lottery, by name; a tap opens the page.
     */
    static class ChartAdapter extends BaseQuickAdapter<HomeImagesExtraConfigBean, BaseViewHolder> {
        ChartAdapter(List<HomeImagesExtraConfigBean> charts) {
            super(R.layout.item_trend_list, charts);
            // getItem reads this adapter's own list, so taps in each row open that group's
            // entries.
            setOnItemClickListener((adapter, view, position) -> {
                HomeImagesExtraConfigBean chart = getItem(position);
                WebPageRouter.open(chart.getUrl(), chart.getName(), false);
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeImagesExtraConfigBean chart) {
            ItemTrendListBinding.bind(holder.itemView).tvName.setText(chart.getName());
        }
    }
}
