/*
 * Shows one ranked list of digit experts for a game and rank type, given by its arguments, inside
 * a refresh layout. initData requests banners and rank data from ExpertViewModel. Rank results are
 * sorted when the rank type is hot, and on page one a banner row is placed among them before going
 * to handleData. onDataLoaded replaces page one with the items plus a load-finish footer, while
 * later pages go to the base class. onResume reloads when the login state has changed since the
 * last check.
 */
package com.brarevio.lotteryman.page.expert.digit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment2;
import com.brarevio.lotteryman.databinding.DialogLoadingBinding;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.home.data.ExpertDigitRankBean;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.dalrolio.ExpertDigitRankAdapter;

import app.common.ImageLoader;

public class ExpertDigitRankListFragment extends BaseListFragment2<ExpertDigitRankBean> {
    /**
     * Login state from onAttach or the last onResume, compared in onResume to detect a login or
     * logout.
     */
    private boolean logined;
    private String matchType;
    /**
     * Compared against ParamType type codes to pick hot sorting, skip loading, and set the
     * adapter's hot flag.
     */
    private int rankType;
    private String gameExpert;
    private ExpertDigitRankAdapter adapter;
    private ExpertViewModel viewModel;

    public static ExpertDigitRankListFragment newInstance(String matchType, int rankType, String gameExpert) {
        ExpertDigitRankListFragment fragment = new ExpertDigitRankListFragment();
        Bundle args = new Bundle();
        args.putString("param", matchType);
        args.putInt("param1", rankType);
        args.putString("param2", gameExpert);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ExpertDigitRankBean createLoadingItem() {
        // The loading, load-finish and none items share the loading view type and differ only in
        // their RefreshState.
        ExpertDigitRankBean loadItem = new ExpertDigitRankBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        loadItem.setLoadedState(RefreshState.Loading);
        return loadItem;
    }

    @Override
    protected ExpertDigitRankBean createLoadFinishItem() {
        ExpertDigitRankBean loadItem = new ExpertDigitRankBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        loadItem.setLoadedState(RefreshState.LoadFinish);
        return loadItem;
    }

    @Override
    protected ExpertDigitRankBean createNoneStateItem() {
        ExpertDigitRankBean loadItem = new ExpertDigitRankBean(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType());
        loadItem.setLoadedState(RefreshState.None);
        return loadItem;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_digit_rank_list;
    }

    @Override
    protected void initView(@Nullable View view) {
        // Arguments are read before super.initView so that any setup done there already sees
        // matchType, rankType and gameExpert.
        if (getArguments() != null) {
            matchType = getArguments().getString("param");
            rankType = getArguments().getInt("param1");
            gameExpert = getArguments().getString("param2");
        }
        super.initView(view);
    }

    @Override
    protected void loadData(int pageIndex) {
        // No request is made for this rank type, so its page gets no rank data through this path.
        if (rankType == ParamType.PARAM_ZHONGJIANG_LIANHONG.getType()) {
            return;
        }
        viewModel.getExpertDigitRankData(ParamType.findGameType(matchType).getType(), rankType);
    }

    @Override
    public void onDataLoaded(List<ExpertDigitRankBean> items, int count) {
        // On page one the count is ignored. The whole list is replaced by the items plus a
        // load-finish footer, so a stale banner or footer from an earlier load is dropped by the
        // diff.
        if (currentPage == 1) {
            List<ExpertDigitRankBean> finalData = new ArrayList<>(items);
            finalData.add(createLoadFinishItem());
            listAdapter.setDiffNewData(finalData);
            hideLoading();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            super.onDataLoaded(items, count);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Item clicks have no action.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is created at attach time, before initData uses it.
        viewModel = new ViewModelProvider(this).get(ExpertViewModel.class);
        logined = IMainKt.isLogined();
    }

    @Override
    protected BaseQuickAdapter<ExpertDigitRankBean, ? extends BaseViewHolder> createAdapter() {
        // The adapter gets the resolved game type, a flag that is true only for the hot rank type,
        // and the label passed in newInstance.
        adapter = new ExpertDigitRankAdapter(ParamType.findGameType(matchType), rankType == ParamType.PARAM_HOT.getType(), gameExpert);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView != null) {
            // All scroll listeners are removed on every resume, including any added by the base
            // class.
            recyclerView.clearOnScrollListeners();
        }
        boolean loginResult = IMainKt.isLogined();
        if (logined != loginResult){
            logined = loginResult;
            // When the login state changed, the refresh layout reloads through its own refresh.
            // Without it, paging is reset to 1 and page one is loaded directly.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            else {
                currentPage = 1;
                loadData(1);
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int marginLR = DensityUtil.dp2px(12.0F);
                int marginTop = DensityUtil.dp2px(8.0F);
                int marginBottom = DensityUtil.dp2px(4.0F);

                int layoutPosition = parent.getChildLayoutPosition(view);
                int itemType = listAdapter.getItemViewType(layoutPosition);

                // Every item gets only a 4 dp bottom gap, whatever its view type.
                outRect.set(0, 0, 0, marginBottom);
            }
        };
    }

