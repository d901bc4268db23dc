/*
 * Shows one ranking list, loading it through an ExpertViewModel scoped to this fragment and
 * splicing a banner row into the first page. initData sends the banner and ranking requests
 * together and observes the ranking stream. A successful result goes to onRankListLoaded, which
 * waits for the banner if it has not arrived yet and then hands the rows to handleData. The filter
 * fields matchType, rankEn, dayEn and onlySale feed every request. An on-sale event from the bus,
 * or a login change seen in onResume, therefore refetches with the current values.
 */
package com.brarevio.lotteryman.page.expert;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.dalrolio.DalroLioAdapter;

import com.brarevio.lotteryman.R;
import util.DensityUtil;

import com.brarevio.lotteryman.base.fragment.BaseListFragment2;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.DialogLoadingBinding;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.home.data.DalroLioBean;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One ranking page. Parameters arrive through setParams before the view exists and are also kept in
 * the arguments bundle, so a recreated page can restore them.
 */
public class DalroLioFragment extends BaseListFragment2<DalroLioBean> {
    private static final String ARG_MATCH_TYPE = "arg_match_type";
    private static final String ARG_RANK_EN = "arg_rank_en";
    private static final String ARG_DAY_EN = "arg_day_en";
    private static final String ARG_ONLY_SALE = "arg_only_sale";
    private static final String ARG_TITLE = "arg_title";

    private ExpertViewModel viewModel;
    private String title;

    /**
     * Login state recorded at attach, or at the last resume that saw it change; onResume compares
     * against it to decide whether to reload.
     */
    private boolean loggedIn;
    private String matchType; // 游戏类型
    private String rankEn;
    private String dayEn;
    private boolean onlySale;

    private DalroLioAdapter adapter;

