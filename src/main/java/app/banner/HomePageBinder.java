/*
 * Binds the home page's list sections to data and keeps their views and filtered lists in static
 * fields: a main carousel, a paged toolbar grid, an expert and match section, expert ranking tab
 * pagers, and per-game scheme tab pagers. Image configs are taken from the first entry whose
 * position flag contains a given label, parsed from its extra JSON with Gson, and sorted into the
 * ZQ, LQ and SFC lists by their display tags. Carousel heights are read from BannerHeightCache
 * once layout has run (via post), or measured from the first image and then animated. Scheme pager
 * state is kept per paramEn in tabStates, and the focus flags decide whether updateExpertTabs
 * includes a focus page. clearState removes listeners, detaches mediators and drops the static
 * references.
 */
package app.banner;

import android.animation.ValueAnimator;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import util.DensityUtil;


import com.brarevio.lotteryman.R;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.page.expert.ExpertTagFragment;
import com.brarevio.lotteryman.page.expert.digit.ExpertDigitRankListFragment;
import com.brarevio.lotteryman.page.expert.digit.ExpertDigitRankStreakFragment;
import com.brarevio.lotteryman.page.home.HomeChildSchemeFragment;
import com.pririrex.daren.page.home.data.HomeExpertsBean;
import com.pririrex.daren.page.home.data.DalroLioBean;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.brarevio.lotteryman.page.home.data.HomeImagesExtraBean;
import com.brarevio.lotteryman.page.home.data.HomeImagesExtraConfigBean;
import com.pririrex.daren.page.home.data.HomeMatchsBean;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.sensors.SensorsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import router.WebPageRouter;

import event.EventPoster;
import event.EventMessage;

import app.navigation.PageRouter;

import app.common.ImageLoader;

