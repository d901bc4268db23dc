/*
 * Home page list fragment that shows a mixed-type feed built from HomePageData. initData first
 * observes the followed-expert result and then calls loadFollowSchemes. That result records a
 * focus flag in HomePageBinder. During a pull-to-refresh it reloads the home data and refreshes
 * the sibling fragments; otherwise it updates the expert tabs and loads home data only when the
 * list is empty. Home data arrives through homePageDataLiveData, is flattened with toEntityList
 * into onDataLoaded, and the type 4 header is checked again afterwards. Refresh, un-hiding and
 * resuming all restart from loadFollowSchemes.
 */
package com.brarevio.lotteryman.page.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;

import app.banner.HomePageBinder;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.page.home.data.HomePageData;
import com.brarevio.lotteryman.page.home.vm.HomeViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;

import java.util.ArrayList;

import adapter.HomePageAdapter;
import event.EventMessage;
import event.EventPoster;

/*
* 主页 推荐专家 专家方案
* */
public class HomeFragment2 extends BaseListFragment<HomePageData> {

    private HomeViewModel viewModel;
    private HomePageAdapter adapter;
    /**
     * Set in initView and falls back to the football parameter name when no argument is given.
     */
    private String gameName;


    /**
     * Re-checks the expert header on every scroll step, because the first type 4 item moves past
     * the top while scrolling. A change of the scroll state tells HomeFragment whether the list
     * moves (true slides its activity float half away, false brings it back).
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            updateExpertHeaderVisibility();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            EventPoster.post(new EventMessage(EventType.HOME_LIST_SCROLL_STATE_CHANGED, newState != RecyclerView.SCROLL_STATE_IDLE));
        }
    };

    /**
     * Uses the football name when gameName is still null. Basketball gets two codes; every other
     * sport starts from the three football codes, replaced by one code when the type is a winner
     * lottery. Unlike the child scheme list, no sport is left with an empty array. The request
     * always asks for page 1 of followed-expert schemes.
     */
    private void loadFollowSchemes() {
        String str = gameName != null ? gameName : ParamType.PARAM_ZQ.getParamEn();
        String[] fcodes = null;
        if (ParamType.isBasketBall(str)) {
            fcodes = new String[]{"jclq", "qtlq"};
        } else {
            fcodes = new String[]{"jczq", "yp", "qtzq"};
            ParamType paramType = ParamType.findGameType(str);
            if (ParamType.isWinnerLottery(paramType)) {
                fcodes = new String[]{"sfc"};
            }
        }

        viewModel.getHomePageFollowSchemeData(
                1,
                ParamType.PARAM_RECOMMEND.getType(),
                ParamType.PARAM_SPORT_LOTTERY.getType(),
                ParamType.PARAM_FOCUS_EXPERT.getType(),
                fcodes);
    }

    /**
     * The "param" key is read back in initView.
     */
    public static HomeFragment2 newInstance(String gameName) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putString("param", gameName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    /**
     * 控制类型为4的item中用户信息区域的显隐：
     * 该item顶部到达或越过列表顶部时隐藏，否则显示
     */
    private void updateExpertHeaderVisibility() {
        if (recyclerView == null) return;

        // Only the first type 4 child in layout order is examined because of the break. A top of
        // -12 hides its user info and a top of 5 shows it.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null && holder.getItemViewType() == 4) {
                View userInfoContainer = child.findViewById(R.id.userInfoContainer);
                // If that child has no user info container, the method stops without changing
                // anything.
                if (userInfoContainer == null) return;
                int visibility = child.getTop() <= 0 ? View.GONE : View.VISIBLE;
                if (userInfoContainer.getVisibility() != visibility) {
                    userInfoContainer.setVisibility(visibility);
                }
                break;
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener); // 防重复添加
            recyclerView.addOnScrollListener(scrollListener);
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        if (getArguments() != null) {
            // Bundle.getString with a default also returns football when the key maps to null.
            gameName = getArguments().getString("param", ParamType.PARAM_ZQ.getParamEn());
        } else {
            gameName = ParamType.PARAM_ZQ.getParamEn();
        }
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        //----------------添加下拉刷新的头部
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The root of head_home_refresh_top must implement RefreshHeader, or this cast throws.
        RefreshHeader refreshHeader = (RefreshHeader) inflater.inflate(R.layout.head_home_refresh_top, null, false);
        refreshLayout.setRefreshHeader(refreshHeader);

        if (recyclerView instanceof NestedParentRecyclerView) {
            ((NestedParentRecyclerView) recyclerView).setTopOffset(0);
        }
    }