    public static DalroLioFragment newInstance() {
        DalroLioFragment fragment = new DalroLioFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the fields that createAdapter and the requests read, and copies them into the
     * arguments. newInstance always sets a bundle, so the copy is skipped only for instances built
     * some other way.
     */
    public void setParams(String matchType, String rankEn, String dayEn, boolean onlySale, String title) {
        this.matchType = matchType;
        this.rankEn = rankEn;
        this.dayEn = dayEn;
        this.onlySale = onlySale;
        this.title = title;
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_MATCH_TYPE, matchType);
            args.putString(ARG_RANK_EN, rankEn);
            args.putString(ARG_DAY_EN, dayEn);
            args.putBoolean(ARG_ONLY_SALE, onlySale);
            args.putString(ARG_TITLE, title);
        }
    }

    @Override
    protected DalroLioBean createNoneStateItem() {
        // The three placeholder rows share the loading view type and differ only in RefreshState:
        // None here, LoadFinish and Loading in the next two.
        DalroLioBean none = new DalroLioBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        none.setLoadedState(RefreshState.None);
        return none;
    }

    @Override
    protected DalroLioBean createLoadFinishItem() {
        DalroLioBean loadFinish = new DalroLioBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        loadFinish.setLoadedState(RefreshState.LoadFinish);
        return loadFinish;
    }

    @Override
    protected DalroLioBean createLoadingItem() {
        DalroLioBean loading = new DalroLioBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        loading.setLoadedState(RefreshState.Loading);
        return loading;
    }

    @Override
    protected BaseQuickAdapter<DalroLioBean, ? extends BaseViewHolder> createAdapter() {
        Bundle args = getArguments();
        // matchType is still null only when setParams never ran on this instance, for example
        // after the system recreates the page, so the values saved in the arguments are used. A
        // non-null matchType means setParams already ran, and its values win over the bundle.
        if (args != null && matchType == null) {
            matchType = args.getString(ARG_MATCH_TYPE);
            rankEn = args.getString(ARG_RANK_EN);
            dayEn = args.getString(ARG_DAY_EN);
            onlySale = args.getBoolean(ARG_ONLY_SALE);
            title = args.getString(ARG_TITLE);
        }
        // findGameType is applied to the same raw match code here and in every request, so the
        // adapter and the fetched data agree on the game type.
        adapter = new DalroLioAdapter(ParamType.findGameType(matchType), title);
        adapter.setParamCode(rankEn);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();

        // The banner and ranking requests go out together, so the banner may still be pending when
        // the ranking arrives; onRankListLoaded handles that case.
        viewModel.getBannerData(ParamType.findGameType(matchType));

        // dayEn must parse as an integer unless rankEn is a streak ranking, which always asks for
        // a 7-day window; a null or non-numeric dayEn throws NumberFormatException here.
        // ExpertTagFragment supplies "7", "15" or "30".
        viewModel.getDalroLioData(ParamType.findGameType(matchType).getType(),
                ParamType.isLianHong(rankEn) ? 7 : Integer.parseInt(dayEn),
                ParamType.findGameType(rankEn).getType(),
                onlySale
        );

        // initData runs again on each on-sale event, so old observers are dropped first to keep
        // one callback per emission.
        viewModel.dalroLioLiveData.removeObservers(this);
        viewModel.dalroLioLiveData.observe(this, new Observer<BaseResponse<List<DalroLioBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<DalroLioBean>> listBaseResponse) {
                // Any status other than ERROR and SUCCESS is ignored.
                switch (listBaseResponse.getStatus()) {
                    case ERROR:
                        onLoadFailed();
                        break;
                    case SUCCESS:
                        List<DalroLioBean> resultList = listBaseResponse.getData();
                        onRankListLoaded(resultList);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void onRankListLoaded(final List<DalroLioBean> rankList) {
        // Null or empty results skip the banner entirely and go straight to handleData.
        if (rankList == null || rankList.isEmpty()) {
            handleData(rankList, 1);
            return;
        }

        // Works on a copy, so inserting the banner never changes the list held by the response.
        final List<DalroLioBean> expertList = new ArrayList<>(rankList);
        // Only the first page gets a banner.
        if (currentPage == 1) {
            final BaseResponse<List<HomeImagesBean>> values = viewModel.bannerLiveData.getValue();
            // No usable banner is cached yet, so the code waits on the banner stream. LiveData
            // replays its current value to a new observer, so a cached failure arrives at once and
            // the list shows without a banner. In that case the observer stays registered, so a
            // later successful banner redraws the list with the banner in it.
            if (values == null || !values.isSuccess() || values.getData() == null || values.getData().isEmpty()) {
                viewModel.bannerLiveData.removeObservers(this);
                viewModel.bannerLiveData.observe(this, new Observer<BaseResponse<List<HomeImagesBean>>>() {
                    @Override
                    public void onChanged(BaseResponse<List<HomeImagesBean>> homeImagesBeanData) {
                        // Copies from rankList, not expertList, so the banner goes into an
                        // untouched list.
                        if (homeImagesBeanData.isSuccess() && homeImagesBeanData.getData() != null && !homeImagesBeanData.getData().isEmpty()) {
                            // 1.复制一份列表
                            List<DalroLioBean> tempList = new ArrayList<>(rankList);
                            // 2.将banner插入到列表中
                            insertBannerItem(tempList, homeImagesBeanData.getData());
                            // 3.设置列表数据
                            handleData(tempList, 1);
                            // Removed after the first successful banner, so later banner updates
                            // do not reset the list.
                            viewModel.bannerLiveData.removeObservers(DalroLioFragment.this);
                        } else {
                            handleData(expertList, 1);
                        }
                    }
                });
            } else {
                // The banner is already loaded successfully, so it is inserted at once without
                // waiting.
                insertBannerItem(expertList, values.getData());
                handleData(expertList, 1);
            }
        } else {
            handleData(expertList, 1);
        }
    }

    /**
     * Wraps the banner images in one banner-type row placed at index min(size, 4). With 10 ranking
     * rows it becomes the fifth row; with 2 rows it is appended as the third.
     */
    private void insertBannerItem(final List<DalroLioBean> expertList, final List<HomeImagesBean> response) {
        final DalroLioBean dalroLioBean = new DalroLioBean(HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType());
        dalroLioBean.setBannerImages(response);
        final int index = Math.min(expertList.size(), 4);
        expertList.add(index, dalroLioBean);
    }

    @Override
    protected void initListener() {
        super.initListener();

        listAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Every row, whatever its view type, gets only a 4dp gap below it and no other offset.
        return new RecyclerView.ItemDecoration() {
            /**
             * @param outRect 边界
             * @param view    recyclerView ItemView
             * @param parent  recyclerView
             * @param state   recycler 内部数据管理
             */
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                /*
                 * x轴
                 */
                final int left = 0;
                final int right = 0;
                /*
                 * y轴
                 */
                final int top;
                final int bottom;
                /*
                 * 头部
                 */
                final int topHeader = DensityUtil.dp2px(12);
                /*
                 * 尾部
                 */
                final int bottomFoot = DensityUtil.dp2px(8);
                /*
                 * 中间
                 */
                bottom = DensityUtil.dp2px(4);
                top = 0;

                final int viewType = listAdapter.getItemViewType(parent.getChildLayoutPosition(view));

                // 默认的设置间距
                outRect.set(left, top, right, bottom);
            }
        };
    }

    @Override
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
        ImageLoader.loadResImage(requireContext(), R.mipmap.ic_loading_rank, loadingBinding.ivLoading);

        // In ConstraintLayout, constraint value 0 is PARENT_ID and -1 is UNSET. The spinner is
        // therefore pinned to the parent's top, centered horizontally and left free at the bottom.
        // The 30:30 ratio keeps it square, and its width is set to 16% of the parent's.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loadingBinding.ivLoading.getLayoutParams();
        layoutParams.topToTop = 0;
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.bottomToBottom = -1;
        layoutParams.dimensionRatio = "30:30";// 宽高比
        layoutParams.matchConstraintPercentWidth = 0.16f;
        return loadingBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_child_rank;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProvider(this) scopes the ExpertViewModel to this page, so sibling rank pages
        // keep separate ranking and banner streams.
        viewModel = new ViewModelProvider(this).get(ExpertViewModel.class);
        loggedIn = IMainKt.isLogined();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posted by the on-sale checkbox in ExpertTagFragment; each rank page that receives it
     * refetches with the new flag. The payload is unboxed to boolean, so it must be a non-null
     * Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);

        if (event.getType().equals(EventType.UPDATE_EXPERT_ONSALE_INFO)) {
            onlySale = (boolean) event.getData();
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }

        final boolean loggedInTemp = IMainKt.isLogined();
        // A login or logout since the last check reloads the list. It uses the refresh layout's
        // auto-refresh when the layout exists; otherwise it resets to page 1 and fetches directly.
        if (loggedIn != loggedInTemp) {
            loggedIn = loggedInTemp;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            } else {
                currentPage = 1;
                loadData(1);
            }
        }
    }

    @Override
    protected void loadData(int page) {
        // The page argument is not sent, so every call fetches the whole ranking with the current
        // filters, the same request initData makes.
        viewModel.getDalroLioData(
                ParamType.findGameType(matchType).getType(),
                ParamType.isLianHong(rankEn) ? 7 : Integer.parseInt(dayEn),
                ParamType.findGameType(rankEn).getType(),
                onlySale
        );
    }

    @Override
    public void onDataLoaded(List<DalroLioBean> data, int page) {
        // The first page replaces the whole list through a diff and appends a load-finished
        // footer. It then calls hideLoading and ends any pull-to-refresh. Later pages fall through
        // to the base class.
        if (currentPage == 1) {
            final List<DalroLioBean> dataTemp = new ArrayList<>(data);
            dataTemp.add(createLoadFinishItem());
            listAdapter.setDiffNewData(dataTemp);
            hideLoading();

            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            super.onDataLoaded(data, page);
        }
    }
}
