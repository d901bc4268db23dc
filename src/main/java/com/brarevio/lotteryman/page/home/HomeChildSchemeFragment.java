/*
 * Shows a paged list of expert schemes for one sport and tab. onAttach reads the newInstance
 * arguments, derives categoryCodes from the sport name and subscribes onSchemeResponse to the view
 * model's scheme LiveData. initData and loadData then request pages through the view model, and
 * each response goes to the base class's handleData on success or onLoadFailed on error. The
 * footer factories build rows of the "more" view type that carry a RefreshState, and tapping a row
 * with seller detail opens that expert's page.
 */
package com.brarevio.lotteryman.page.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;

import app.navigation.PageRouter;

import app.common.ImageLoader;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment2;
import com.brarevio.lotteryman.databinding.DialogLoadingBinding;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.home.data.HomeChildSchemeExpertsBean;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.brarevio.lotteryman.page.home.vm.HomeViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import adapter.HomeSchemeAdapter;

/**
 * 推荐专家的一个列表页面
 */
public class HomeChildSchemeFragment extends BaseListFragment2<HomeChildSchemeBean> {

    private String sportName;//运动
    private HomeViewModel viewModel;
    private String gameType;

    /**
     * Starts empty and stays empty unless updateGameCategories matches football, basketball or a
     * winner-lottery type; it is sent with every page request.
     */
    String[] categoryCodes = new String[0];
    /**
     * Fixed to the sport-lottery type and never reassigned in this class.
     */
    int sportType = ParamType.PARAM_SPORT_LOTTERY.getType();

    private HomeSchemeAdapter adapter;
    private int tabIndex;


    /**
     * Only SUCCESS and ERROR act; any other status leaves the list unchanged. On success the page
     * items and total page count are passed to handleData.
     */
    private void onSchemeResponse(BaseResponse<BasePageResponse<HomeChildSchemeBean>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                BasePageResponse<HomeChildSchemeBean> basePageResponse = response.getData();
                handleData(basePageResponse.getItems(), basePageResponse.getTotalPage());
                break;
            case ERROR:
                onLoadFailed();
                break;
            default:
                break;
        }
    }

    /**
     * The keys "param", "param1" and "param2" must match the ones read back in onAttach.
     */
    public static HomeChildSchemeFragment newInstance(String sportName, String gameType, int index) {
        HomeChildSchemeFragment fragment = new HomeChildSchemeFragment();
        Bundle args = new Bundle();
        args.putString("param", sportName);
        args.putString("param1", gameType);
        args.putInt("param2", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Football gives three codes and basketball two. Any other sport gets one code only if
     * findGameType resolves it to a winner lottery. Otherwise the previous value is kept, which is
     * the initial empty array.
     */
    private void updateGameCategories(String sportName) {
        if (ParamType.isFootBall(sportName)) {
            categoryCodes = new String[]{"jczq", "yp", "qtzq"};
        } else if (ParamType.isBasketBall(sportName)) {
            categoryCodes = new String[]{"jclq", "qtlq"};
        } else {
            ParamType gameType = ParamType.findGameType(sportName);
            if (ParamType.isWinnerLottery(gameType)) {
                categoryCodes = new String[]{"sfc"};
            }
        }
    }

    public void requestSchemeData() {
        // viewModel is created only in onAttach after arguments are found, so without arguments no
        // request is made.
        if (viewModel == null) {
            return;
        }

        viewModel.getHomePageSchemeData(
                currentPage,
                ParamType.findGameType(gameType).getType(),
                sportType,
                tabIndex,
                categoryCodes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child_scheme;
    }

    /**
     * All three footer factories build a VIEW_TYPE_MORE row and differ only in the RefreshState
     * they set.
     */
    @Override
    protected HomeChildSchemeBean createNoneStateItem() {
        HomeChildSchemeBean homeSingleIssueModel = new HomeChildSchemeBean(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        homeSingleIssueModel.setLoadedState(RefreshState.None);
        return homeSingleIssueModel;
    }

    @Override
    protected HomeChildSchemeBean createLoadFinishItem() {
        HomeChildSchemeBean homeSingleIssueModel = new HomeChildSchemeBean(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        homeSingleIssueModel.setLoadedState(RefreshState.LoadFinish);
        return homeSingleIssueModel;
    }

    @Override
    protected HomeChildSchemeBean createLoadingItem() {
        HomeChildSchemeBean homeSingleIssueModel = new HomeChildSchemeBean(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        homeSingleIssueModel.setLoadedState(RefreshState.Loading);
        return homeSingleIssueModel;
    }

    @Override
    protected BaseQuickAdapter<HomeChildSchemeBean, ? extends BaseViewHolder> createAdapter() {
        // The adapter gets the game type resolved from sportName and the tab index, both read from
        // the arguments in onAttach.
        adapter = new HomeSchemeAdapter(ParamType.findGameType(sportName), tabIndex);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();

        requestSchemeData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Rows whose seller detail is null do nothing on tap; otherwise the expert id and this
        // fragment's sport name go to the expert detail page.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeChildSchemeBean entity = (HomeChildSchemeBean) listAdapter.getData().get(position);
            HomeChildSchemeExpertsBean homeChildSchemeExpertsBean = entity.getSellerDetail();
            if (homeChildSchemeExpertsBean != null) {
                PageRouter.openExpertDetail(homeChildSchemeExpertsBean.getUserId(), sportName);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int verticalSpace = DensityUtil.dp2px(10);
                int horizontalSpace = DensityUtil.dp2px(8);
                int headerSpace = DensityUtil.dp2px(4);
                int position = parent.getChildLayoutPosition(view); //获取当前item
                final int type = listAdapter.getItemViewType(position);//获取item类型

                // Every item, whatever its type, gets the same 10dp on its left, top and right and
                // nothing at the bottom.
                outRect.set(verticalSpace, verticalSpace, verticalSpace, 0);
            }
        };
    }

    @Override
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding dialogLoadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
        ImageLoader.loadResImage(requireContext(), R.mipmap.ic_layer_img1, dialogLoadingBinding.ivLoading);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogLoadingBinding.ivLoading.getLayoutParams();
        // In ConstraintLayout 0 is the parent id, so the image is pinned to the parent's top,
        // start and end. The -1 (UNSET) clears the bottom constraint.
        layoutParams.topToTop = 0;
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.bottomToBottom = -1;
        // A 30:30 ratio keeps the image square, and its width is 16% of the parent.
        layoutParams.dimensionRatio = "30:30";
        layoutParams.matchConstraintPercentWidth = 0.16f;
        return dialogLoadingBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments every field keeps its default and no view model or observer is set up.
        if (getArguments() == null) {
            return;
        }
        sportName = getArguments().getString("param");
        gameType = getArguments().getString("param1");
        tabIndex = getArguments().getInt("param2");
        updateGameCategories(sportName);

        // The view model is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.schemeDataLiveData
                .observe(this, response -> HomeChildSchemeFragment.this.onSchemeResponse(response));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData(int page) {
        // Sends the same request as requestSchemeData, built from the base class's currentPage and
        // the fields set in onAttach.
        viewModel.getHomePageSchemeData(
                currentPage,
                ParamType.findGameType(gameType).getType(),
                sportType,
                tabIndex,
                categoryCodes);
    }
}