    @Override
    protected BaseQuickAdapter<HomePageData, ? extends BaseViewHolder> createAdapter() {
        // Starts with an empty list. The host fragment is passed to the adapter before it is
        // returned to the base class.
        adapter = new HomePageAdapter(new ArrayList<>());
        adapter.setHostFragment(this);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();

        viewModel.focusDataCountLiveData
                .observe(this, basePageResponse -> {

                    // Whether a pull-to-refresh is in progress is sampled when the followed-expert
                    // result arrives, and this picks which branch runs.
                    boolean isRefreshIng = false;
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                        isRefreshIng = true;
                    }
                    boolean finalIsRefreshIng = isRefreshIng;
                    // True only when the response has data with at least one followed item; this
                    // flag is stored per game name.
                    boolean bFocus = basePageResponse.getData() != null && basePageResponse.getData().getItems().size() > 0;
                    HomePageBinder.putFocusFlag(gameName, bFocus);
                    if (finalIsRefreshIng) {
                        // Falls back to the first home sport when gameName maps to no game type.
                        ParamType paramType = ParamType.findGameType(gameName) == null ? ParamType.getHomeSportArrays()[0] : ParamType.findGameType(gameName);
                        viewModel.getHomePageData(
                                ParamType.PARAM_SPORT_LOTTERY.getType(),
                                paramType.getType(),
                                6,
                                4);
                        // The refresh branch always reloads home data, whatever the list holds.
                        HomePageBinder.refreshHomeFragments();
                    } else {
                        HomePageBinder.updateExpertTabs(this);
                        if (bFocus) {
                            HomePageBinder.refreshFocusFragment();
                        }

                        // Home data is requested only while the adapter is empty, so a list that
                        // already has rows is not reloaded by this path.
                        if (adapter != null && adapter.getData().isEmpty()) {
                            ParamType paramType = ParamType.findGameType(gameName) == null ? ParamType.getHomeSportArrays()[0] : ParamType.findGameType(gameName);
                            viewModel.getHomePageData(
                                    ParamType.PARAM_SPORT_LOTTERY.getType(),
                                    paramType.getType(),
                                    6,
                                    4);
                        }
                    }
                });
        // Starts the chain: the follow-scheme result handled above is what triggers the home data
        // request.
        loadFollowSchemes();

        viewModel.homePageDataLiveData.observe(this, response -> {

            switch (response.getStatus()) {
                case SUCCESS:
                    // 有结果显示
                    HomePageData data = response.getData();
                    onDataLoaded(data.toEntityList());
                    if (this.recyclerView != null) {
                        // Deferred with post so the header check runs after the new items are laid
                        // out rather than on the old children.
                        this.recyclerView.post(() -> {
                            updateExpertHeaderVisibility();
                        });
                    }
                    break;
                case ERROR:
                    onLoadFailed();
                    break;
                default:
                    break;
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
                int DRAW_LEFT_RIGHT_SPACE = verticalSpace;

                // 获取当前的ViewHolder
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                if (holder == null) return;

                int itemType = holder.getItemViewType();
                int position = parent.getChildAdapterPosition(view);

                // Types 1 and 4 get no top space; every other type gets 10dp.
                int TOP_SPACE = itemType == 1 ? 0 : verticalSpace;
                // 根据Item类型调整左右内边距
                int left = 0;
                int right = 0;
                // Types 2 and 3 also get 10dp on the left and right; all other types get none.
                if (itemType == 2 || itemType == 3) {  // 仅在Type 2、3时应用左右内边距
                    left = DRAW_LEFT_RIGHT_SPACE;
                    right = DRAW_LEFT_RIGHT_SPACE;
                }

                if (itemType == 4) {
                    TOP_SPACE =  0;
                }
                // 获取Adapter
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // 下一个Item存在且为Type 4时才应用底部间距
                if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1) {
                    int nextItemViewType = adapter.getItemViewType(position + 1);

                    if (nextItemViewType != 4) {
                        verticalSpace = 0;
                    }
                } else {
                    verticalSpace = 0;
                }

                outRect.set(left, TOP_SPACE, right, verticalSpace);
            }
        };
    }

    @Override
    public void onDestroyView() {
        // The scroll listener is removed before the base class tears down the view, and
        // HomePageBinder's state is cleared after it.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
        HomePageBinder.clearState();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the followed schemes, which updates the focus flag and
        // expert tabs through the observer.
        if (!hidden) {
            loadFollowSchemes();
        }
    }

    @Override
    public void onResume() {
        // loaded is read before super.onResume runs. The reload happens only if loaded was already
        // true at that point and the fragment is not hidden, so the first resume leaves loading to
        // initData.
        boolean b = !loaded;
        super.onResume();

        if (!b && !isHidden()) {
            loadFollowSchemes();
        }
    }


    @Override
    protected void loadData(int mRefreshCount) {
        // The count is not used. A refresh restarts from the followed schemes, and the observer's
        // refreshing branch then reloads the home data and the sibling fragments.
        loadFollowSchemes();
    }

}