import tabview.TabViewHelper;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页数据绑定工具类。
 * <p>
 * 负责首页顶部 Banner、工具栏、专家区、专家排行 Tab 以及方案分页的数据绑定与状态管理。
 * <p>
 * 静态状态需在页面销毁时通过 {@link #clearState()} 清理。
 */
public class HomePageBinder {
    /**
     * Main carousel stored by bindHomeBanner. The posted loadHomeBanner, the height callback and
     * the scroll listener read this field when they run, not when they are created, so they act on
     * whichever banner the latest bind stored. The height paths return early once clearState has
     * set it to null.
     */
    private static Banner<HomeImagesExtraConfigBean, BannerImageAdapter<HomeImagesExtraConfigBean>> homeBanner;
    /**
     * Rebuilt as new lists on each bind. homeBannerList is the same object as zqBannerList, and
     * toolbarBannerList is the same object as toolbarZqList, so clearing either list in a pair
     * empties the other.
     */
    private static List<HomeImagesExtraConfigBean> zqBannerList, lqBannerList, sfcBannerList, homeBannerList,
            toolbarZqList, toolbarLqList, toolbarSfcList, toolbarBannerList;
    /**
     * Adapter over the toolbar pages of up to 10 configs each, replaced on every toolbar bind that
     * has data.
     */
    private static ExpertBannerPagerAdapter pagerAdapter;
    private static ViewPager toolbarPager;
    /**
     * Game type of the latest toolbar bind with data, passed to the toolbar page adapter.
     */
    private static ParamType currentParamType;
    /**
     * Row of page dots under the toolbar pager, filled by buildIndicators and updated on page
     * change.
     */
    private static LinearLayout indicatorLayout;
    /**
     * The toolbar pager's own layout params object; changing its dimensionRatio and setting it
     * back resizes the pager.
     */
    private static ConstraintLayout.LayoutParams pagerLayoutParams;
    /**
     * Read in this class only by clearState, which removes expertTabListener from it when both are
     * set.
     */
    public static TabLayout expertTabLayout;
    /**
     * Removed from expertTabLayout in clearState when both fields are non-null, and then set to
     * null.
     */
    public static TabLayout.OnTabSelectedListener expertTabListener;
    /**
     * Overwritten each time a bindExpertTabs page is created, so it holds the most recently
     * created ExpertTagFragment rather than the visible one.
     */
    private static ExpertTagFragment expertTagFragment;
    // 状态缓存：key=paramEn
    private static final Map<String, TabState> tabStates = new HashMap<>();
    /**
     * Focus flag per paramEn, written by putFocusFlag and read by getFocusFlag; a paramEn with no
     * entry counts as false.
     */
    private static final Map<String, Boolean> boolByParam = new HashMap<>();
    /**
     * Global flag that decides whether updateExpertTabs shows a focus page. It is set by
     * putFocusFlag and reloaded from boolByParam only when a TabState's paramEn changes.
     */
    public static boolean focusEnabled = false;
    /**
     * Written by setPendingParams and not read anywhere in this class.
     */
    public static String pendingParamEn, pendingParamCn;

    /**
     * 每个玩法（paramEn）对应的首页方案分页状态。
     */
    public static class TabState {
        /**
         * Tab strip for one game's scheme pager, stored by bindExpertPager and required by
         * updateExpertTabs.
         */
        public TabLayout tabLayout;
        /**
         * Pager for one game's scheme pages; updateExpertTabs returns early while this or
         * tabLayout is null.
         */
        public ViewPager2 viewPager;
        /**
         * Current page adapter. It is reused when only the focus page changes and replaced when
         * the pager is rebuilt.
         */
        public SchemePagerAdapter pageAdapter;
        /**
         * Mediator linking tabLayout and viewPager. It is detached before a new one is attached
         * and again in clearState.
         */
        public TabLayoutMediator mediator;
        /**
         * Selection listener kept so it can be removed before a new one is added, and in
         * clearState.
         */
        public TabLayout.OnTabSelectedListener tabListener;
        /**
         * Starts empty, so the first updateExpertTabs call for a state sees paramChanged true and
         * takes the full rebuild path.
         */
        public String paramEn = "";  // 默认空
    }

    /**
     * 切换主页底部Tab及赛事页顶部Tab
     *
     * @param name 赛事页顶部Tab的key
     * @param view 被点击的视图
     */
    @SensorsDataInstrumented
    private static void notifyExpertTabChange(String name, View view) {
        // Sends the bottom-tab change event before the match-page top-tab event that carries the
        // key.
        EventPoster.post(new EventMessage(EventType.CHANGE_MAIN_BOTTOM_TAB, 4));
        EventPoster.post(new EventMessage(EventType.CHANGE_MATCH_TOP_TAB, name)
        );
        // Reports the click to the auto-track helper after both events have been posted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理专家排行榜 Banner 的点击跳转与埋点上报逻辑。
     * 跳转到对应 Banner 的目标页面，并基于 Banner 的配置信息、当前玩法类型等，
     * 上报广告点击事件。
     *
     * @param paramType 当前彩种参数，用于区分埋点中的彩种来源
     * @param data      当前点击的 Banner 数据项，包含跳转链接、名称、展示位等信息
     * @param position  Banner 在列表中的位置索引
     */
    private static void trackRankBannerClick(ParamType paramType, HomeImagesExtraConfigBean data, int position) {
        // Opens the banner URL with a fixed page title. The position argument is not used.
        WebPageRouter.open(data.getUrl(), "专家排行榜", false);

        // Takes the first display tag, or "无" when the tag list is null or empty. For example,
        // tags ["a","b"] give "a", and [] gives "无".
        String cwz = data.getDisplay() != null && data.getDisplay().size() > 0 ? data.getDisplay().get(0) : "无";
        // The fifth argument is true when paramType is not a sport type according to
        // ParamType.isSport.
        SensorsHelper.adClick("排行榜", "banner区",
                data.getName(), cwz, !ParamType.isSport(paramType), data.getUrl());
    }

    /**
     * 应用专家 Banner 的高度变更。
     * 将计算得到的 Banner 高度保存到缓存中，并以动画方式更新 UI 高度。
     *
     * @param cache     Banner 高度缓存管理器
     * @param paramType 当前玩法类型，用于区分缓存键
     * @param banner    需要调整高度的 Banner 视图控件
     * @param h         计算得到的Banner高度值（单位：像素）
     */
    private static void applyExpertBannerHeight(BannerHeightCache cache, ParamType paramType, Banner<HomeImagesExtraConfigBean, BannerImageAdapter<HomeImagesExtraConfigBean>> banner, int h) {
        // The height is saved under the "expert_banner" key before the animation starts, so a
        // later loadExpertBanner for the same paramType takes the cached branch and sets the
        // height without animating.
        cache.saveHeight(paramType, "expert_banner", h);
        animateViewHeight(banner, h, false);
    }

    /**
     * 加载专家 Banner 的尺寸与最新高度。
     * 优先从缓存中读取高度并直接设置，若无缓存则加载图片并计算高度后更新缓存。
     *
     * @param banner    需要加载尺寸的 Banner 视图控件
     * @param cache     Banner高度缓存管理器
     * @param paramType 当前玩法类型，用于区分不同玩法下的高度缓存
     * @param data      Banner 数据列表
     */
    private static void loadExpertBanner(Banner<HomeImagesExtraConfigBean, BannerImageAdapter<HomeImagesExtraConfigBean>> banner, BannerHeightCache cache, ParamType paramType, List<HomeImagesExtraConfigBean> data) {
        // The width is 0 if layout has not run; in that case the method returns and leaves the
        // height unset, with no retry here.
        int bannerW = banner.getWidth();
        if (bannerW <= 0) return;

        if (cache.hasHeight(paramType, "expert_banner")) {
            // The cache is asked for a height given the measured width; the cached value is keyed
            // by paramType and "expert_banner".
            int h = cache.getHeight(paramType, "expert_banner", bannerW);
            // isInit true sets the final height straight away with no animation.
            animateViewHeight(banner, h, true);
        } else {
            if (!data.isEmpty()) {
                String imgUrl = data.get(0).getImg();
                // Only the first config's image is measured. When the measure callback fires, the
                // height is saved and animated; with no data nothing is measured.
                cache.measureHeight(banner.getContext(), imgUrl, bannerW, h -> applyExpertBannerHeight(cache, paramType, banner, h));
            }
        }
    }

    /**
     * 设置专家排行（数字彩玩法）TabLayout 中指定位置的自定义标签视图。
     * @param mTabLayout  专家排行-数字彩TabLayout
     * @param arrays      玩法类型数组，用于获取对应位置的标题文本
     * @param tab         需要设置自定义视图的 Tab 对象
     * @param position    当前 Tab 的位置索引，0 表示默认选中项
     */
    private static void setExpertDigitTabView(
            TabLayout mTabLayout, ParamType[] arrays, TabLayout.Tab tab, int position) {
        // The tab at position 0 is styled as selected first, which matches the select() on tab 0
        // at the end of bindExpertDigitTabs.
        Pair<View, TextView> childPair = TabViewHelper.styleExpertTab(mTabLayout.getContext(), position == 0, tab);

        TextView tabTitle = childPair.second;
        // The title comes from getGameExpert of the matching ParamType, so arrays must have an
        // entry for each tab position.
        tabTitle.setText(arrays[position].getGameExpert());

        View tabView = childPair.first;
        tab.setCustomView(tabView);
    }

    /**
     * 设置专家排行（足篮玩法）TabLayout 中指定位置的自定义标签视图。
     * @param mTabLayout  专家排行-足篮TabLayout
     * @param arrays      玩法类型数组，用于获取对应位置的标题文本
     * @param tab         需要设置自定义视图的 Tab 对象
     * @param position    当前 Tab 的位置索引，0 表示默认选中项
     */
    private static void setExpertTabView(
            TabLayout mTabLayout, ParamType[] arrays, TabLayout.Tab tab, int position) {
        // Same styling path as the digit version; position 0 starts out styled as selected.
        Pair<View, TextView> childPair = TabViewHelper.styleExpertTab(mTabLayout.getContext(), position == 0, tab);

        TextView tabTitle = childPair.second;
        tabTitle.setText(arrays[position].getGameExpert());

        View tabView = childPair.first;
        tab.setCustomView(tabView);
    }

    /**
     * 应用动画更新后的高度值到指定视图。
     * <p></p>
     * 该方法由属性动画的 AnimatorUpdateListener 调用，实时将动画插值计算出的高度值应用到目标视图的
     * LayoutParams 中。
     * @param layoutParams 目标视图的布局参数
     * @param view 需要更新高度的目标视图
     * @param animator 属性动画对象，提供当前动画过程中的中间高度值
     */
    private static void applyAnimatedHeight(ConstraintLayout.LayoutParams layoutParams, View view, ValueAnimator animator) {
        // The value is an Integer because the animator comes from ValueAnimator.ofInt.
        layoutParams.height = (Integer) animator.getAnimatedValue();

        // The ratio is cleared on each frame so the parent uses the explicit height rather than
        // recomputing it from dimensionRatio.
        layoutParams.dimensionRatio = null;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 首页方案-设置首页方案TabLayout的自定义标签视图。
     * @param mTabLayout 首页方案TabLayout
     * @param mIndex     当前选中的Tab索引
     * @param adapter    TabLayout对应ViewPager2的适配器，用于获取对应位置的标题文本
     * @param tab        需要设置自定义视图的 Tab 对象
     * @param position   当前 Tab 的位置索引，position == mIndex 表示选中状态
     */
    private static void setHomeSchemeTabView(TabLayout mTabLayout, int mIndex, SchemePagerAdapter adapter, TabLayout.Tab tab, int position) {
        // Only the tab at mIndex is styled as selected. mIndex is the position that
        // updateExpertTabs chose to select.
        Pair<View, TextView> childPair = TabViewHelper.styleSchemeTab(mTabLayout.getContext(), position == mIndex, tab);

        TextView tabTitle = childPair.second;
        // The title comes from the adapter, so the tab text follows the adapter's current page
        // order, including an inserted or removed focus page.
        tabTitle.setText(adapter.getPageTitle(position));
        // 应用自定义视图
        View tabView = childPair.first;
        tab.setCustomView(tabView);
    }

    /**
     * 绑定首页主区域的 Banner 数据，负责数据过滤、Banner 渲染、滚动联动及高度缓存。
     * 按玩法（足球、篮球、胜负彩）筛选 Banner 数据，默认展示足球数据，
     * 并设置 Banner 的点击事件、适配器以及与 RecyclerView 的滚动同步。
     * @param holder    RecyclerView 的 ViewHolder，用于获取页面内的 Banner 视图组件
     * @param data      从首页接口获取的图片数据列表，包含不同位置的图片配置
     * @param paramType 当前玩法类型，用于高度缓存
     * @param recyclerView 主页面的 RecyclerView 视图，用于同步 Banner 的滚动行为
     */
    public static void bindHomeBanner(BaseViewHolder holder, List<HomeImagesBean> data, ParamType paramType, RecyclerView recyclerView) {
        // Starts as an empty list, so when no entry matches or the JSON parses to null, all three
        // lists stay empty and the banner is hidden.
        List<HomeImagesExtraConfigBean> datas = new ArrayList<>();
        HomeImagesBean homeImagesBean = null;
        for (int i = 0; i < data.size(); i++) {
            // Takes the first entry whose position flag contains "banner区" and ignores any later
            // matches. This requires every flag it checks to be non-null.
            if (data.get(i).getPositionFlag().contains("banner区")) {
                homeImagesBean = data.get(i);
                break;
            }
        }
        // 解析数据
        if (homeImagesBean != null) {
            Gson gson = new Gson();
            // Gson returns null when the extra string is null or empty, which the check below
            // covers.
            HomeImagesExtraBean extraBean = gson.fromJson(
                    homeImagesBean.getExtra(),
                    HomeImagesExtraBean.class
            );
            if (extraBean != null) {
                datas = extraBean.getConfig();
            }
        }

        // New lists are made on each bind, so the adapter set below and any older lists do not
        // share entries added by this pass.
        zqBannerList = new ArrayList<>();
        lqBannerList = new ArrayList<>();
        sfcBannerList = new ArrayList<>();
        // 筛选数据
        for (int i = datas.size() - 1; i >= 0; i--) {
            // Walking backwards and inserting at index 0 keeps the original order. For configs A,
            // B and C all tagged ZQ: C goes in, then B at the front, then A at the front, giving
            // A, B, C.
            HomeImagesExtraConfigBean configBean = datas.get(i);
            List<String> display = configBean.getDisplay();

            // An empty display list means the config is shown in all three lists. The list itself
            // must be non-null.
            if (display.size() == 0) {
                zqBannerList.add(0, configBean);
                lqBannerList.add(0, configBean);
                sfcBannerList.add(0, configBean);
            } else {
                // The checks are independent, so a config tagged both ZQ and LQ lands in both
                // lists.
                if (display.contains(ParamType.PARAM_ZQ.getParamEn())) {
                    zqBannerList.add(0, configBean);
                }
                if (display.contains(ParamType.PARAM_LQ.getParamEn())) {
                    lqBannerList.add(0, configBean);
                }
                if (display.contains(ParamType.PARAM_SFC.getParamEn())) {
                    sfcBannerList.add(0, configBean);
                }
            }
        }

        // 初始数据（默认足球）
        homeBannerList = zqBannerList;
        // Stored in the static field so the posted height load and the shared scroll listener can
        // reach it later.
        homeBanner = holder.getView(R.id.homeBanner);
        // Visibility depends only on the ZQ list; the LQ and SFC lists are filtered here but not
        // shown by this method.
        homeBanner.setVisibility(homeBannerList.size() > 0 ? View.VISIBLE : View.GONE);
        // 根据缓存加载图片高度
        BannerHeightCache cache = BannerHeightCache.getInstance();
        // post defers the height load until after layout, when getWidth returns the real width.
        homeBanner.post(() -> loadHomeBanner(cache, paramType)); // 确保 post 在绘制后执行
        // FIT_XY in onBindView stretches each image to the slide size, which the computed banner
        // height is meant to match.
        homeBanner.setAdapter(new BannerImageAdapter<HomeImagesExtraConfigBean>(homeBannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeImagesExtraConfigBean data, int position, int size) {
                        //图片加载自己实现
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader.loadImageSimple(homeBanner.getContext(), data.getImg(), holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(homeBanner.getContext()));

        // Each slide click opens its URL and reports an ad click through onHomeBannerClick.
        homeBanner.setOnBannerListener((bean, position) -> onHomeBannerClick(bean, position));

        // 获取之前设置的监听器
        Object existingListener = recyclerView.getTag(R.id.binder_expert_rank_banner);
        // The view tag records that a listener was already added, so repeated binds on the same
        // RecyclerView add only one listener.
        if (existingListener == null) {
            // 创建新的滚动监听器
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Carousel changes are skipped while the banner is detached from the window.
                    if (homeBanner.isAttachedToWindow()) {
                        // On the start of a drag, autoplay is stopped and the current slide is set
                        // again without animation, so the carousel holds still while the list
                        // moves.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            homeBanner.stop();
                            homeBanner.isAutoLoop(false);
                            // 强制重置位置，避免拖动状态残留
                            homeBanner.setCurrentItem(homeBanner.getCurrentItem(), false);
                        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Autoplay resumes only when the list comes to rest; settling does not
                            // restart it.
                            homeBanner.isAutoLoop(true);
                            homeBanner.start();
                        }
                    }
                }
            };

            recyclerView.addOnScrollListener(scrollListener);
            // The listener object is stored as the tag under the binder_expert_rank_banner key,
            // which is the marker checked above.
            recyclerView.setTag(R.id.binder_expert_rank_banner, scrollListener);
        }

    }

    /**
     * 首页工具栏区域，VP适配器为ExpertBannerPagerAdapter
     * <p>
     * @param holder 用于获取视图组件
     * @param data   从接口获取的首页方案图片类集合
     * @param paramType   玩法游戏类
     */
    public static void bindToolbarBanner(BaseViewHolder holder, List<HomeImagesBean> data, ParamType paramType) {

        // The pager, dot row and layout params are captured before the empty-data check, so even
        // an empty bind updates these fields.
        toolbarPager = holder.getView(R.id.view_pager);
        indicatorLayout = holder.getView(R.id.indicatorLayout);

        // 获取 VP 默认布局参数
        pagerLayoutParams = (ConstraintLayout.LayoutParams) toolbarPager.getLayoutParams();

        // With null or empty data the method returns and leaves the previous adapter, lists and
        // ratio as they were.
        if (data == null || data.size() <= 0) {
            return;
        }

        List<HomeImagesExtraConfigBean> datas = new ArrayList<>();
        HomeImagesBean homeImagesBean = null;
        for (int i = 0; i < data.size(); i++) {
            // The toolbar configs come from the first entry whose flag contains "工具栏".
            if (data.get(i).getPositionFlag().contains("工具栏")) {
                homeImagesBean = data.get(i);
                break;
            }
        }
        // 解析数据
        if (homeImagesBean != null) {
            Gson gson = new Gson();
            HomeImagesExtraBean extraBean = gson.fromJson(
                    homeImagesBean.getExtra(),
                    HomeImagesExtraBean.class
            );
            // A null parse result leaves datas empty, which leads to the zero-item case below.
            if (extraBean != null) {
                datas = extraBean.getConfig();
            }
        }

        // Same backward, insert-at-front filtering as the main banner, so each list keeps the
        // config order.
        toolbarZqList = new ArrayList<>();
        toolbarLqList = new ArrayList<>();
        toolbarSfcList = new ArrayList<>();
        // 筛选数据
        for (int i = datas.size() - 1; i >= 0; i--) {
            HomeImagesExtraConfigBean configBean = datas.get(i);
            List<String> display = configBean.getDisplay();

            // Untagged configs go into all three toolbar lists.
            if (display.size() == 0) {
                toolbarZqList.add(0, configBean);
                toolbarLqList.add(0, configBean);
                toolbarSfcList.add(0, configBean);
            } else {
                if (display.contains(ParamType.PARAM_ZQ.getParamEn())) {
                    toolbarZqList.add(0, configBean);
                }
                if (display.contains(ParamType.PARAM_LQ.getParamEn())) {
                    toolbarLqList.add(0, configBean);
                }
                if (display.contains(ParamType.PARAM_SFC.getParamEn())) {
                    toolbarSfcList.add(0, configBean);
                }
            }
        }

        // 初始数据（默认足球）
        toolbarBannerList = toolbarZqList;

        // 判断展示逻辑
        if (pagerLayoutParams != null) {
            // The layout is chosen by item count. 0 items gives the 360:0 ratio and hides the
            // dots; 6 or more gives 360:190 and shows the dots; 1 to 5 gives 360:100 and makes the
            // dots INVISIBLE so their space is kept. For example, 7 items take the 360:190 case.
            if (toolbarBannerList.size() == 0) {
                // 隐藏banner
                pagerLayoutParams.dimensionRatio = "360:0";
                toolbarPager.setLayoutParams(pagerLayoutParams);
                indicatorLayout.setVisibility(View.GONE);
            } else if (toolbarBannerList.size() > 5) {
                // 超过 5 个item，展示指示器
                pagerLayoutParams.dimensionRatio = "360:190";
                toolbarPager.setLayoutParams(pagerLayoutParams);
                indicatorLayout.setVisibility(View.VISIBLE);
            } else {
                // 一屏展示
                pagerLayoutParams.dimensionRatio = "360:100";
                toolbarPager.setLayoutParams(pagerLayoutParams);
                indicatorLayout.setVisibility(View.INVISIBLE);
            }
        }

        // 数据分页（每页 10 个数据）
        List<List<HomeImagesExtraConfigBean>> pages = partitionList(toolbarBannerList, 10);

        // 设置适配器和指示器
        currentParamType = paramType;
        // Pages come from partitionList in chunks of 10. For example, 23 items give pages of 10,
        // 10 and 3.
        pagerAdapter = new ExpertBannerPagerAdapter(toolbarPager.getContext(), pages, currentParamType, false);
        toolbarPager.setAdapter(pagerAdapter);
        // Builds one dot per page. A single page gets no dots, even when the 6-or-more case above
        // made the row visible.
        buildIndicators(indicatorLayout, pages.size());

        // 指示器与滚动同步
        toolbarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPx) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index matches the selected page is marked selected. The cast
                // below relies on buildIndicators having filled the row with ImageFilterView
                // items.
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    ImageFilterView dot = (ImageFilterView) indicatorLayout.getChildAt(i);
                    dot.setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 默认选中第一页
        toolbarPager.setCurrentItem(0);
        // The first child is null when buildIndicators left the row empty (zero or one page),
        // which this null check covers.
        ImageFilterView indicatorDot = (ImageFilterView) indicatorLayout.getChildAt(0);
        if (indicatorDot != null) {
            indicatorDot.setSelected(true);
        }
    }

    /**
     * 设置专家板块ui展示
     * <p>
     * 设置专家列表UI展示，以及联动比赛列表UI展示
     * <p>
     * @param holder      用于获取视图组件
     * @param expertsBean 专家数据实体类
     * @param matchsBean  比赛数据实体类
     * @param fragment    所处的fragment，用于获取上下文
     * @param paramEn     标记的key
     */
    public static void bindExpertSection(BaseViewHolder holder, HomeExpertsBean expertsBean, HomeMatchsBean matchsBean, Fragment fragment, String paramEn) {

        // The winner layout is chosen from the game type that findGameType resolves from paramEn.
        boolean isWinnerLottery = ParamType.isWinnerLottery(ParamType.findGameType(paramEn)); // 是否胜负彩玩法
        RecyclerView matchRv;
        RecyclerView expertRv = holder.getView(R.id.expertRecyclerView);
        ConstraintLayout expertRecyclerContainer = holder.getView(R.id.expertRecyclerContainer);
        RecyclerView matchRecyclerView = holder.getView(R.id.matchRecyclerView);
        View expertWinnerRecyclerContainer = holder.getView(R.id.expertWinnerRecyclerContainer);

        // Winner games hide the grid and the match container and show the horizontal expert strip.
        if (isWinnerLottery) {
            expertRv.setVisibility(View.GONE);
            expertRecyclerContainer.setVisibility(View.GONE);
            expertWinnerRecyclerContainer.setVisibility(View.VISIBLE);

            if (expertsBean != null && expertsBean.getItems() != null) {
                // This looks up expertRecyclerView inside the winner container, which gives the
                // strip's own list rather than the outer expertRv.
                matchRv = expertWinnerRecyclerContainer.findViewById(R.id.expertRecyclerView);
                matchRv.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                WinnerExpertAdapter adapter = new WinnerExpertAdapter();
                matchRv.setAdapter(adapter);
                adapter.setNewInstance(expertsBean.getItems());
                // Clicking an item opens that expert's detail page for this paramEn.
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onWinnerItemClick(adapter, paramEn, baseQuickAdapter, view, i));
            }
        } else {
            expertWinnerRecyclerContainer.setVisibility(View.GONE);
            // show is true only when the match list is non-null and non-empty, and it drives the
            // item layout, column count, size and match container below.
            boolean show = matchsBean != null && matchsBean.getItems() != null && !matchsBean.getItems().isEmpty();
            int layoutId = show ? R.layout.col_expert_item_match : R.layout.col_expert_item;
            // 专家
            expertRv.setVisibility(View.VISIBLE);
            // 3 columns when matches are shown beside the experts, 5 when experts fill the row.
            int spanCount = show ? 3 : 5;
            expertRv.setLayoutManager(new GridLayoutManager(fragment.getContext(), spanCount));
            ViewGroup.LayoutParams layoutParams = expertRv.getLayoutParams();
            // With matches, the width is 0 and the height 175dp; without matches, the width is
            // MATCH_PARENT and the height 100dp.
            layoutParams.width = show ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(show ? 175 : 100);
            expertRv.setLayoutParams(layoutParams);

            if (expertsBean != null && expertsBean.getItems() != null) {
                // An adapter is set only when items exist; otherwise the list keeps whatever
                // adapter it already had.
                DalroLioAdapter adapter = new DalroLioAdapter(layoutId);
                expertRv.setAdapter(adapter);
                adapter.setNewInstance(expertsBean.getItems());
                // Clicking an item opens the expert detail page through onExpertItemClick.
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onExpertItemClick(adapter, paramEn, baseQuickAdapter, view, i));
            }

            if (show) {
                // 比赛
                expertRecyclerContainer.setVisibility(View.VISIBLE);
                matchRecyclerView.setVisibility(View.VISIBLE);
                matchRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                // The match adapter is given paramEn, and the same paramEn is passed on when a
                // match is clicked.
                MatchListAdapter matchAdapter = new MatchListAdapter(paramEn);
                matchRecyclerView.setAdapter(matchAdapter);
                matchAdapter.setNewInstance(matchsBean.getItems());
                matchAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onMatchItemClick(matchAdapter, paramEn, baseQuickAdapter, view, i));

                // Taps on the whole container are debounced and switch the app to the match tab
                // for this paramEn.
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(expertRecyclerContainer, view -> notifyExpertTabChange(paramEn, view));
            } else {
                // Without matches the container is hidden, but any click handler set by an earlier
                // bind stays attached.
                expertRecyclerContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页专家排行榜顶部banner区域
     * <p>
     * @param holder              用于获取视图
     * @param data              从接口获取的首页方案图片类集合
     * @param paramType         玩法游戏类
     * @param recyclerTypebanner 外层列表，滚动时暂停/恢复 Banner 自动轮播
     */
    public static void bindTopBanner(BaseViewHolder holder, List<HomeImagesBean> data, ParamType paramType, RecyclerView recyclerTypebanner) {
        List<HomeImagesExtraConfigBean> datas = new ArrayList<>();
        HomeImagesBean homeImagesBean = null;
        for (int i = 0; i < data.size(); i++) {
            // The ranking banner uses the first entry whose flag contains "顶部banner". It is not
            // filtered by display tag.
            if (data.get(i).getPositionFlag().contains("顶部banner")) {
                homeImagesBean = data.get(i);
                break;
            }
        }
        // 解析数据
        if (homeImagesBean != null) {
            Gson gson = new Gson();
            HomeImagesExtraBean extraBean = gson.fromJson(
                    homeImagesBean.getExtra(),
                    HomeImagesExtraBean.class
            );
            if (extraBean != null) {
                datas = extraBean.getConfig();
            }
        }
        // The parsed list is made final so the posted height load, the adapter and the lambdas can
        // capture it.
        final List<HomeImagesExtraConfigBean> finalRankConfigList = datas;

        Banner<HomeImagesExtraConfigBean, BannerImageAdapter<HomeImagesExtraConfigBean>> banner = holder.getView(R.id.homeBanner);
        // With no configs the banner is hidden and the method returns before setting an adapter,
        // height or scroll listener.
        if (finalRankConfigList.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        } else {
            banner.setVisibility(View.VISIBLE);
        }
        // 根据缓存加载图片高度
        BannerHeightCache cache = BannerHeightCache.getInstance();
        // The posted task captures this local banner, unlike the main banner path, which reads the
        // static field.
        banner.post(() -> loadExpertBanner(banner, cache, paramType, finalRankConfigList)); // 确保 post 在绘制后执行
        banner.setAdapter(new BannerImageAdapter<HomeImagesExtraConfigBean>(finalRankConfigList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, HomeImagesExtraConfigBean data, int position, int size) {
                        //图片加载自己实现
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Images are loaded with the local banner's context and stretched with
                        // FIT_XY.
                        ImageLoader.loadImageSimple(banner.getContext(), data.getImg(), holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(banner.getContext()));

        // 点击事件处理
        banner.setOnBannerListener((bean, position) -> trackRankBannerClick(paramType, bean, position));

        // 获取之前设置的监听器
        Object existingListener = recyclerTypebanner.getTag(R.id.binder_expert_rank_typebanner);
        // This uses a separate tag key from bindHomeBanner, so one RecyclerView can carry both
        // listeners. The listener captures the banner from the first bind that added it.
        if (existingListener == null) {
            // 创建新的滚动监听器
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Same drag and idle handling as the main banner: stop and snap on drag,
                    // resume autoplay on idle.
                    if (banner.isAttachedToWindow()) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            banner.stop();
                            banner.isAutoLoop(false);
                            // 强制重置位置，避免拖动状态残留
                            banner.setCurrentItem(banner.getCurrentItem(), false);
                        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            banner.isAutoLoop(true);
                            banner.start();
                        }
                    }
                }
            };

            recyclerTypebanner.addOnScrollListener(scrollListener);
            // The tag marks this RecyclerView so later top-banner binds skip adding a listener.
            recyclerTypebanner.setTag(R.id.binder_expert_rank_typebanner, scrollListener);
        }
    }

    /**
     * 绑定专家-数字彩页面中的Tab选项
     * <p>
     *
     * @param holder        用于获取视图
     * @param fragment      传递给该页面的fragment
     * @param paramTypeEnum 玩法 类
     */
    public static void bindExpertDigitTabs(
            BaseViewHolder holder,
            final Fragment fragment,
            ParamType paramTypeEnum) {
        TabLayout mTabLayout = holder.getView(R.id.paramTypeFragmentTabLayout);
        ViewPager2 mViewPager = holder.getView(R.id.paramTypeFragmentViewPager);

        ConstraintLayout paramTypeContainer = holder.getView(R.id.paramTypeContainer);

        // The container is styled before the pager and tabs are set up.
        ToolbarStyler.applyStyle(paramTypeContainer);

        ParamType[] arrays;
        // PL5 is checked first, then the JiangJin and ZhongJiang groups. Any other type falls back
        // to one PARAM_DEFAULT page.
        if (paramTypeEnum == ParamType.PARAM_TC_PL5) {
            arrays = ParamType.getDalroLioDigitType03Arrays();
        } else if (ParamType.isDigitRankJiangJin(paramTypeEnum)) {
            arrays = ParamType.getDalroLioDigitType01Arrays();
        } else if (ParamType.isDigitRankZhongJiang(paramTypeEnum)) {
            arrays = ParamType.getDalroLioDigitType02Arrays();
        } else {
            arrays = new ParamType[]{ParamType.PARAM_DEFAULT};
        }

        // The offscreen limit equals the page count, so every page can stay created once visited.
        mViewPager.setOffscreenPageLimit(arrays.length);

        String paramEn = paramTypeEnum.getParamEn();

        // 绑定适配器
        mViewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public Fragment createFragment(int position) {
                // PARAM_ZHONGJIANG_LIANHONG gets the streak page; every other item gets a list
                // page.
                ParamType item = arrays[position];

                if(item == ParamType.PARAM_ZHONGJIANG_LIANHONG){
                    return ExpertDigitRankStreakFragment.newInstance(paramEn);
                }

                // Every list page gets arrays[0]'s game-expert text as its third argument,
                // whichever tab it belongs to.
                return ExpertDigitRankListFragment.newInstance(paramEn, item.getType(), arrays[0].getGameExpert());
            }

            @Override
            public int getItemCount() {
                return arrays.length;
            }
        });

        // 绑定TabLayout和ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> setExpertDigitTabView(mTabLayout,arrays,tab,position));
        // attach creates the tabs and styles each one through setExpertDigitTabView.
        mediator.attach();

        // 添加页面切换监听器
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab on each selection change and reports it to the tab-selection
                // tracker.
                TabViewHelper.styleExpertTab(mTabLayout.getContext(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.styleExpertTab(mTabLayout.getContext(), false, tab);
            }
        });
        // Selecting tab 0 applies the selected style through the listener. getTabAt(0) returns
        // null if arrays is empty.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * 绑定专家排行页面中的Tab选项
     * <p>
     * 绘制专家排行榜UI显示中的Tab选项
     *
     * @param holder        用于获取视图
     * @param fragment      传递给该页面的fragment
     * @param paramTypeEnum 玩法 类
     */
    public static void bindExpertTabs(
            BaseViewHolder holder,
            final Fragment fragment,
            ParamType paramTypeEnum) {
        TabLayout mTabLayout = holder.getView(R.id.paramTypeFragmentTabLayout);
        ViewPager2 mViewPager = holder.getView(R.id.paramTypeFragmentViewPager);

        ConstraintLayout paramTypeContainer = holder.getView(R.id.paramTypeContainer);

        ToolbarStyler.applyStyle(paramTypeContainer);

        // 胜负彩 包含子玩法切换
        ParamType[] arrays;
        // Winner games use the sub-play array; all others use the general expert array.
        if (ParamType.isWinnerLottery(paramTypeEnum)) {
            arrays = ParamType.getDalroLioSfckArrays();
        } else {
            arrays = ParamType.getDalroLioArrays();
        }

        // All pages may stay created after being visited.
        mViewPager.setOffscreenPageLimit(arrays.length);

        String paramEn = paramTypeEnum.getParamEn();
        // A one-element array lets the adapter overwrite the tag from inside the anonymous class.
        // Each page gets the tag of its own tab, written just before the page is created.
        final String[] TYPE_STR = {arrays[0].getParamEn()};

        // 绑定适配器
        mViewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public Fragment createFragment(int position) {
                // Winner pages are tagged with getGameExpert and others with getParamEn. The tag
                // is written right before each page is created.
                if (ParamType.isWinnerLottery(paramTypeEnum)) {
                    TYPE_STR[0] = arrays[position].getGameExpert();
                } else {
                    TYPE_STR[0] = arrays[position].getParamEn();
                }

                // Each created page replaces the static expertTagFragment reference.
                expertTagFragment = ExpertTagFragment.newInstance();
                expertTagFragment.setParams(paramEn, TYPE_STR[0]);
                return expertTagFragment;
            }

            @Override
            public int getItemCount() {
                return arrays.length;
            }
        });

        // 绑定TabLayout和ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> setExpertTabView(mTabLayout,arrays,tab,position));
        // Tabs are created and titled from arrays through setExpertTabView.
        mediator.attach();

        // 添加页面切换监听器
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected and unselected styles are toggled here, as in the digit tabs.
                TabViewHelper.styleExpertTab(mTabLayout.getContext(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.styleExpertTab(mTabLayout.getContext(), false, tab);
            }
        });
        // Starts on tab 0 so the listener styles it and the pager opens on the first page.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * 绑定首页方案分页的 TabLayout 与 ViewPager2
     * <p>
     *
     * @param holder   用于获取视图
     * @param fragment 传递给该页面的fragment
     * @param tabType  玩法标识（paramEn），用于区分各玩法的分页状态
     */
    public static void bindExpertPager(BaseViewHolder holder, Fragment fragment, String tabType) {
        // getTabState creates a state on demand, so null comes back only for a null tabType.
        TabState state = getTabState(tabType);
        if (state == null) {
            return;
        }

        // The views are stored in the per-game state, which updateExpertTabs requires before it
        // does anything.
        state.tabLayout = holder.getView(R.id.paramTypeFragmentTabLayoutPage);
        state.viewPager = holder.getView(R.id.paramTypeFragmentViewPagerPage);


        ConstraintLayout paramTypeContainerPage = holder.getView(R.id.paramTypeContainer);

        ToolbarStyler.applyStyle(paramTypeContainerPage);

        // Both views are made visible before the pager contents are built.
        state.tabLayout.setVisibility(View.VISIBLE);
        state.viewPager.setVisibility(View.VISIBLE);

        // updateExpertTabs finds its state by the fragment's "param" argument (ZQ by default), so
        // it uses these views only when tabType equals that value.
        updateExpertTabs(fragment);

    }

    /**
     * 刷新首页所有方案Fragment的列表数据
     */
    public static void refreshHomeFragments() {
        // Visits every game's state, including ones whose pager is not on screen.
        for (TabState state : tabStates.values()) {
            SchemePagerAdapter ad = state.pageAdapter;
            // States whose pager was never built have no adapter and are skipped.
            if (ad == null) {
                continue;
            }
            // 获取当前ViewPager2中的Fragment列表并刷新
            for (Fragment fragment : ad.getFragments()) {
                // Only HomeChildSchemeFragment pages are asked to reload.
                if (fragment instanceof HomeChildSchemeFragment) {
                    ((HomeChildSchemeFragment) fragment).requestSchemeData();
                }
            }
        }
    }

    // 刷新各玩法下“关注”分页的数据
    public static void refreshFocusFragment() {
        for (TabState state : tabStates.values()) {
            if (state.pageAdapter == null) continue;
            // The focus page title depends on whether the state's game is a winner game, matching
            // how updateExpertTabs titles that page.
            boolean isWinner = ParamType.isWinnerLottery(ParamType.findGameType(state.paramEn));
            String title = isWinner ? ParamType.PARAM_FOCUS_EXPERT.getGameExpert() : ParamType.PARAM_FOCUS_EXPERT.getParamCn();
            int idx = state.pageAdapter.indexOfTitle(title);
            // -1 means this game's pager has no focus page, so nothing is refreshed for it.
            if (idx != -1) {
                // 找到“关注”的Fragment并刷新
                List<Fragment> fragments = state.pageAdapter.getFragments();
                // The index is checked against the fragment list before it is read.
                if (idx < fragments.size()) {
                    Fragment f = fragments.get(idx);
                    if (f instanceof HomeChildSchemeFragment) {
                        ((HomeChildSchemeFragment) f).requestSchemeData();
                    }
                }
            }
        }
    }

    // 清理所有静态状态
    public static void clearState() {
        expertTagFragment = null;
        if (expertTabLayout != null && expertTabListener != null) {
            // The listener is removed only when both the tab strip and the listener are still set.
            expertTabLayout.removeOnTabSelectedListener(expertTabListener);
        }
        expertTabListener = null;
        expertTabLayout = null;
        // Each state's listener is removed and its mediator detached before the map is emptied, so
        // old tabs stop driving old pagers.
        for (TabState state : tabStates.values()) {
            if (state.tabLayout != null && state.tabListener != null) {
                state.tabLayout.removeOnTabSelectedListener(state.tabListener);
            }
            if (state.mediator != null) {
                state.mediator.detach();
            }
        }

        // After this the next bindExpertPager starts from a fresh TabState with an empty paramEn.
        tabStates.clear();

        homeBanner = null;

        // Each list is cleared in place. Because homeBannerList and toolbarBannerList share
        // objects with the ZQ lists, their clears act on lists that are already empty.
        if (zqBannerList != null) {
            zqBannerList.clear();
        }
        if (lqBannerList != null) {
            lqBannerList.clear();
        }
        if (sfcBannerList != null) {
            sfcBannerList.clear();
        }
        if (homeBannerList != null) {
            homeBannerList.clear();
        }
        if (toolbarZqList != null) {
            toolbarZqList.clear();
        }
        if (toolbarLqList != null) {
            toolbarLqList.clear();
        }
        if (toolbarSfcList != null) {
            toolbarSfcList.clear();
        }
        if (toolbarBannerList != null) {
            toolbarBannerList.clear();
        }

        // Toolbar references are dropped; a later bindToolbarBanner sets them again.
        pagerAdapter = null;
        toolbarPager = null;
        currentParamType = null;
        indicatorLayout = null;
        pagerLayoutParams = null;

        // All per-game focus flags are lost, but focusEnabled keeps its last value.
        boolByParam.clear();
    }

    public static void putFocusFlag(String paramEn, boolean focus) {
        // Writes both the global flag and the per-game flag. The global flag takes effect on the
        // next updateExpertTabs, even one for a different game.
        focusEnabled = focus;
        boolByParam.put(paramEn, focus);
    }

    public static void setPendingParams(String paramEn, String title) {
        // Both values are simply stored in the public static fields.
        pendingParamEn = paramEn;
        pendingParamCn = title;
    }

    /**
     * 动态生成指示器
     */
    private static void buildIndicators(LinearLayout indicatorLayout, int pageCount) {
        // One page gets no dots. Zero pages also ends with an empty row, because the loop below
        // never runs.
        if (pageCount == 1) {
            indicatorLayout.removeAllViews();
            return;
        }

        indicatorLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            // Inflating with a null parent ignores the XML layout params, so the size and margin
            // are set by hand below.
            ImageFilterView dot = (ImageFilterView) LayoutInflater.from(indicatorLayout.getContext())
                    .inflate(R.layout.col_indicator_item, null);

            // Each dot is 5dp square, and every dot after the first has an 8dp left margin. Three
            // pages take 5+8+5+8+5 = 31dp.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(DensityUtil.dp2px(5),
                            DensityUtil.dp2px(5));
            if (i != 0) {
                params.leftMargin = DensityUtil.dp2px(8);
            }

            dot.setLayoutParams(params);
            indicatorLayout.addView(dot);
        }

        // The first dot starts selected, matching the pager's first page.
        ImageFilterView dot = (ImageFilterView) indicatorLayout.getChildAt(0);
        if (dot != null) {
            dot.setSelected(true);
        }
    }

    /**
     * 将列表按指定大小拆分为多个子列表
     *
     * @param list       原始列表
     * @param chunkSize 子列表最大容量
     * @return 拆分后的子列表集合
     */
    public static List<List<HomeImagesExtraConfigBean>> partitionList(List<HomeImagesExtraConfigBean> list, int chunkSize) {
        // Each chunk is copied into its own ArrayList, so pages do not depend on the source list.
        // chunkSize must be positive for the loop to advance.
        List<List<HomeImagesExtraConfigBean>> sublists = new ArrayList<>();
        // For example, 23 items with chunkSize 10 give the ranges [0,10), [10,20) and [20,23); an
        // empty list gives no pages.
        for (int i = 0; i < list.size(); i += chunkSize) {
            sublists.add(new ArrayList<>(
                    list.subList(i, Math.min(i + chunkSize, list.size()))
            ));
        }
        return sublists;
    }

    /**
     * 平滑更新View高度
     * <p>
     * @param view        目标View
     * @param targetHeight 目标高度值
     * @param isInit      为 true 时不执行动画，直接设置高度
     */
    private static void animateViewHeight(View view, int targetHeight, boolean isInit) {
        // 获取布局参数
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose params are not ConstraintLayout params are left unchanged.
        if (!(params instanceof ConstraintLayout.LayoutParams)) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;

        // The initial load sets the height and clears the ratio in one step, without a frame of
        // animation.
        if (isInit) {  // 初始加载，不执行动画，直接设置最终尺寸
            layoutParams.height = targetHeight;
            layoutParams.dimensionRatio = null;
            view.setLayoutParams(layoutParams);
            return;
        }

        // getHeight is 0 before layout, so there is nothing to animate from; the height is set
        // directly.
        int initialHeight = view.getHeight();
        // 初始高度无效时兜底处理
        if (initialHeight <= 0) {
            layoutParams.height = targetHeight;
            layoutParams.dimensionRatio = null;
            view.setLayoutParams(layoutParams);
            return;
        }
        // 创建平滑动画
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, targetHeight);
        // Animates from the current height to the target over 300ms with deceleration. For
        // example, 200px to 400px passes 300px before the halfway time.
        animator.setDuration(300); // 动画时长300ms
        animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器
        // Each frame writes the animated height into the same params object and sets it back on
        // the view.
        animator.addUpdateListener(animation -> applyAnimatedHeight(layoutParams, view, animation));
        animator.start();
    }


    /**
     * 支持 ViewPager2 的 Tab 同步：
     *  - 仅在 paramEn 变化或适配器未绑定时重建分页（重新注入 Fragment）；
     *  - 否则只在“关注”分页需要插入或移除时更新适配器，并尽量保持当前选中分页；
     *    无变化时直接返回。
     * <p>
     *
     * @param fragment 宿主的 Fragment（用于创建适配器和获取 Arguments）
     */
    public static void updateExpertTabs(Fragment fragment) {
        // ZQ is the fallback when the fragment has no arguments or no "param" entry.
        String newParamEn = ParamType.PARAM_ZQ.getParamEn();
        if (fragment.getArguments() != null) {
            newParamEn = fragment.getArguments().getString("param", ParamType.PARAM_ZQ.getParamEn());
        }
        TabState state = getTabState(newParamEn);
        // Returns until bindExpertPager has stored both views for this key.
        if (state == null || state.tabLayout == null || state.viewPager == null) {
            return;
        }

        // 保存引用便于后续清理
        final SchemePagerAdapter oldAdapter = state.pageAdapter;
        // The old adapter, mediator and listener are captured first, because the rebuild path
        // replaces state.pageAdapter and the old mediator and listener still have to be removed.
        final TabLayoutMediator oldMediator = state.mediator;
        final TabLayout.OnTabSelectedListener oldTabListener = state.tabListener;

        // A fresh state has paramEn "", so the first call always counts as a game change.
        boolean paramChanged = !state.paramEn.equals(newParamEn);
        if (paramChanged) {
            // 彩种切换：更新该 paramEn 的关注命中标志
            focusEnabled = getFocusFlag(newParamEn);
        }
        // The new key is stored before arrays and titles are chosen.
        state.paramEn = newParamEn;

        ParamType[] arrays;
        // Winner games use the winner scheme pages; others use the general scheme pages.
        if (ParamType.isWinnerLottery(ParamType.findGameType(newParamEn))) {
            arrays = ParamType.getHomeSfcSchemeArrays();
        } else {
            arrays = ParamType.getHomeSchemeArrays();
        }

        // The focus page is titled by getGameExpert for winner games and by getParamCn otherwise.
        // The containsTitle and indexOfTitle lookups depend on this matching the title used when
        // the page was added.
        String focusTitle = ParamType.isWinnerLottery(ParamType.findGameType(newParamEn)) ? ParamType.PARAM_FOCUS_EXPERT.getGameExpert() : ParamType.PARAM_FOCUS_EXPERT.getParamCn();
        boolean needRebuild;

        int selectPosition;

        // The adapter is reused only when one exists, it is still the pager's adapter, and the
        // game did not change; otherwise the pager is rebuilt.
        if (oldAdapter != null && state.viewPager.getAdapter() == oldAdapter && !paramChanged) {
            // The current page title is read before inserting or removing, because those shift the
            // indices.
            boolean hasFocus = oldAdapter.containsTitle(focusTitle);
            int currentPos = state.viewPager.getCurrentItem();
            String currentTitle = "";
            if (currentPos >= 0 && currentPos < oldAdapter.getItemCount()) {
                currentTitle = oldAdapter.getPageTitle(currentPos).toString();
            }
            // 1) 不改 Adapter，仅按规则插入/移除“关注”分页
            needRebuild = false;

            // Adds the focus page at the front when the flag is on and the page is missing. For
            // example, tabs [A,B,C] on B become [F,A,B,C].
            if (focusEnabled && !hasFocus) {
                // 插入到index=0
                oldAdapter.insertFragment(0, HomeChildSchemeFragment.newInstance(
                                newParamEn,
                                ParamType.PARAM_RECOMMEND.getParamEn(),
                                ParamType.PARAM_FOCUS_EXPERT.getType()),
                        focusTitle);
                // The insertion is reported to the pager, so the adapter is kept rather than
                // replaced.
                oldAdapter.notifyItemInserted(0);
                // needRebuild here means the mediator and listener must be set up again for the
                // changed page list.
                needRebuild = true;
            } else if (!focusEnabled && hasFocus) {
                // The focus page is removed only if a page with that title is found.
                int idx = oldAdapter.indexOfTitle(focusTitle);
                if (idx != -1) {
                    oldAdapter.removeFragment(idx);
                    oldAdapter.notifyItemRemoved(idx);
                    needRebuild = true;
                }
            }

            // With no insert or removal the current page, mediator and tab styles are kept as they
            // are.
            if (!needRebuild) {
                // 保持当前分页与指示器
                return;
            }

            // 2) 计算需要选中的位置：优先保留当前分页（按标题）
            //    如果当前分页标题已不存在，则 focusEnabled 时选中 index=1，否则选中 index=0
            final String prevTitle = currentTitle;
            // Selection follows the old page by title. In the [F,A,B,C] example, B is now found at
            // index 2 and stays selected.
            selectPosition = -1;
            if (!prevTitle.isEmpty()) {
                selectPosition = oldAdapter.indexOfTitle(prevTitle);
            }

            // If the old title is gone (for example, the removed focus page was selected), index 1
            // is chosen when the flag is on and index 0 otherwise.
            if (selectPosition == -1) {
                selectPosition = focusEnabled ? 1 : 0;
            }
            // The choice is clamped to 0 when it is past the last page, for example a one-page
            // adapter with the flag on.
            if (selectPosition >= oldAdapter.getItemCount()) {
                selectPosition = 0;
            }
        } else {
            // 阻止子View获取焦点
            state.viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Both views block descendant focus, which stops child views from taking focus.
            state.tabLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // Up to two pages on each side of the current one stay created.
            state.viewPager.setOffscreenPageLimit(2);
            // A new adapter replaces the old one in the state. The old adapter is not reused on
            // this path.
            SchemePagerAdapter pageAdapter = new SchemePagerAdapter(fragment);
            state.pageAdapter = pageAdapter;
            // 添加方案分页
            for (int i = 0; i < arrays.length; i++) {
                // 未命中关注时不添加关注分页
                if (!focusEnabled && arrays[i] == ParamType.PARAM_FOCUS_EXPERT) {
                    continue;
                }
                // Titles use getGameExpert for winner games and getParamCn otherwise, matching
                // focusTitle.
                String title = ParamType.isWinnerLottery(ParamType.findGameType(newParamEn)) ? arrays[i].getGameExpert() : arrays[i].getParamCn();
                pageAdapter.addFragment(HomeChildSchemeFragment.newInstance(
                                newParamEn,
                                ParamType.PARAM_RECOMMEND.getParamEn(),
                                arrays[i].getType()),
                        title);
            }
            // Setting the adapter resets the pager to its first page.
            state.viewPager.setAdapter(pageAdapter);

            // After a rebuild, index 1 is selected when the flag is on and index 0 otherwise;
            // index 0 is used when the adapter has fewer pages than that.
            selectPosition = focusEnabled ? 1 : 0;
            if (selectPosition >= pageAdapter.getItemCount()) {
                selectPosition = 0;
            }
        }

        // 清理旧的，再创建新的（避免重复绑定）
        if (oldMediator != null) {
            // The old mediator is detached before the new one attaches, so only one mediator
            // drives this tab strip and pager.
            oldMediator.detach();
        }

        // 创建
        final int finalSelectPosition = selectPosition;
        final SchemePagerAdapter finalAdapter = state.pageAdapter;
        // The configuration lambda captures finalSelectPosition, so tabs built by this mediator
        // style only that index as selected, including when the adapter later changes.
        state.mediator = new TabLayoutMediator(state.tabLayout, state.viewPager, (tab, position) -> setHomeSchemeTabView(state.tabLayout,finalSelectPosition,finalAdapter,tab,position));
        state.mediator.attach();

        // 重新绑定监听
        if (oldTabListener != null) {
            // The previous listener is removed before a new one is added, so selection events are
            // not styled or tracked twice.
            state.tabLayout.removeOnTabSelectedListener(oldTabListener);
        }
        // The new listener is stored in the state so the next update and clearState can remove it.
        state.tabLayout.addOnTabSelectedListener(state.tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get the selected scheme style, and the selection is reported to
                // the tab tracker.
                TabViewHelper.styleSchemeTab(state.tabLayout.getContext(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.styleSchemeTab(state.tabLayout.getContext(), false, tab);
            }
        });

        // 设置选中位置
        if (state.viewPager.getCurrentItem() != selectPosition) {
            // Jumps without animation, then selects the matching tab so the listener restyles it.
            state.viewPager.setCurrentItem(selectPosition, false);
            // getTabAt can return null if the tabs are not built yet, which is why the null check
            // follows.
            TabLayout.Tab selectedTab = state.tabLayout.getTabAt(selectPosition);
            if (selectedTab != null) selectedTab.select();
        } else {
            // 位置没变也强制刷新一次 Tab 样式，确保选中色更新
            for (int i = 0; i < state.tabLayout.getTabCount(); i++) {
                // Even when the position did not change, every tab is restyled so that only
                // finalSelectPosition shows as selected.
                TabLayout.Tab t = state.tabLayout.getTabAt(i);
                if (t != null) {
                    TabViewHelper.styleSchemeTab(state.tabLayout.getContext(), i == finalSelectPosition, t);
                }
            }
        }
    }

    // 获取某paramEn下是否命中关注，未记录的paramEn返回false
    public static boolean getFocusFlag(String paramEn) {
        // A missing key gives false, and a stored null value also gives false.
        if (!boolByParam.containsKey(paramEn)) {
            return false;
        }
        Boolean v = boolByParam.get(paramEn);
        return v != null && v;
    }

    private static TabState getTabState(String paramEn) {
        // A null key gives null. Any other key gets a state that is created and stored on the
        // first lookup.
        if (paramEn == null) return null;

        if (!tabStates.containsKey(paramEn)) {
            tabStates.put(paramEn, new TabState());
        }
        return tabStates.get(paramEn);
    }

    /**
     * 应用首页 Banner 的高度变更。
     * 将计算得到的 Banner 高度保存到缓存中，并以动画方式更新 UI 高度。
     *
     * @param cache     Banner 高度缓存管理器
     * @param paramType 当前玩法类型，用于区分缓存键
     * @param h         计算得到的 Banner 高度值（单位：像素）
     */
    private static void applyHomeBannerHeight(BannerHeightCache cache, ParamType paramType, int h) {
        // The height is cached before the null check, so a measure that finishes after clearState
        // still fills the cache.
        cache.saveHeight(paramType, "home_banner", h);
        // Nothing is animated once clearState has dropped the banner.
        if (homeBanner == null) return;
        animateViewHeight(homeBanner, h, false);
    }

    /**
     * 加载首页 Banner 的尺寸与最新高度。
     * 优先从缓存中读取高度并直接设置，若无缓存则加载图片并计算高度后更新缓存。
     *
     * @param cache     Banner 高度缓存管理器
     * @param paramType 当前玩法类型，用于区分缓存键
     */
    private static void loadHomeBanner(BannerHeightCache cache, ParamType paramType) {
        // The posted load can run after clearState, so a null banner returns early.
        if (homeBanner == null) return;
        int bannerW = homeBanner.getWidth();
        // A zero width means layout has not run; the method returns without retrying.
        if (bannerW <= 0) return;

        if (cache.hasHeight(paramType, "home_banner")) {
            // A cached height is set directly, without animation.
            int h = cache.getHeight(paramType, "home_banner", bannerW);
            // 初始加载不要动画，直接设置高度
            animateViewHeight(homeBanner, h, true);
        } else if (!homeBannerList.isEmpty()) {
            // Only the first ZQ config's image is measured, since homeBannerList is the ZQ list.
            String imgUrl = homeBannerList.get(0).getImg();
            // When measuring finishes, the callback saves the height and animates to it.
            cache.measureHeight(homeBanner.getContext(), imgUrl, bannerW, h -> applyHomeBannerHeight(cache, paramType, h));
        }
    }

    /**
     * 处理首页 Banner 点击事件：跳转页面并上报点击。
     */
    private static void onHomeBannerClick(HomeImagesExtraConfigBean data, int position) {
        // The page title passed to the router is the banner's name.
        WebPageRouter.open(data.getUrl(), data.getName(), false);

        // 上报点击
        String cwz = data.getDisplay() != null && data.getDisplay().size() > 0 ? data.getDisplay().get(0) : "无";
        // The fifth argument is always false for the main banner, while the ranking banner uses
        // !isSport.
        SensorsHelper.adClick("首页", "顶部banner区",
                data.getName(), cwz, false, data.getUrl());
    }

    /**
     * 处理胜负彩专家列表项点击事件：跳转专家主页。
     */
    private static void onWinnerItemClick(WinnerExpertAdapter adapter, String paramEn, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked position indexes the adapter's current data, and each entry is cast to
        // DalroLioBean.
        DalroLioBean itemBean = (DalroLioBean) adapter.getData().get(i);
        PageRouter.openExpertDetail(itemBean.getUserId(), paramEn);
    }

    /**
     * 处理普通专家列表项点击事件：跳转专家主页。
     */
    private static void onExpertItemClick(DalroLioAdapter adapter, String paramEn, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Same lookup as the winner strip: the clicked entry's userId opens the expert detail
        // page.
        DalroLioBean itemBean = (DalroLioBean) adapter.getData().get(i);
        PageRouter.openExpertDetail(itemBean.getUserId(), paramEn);
    }

    /**
     * 处理比赛列表项点击事件：跳转比赛详情。
     */
    private static void onMatchItemClick(MatchListAdapter matchAdapter, String paramEn, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each entry is cast to SseMatchBean, and its three match ids are passed as strings
        // through String.valueOf.
        SseMatchBean itemBean = (SseMatchBean) matchAdapter.getData().get(i);
        PageRouter.openMatchDetail(paramEn, itemBean.getState(),
                String.valueOf(itemBean.getMatchId()),
                String.valueOf(itemBean.getOldMatchId()),
                String.valueOf(itemBean.getDataPlatformMatchId()));
    }
}