    @Override
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        ImageLoader.loadResImage(requireContext(), R.mipmap.ic_loading_banner_4, binding.ivLoading);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLoading.getLayoutParams();
        // The loading image is pinned to the parent's top, start and end. Setting bottomToBottom
        // to -1 clears the bottom constraint, so it sits at the top and is sized as a square 16
        // percent of the parent's width.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = -1;
        layoutParams.dimensionRatio = "30:30";
        layoutParams.matchConstraintPercentWidth = 0.16f;
        return binding;
    }

    @Override
    protected void initData() {
        super.initData();
        // Banners are requested before the rank data, so the banner result may already be stored
        // when the rank data arrives in submitDataWithBanner.
        viewModel.getBannerData(ParamType.findGameType(matchType));
        // Old observers are removed first, so running initData again does not deliver each result
        // twice.
        viewModel.expertDigitRankLiveData.removeObservers(this);
        viewModel.expertDigitRankLiveData.observe(this, new Observer<BaseResponse<List<ExpertDigitRankBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<ExpertDigitRankBean>> rankData) {
                switch (rankData.getStatus()) {
                    case SUCCESS:
                        List<ExpertDigitRankBean> data = rankData.getData();
                        if (rankType == ParamType.PARAM_HOT.getType()) {
                            if (data != null && !data.isEmpty()) {
                                // Sorting is by carry count, highest first. For example, counts 3,
                                // 7, 5 become 7, 5, 3. The list from the response is sorted in
                                // place.
                                data.sort(Comparator.comparingInt(ExpertDigitRankBean::getCarryCount).reversed());
                            }
                        }
                        submitDataWithBanner(data);
                        break;
                    case ERROR:
                        onLoadFailed();
                        break;
                }
            }
        });
        loadData(currentPage);
    }

    /**
     * 提交数据并添加banner
     */
    private void submitDataWithBanner(List<ExpertDigitRankBean> items) {
        // Null or empty results skip banner handling and go straight to handleData.
        if (items == null || items.isEmpty()) {
            // A null or empty result is passed on unchanged, with no banner.
            handleData(items, 1);
            return;
        }

        List<ExpertDigitRankBean> actualData = new ArrayList<>(items);
        // Only page one gets a banner. If a successful non-empty banner result is already stored,
        // it is inserted at once; otherwise submission waits on bannerLiveData.
        if (currentPage == 1) {
            BaseResponse<List<HomeImagesBean>> value = viewModel.bannerLiveData.getValue();
            if (value != null && value.isSuccess() && value.getData() != null && !value.getData().isEmpty()) {
                insertBanner(actualData, value.getData());
                handleData(actualData, 1);
            } else {
                viewModel.bannerLiveData.removeObservers(this);
                // This observer receives the current stored value at once. A failed or empty value
                // submits the list without a banner and keeps observing, so a later successful
                // banner still reaches this list. A successful one builds a fresh copy with the
                // banner, submits it, then stops observing.
                viewModel.bannerLiveData.observe(this, new Observer<BaseResponse<List<HomeImagesBean>>>() {
                    @Override
                    public void onChanged(BaseResponse<List<HomeImagesBean>> bean) {
                        if (bean.isSuccess() && bean.getData() != null && !bean.getData().isEmpty()) {
                            List<ExpertDigitRankBean> data = new ArrayList<>(items);
                            insertBanner(data, bean.getData());
                            handleData(data, 1);
                            viewModel.bannerLiveData.removeObservers(ExpertDigitRankListFragment.this);
                        } else {
                            handleData(actualData, 1);
                        }
                    }
                });
            }
        } else {
            // Later pages are submitted as received, without a banner.
            handleData(actualData, 1);
        }
    }

    private void insertBanner(List<ExpertDigitRankBean> items, List<HomeImagesBean> data) {
        ExpertDigitRankBean rankBean = new ExpertDigitRankBean(HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType());
        rankBean.setBannerImages(data);
        // The banner goes at index 4, the fifth row, or at the end if the list is shorter. For
        // example, with 10 items it lands between the 4th and 5th; with 2 items it is appended as
        // the third row.
        int insertIndex = Math.min(items.size(), 4);
        items.add(insertIndex, rankBean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
