/*
 * Shows one digit-lottery game's scheme list inside a tab. newInstance stores the game code in the
 * arguments; onAttach reads it back and subscribes to the view model's scheme LiveData. loadData
 * asks the view model for a page. Each response comes back through onSchemeResponse, which hands
 * the items and the page count to the base list fragment or reports the failure to it. The
 * create…Item methods supply the loading, finished and empty status rows, and the adapter draws
 * these with a layout of their own.
 */
package com.pririrex.daren.page.home.digit;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment2;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.HomeDigitChildHotSchemeBean;
import com.pririrex.daren.page.home.view.digit.LayoutDigitSchemeContentView;
import com.pririrex.daren.page.home.vm.HomeDigitViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import adapter.HomeSchemeAdapter;
import app.common.ImageLoader;
import app.navigation.PageRouter;

/**
 * One game's tab of the home page's digit-lottery page (HomeDigitFragment): the experts' schemes
 * for that game, newest first, paged, with pull to refresh. Tapping a row opens its expert.
 */
public class DigitExpertListFragment extends BaseListFragment2<HomeDigitChildHotSchemeBean> {

    /**
     * Created with ViewModelProvider(this), so each tab has its own view model and its own scheme
     * LiveData, and one tab never receives another tab's responses.
     */
    private HomeDigitViewModel viewModel;
    /**
     * Set in onAttach. loadData, createAdapter and the click handler all read it, so none of them
     * may run before onAttach.
     */
    private String gameEn;

    /**
     * @param gameEn the game of the tab (ParamType.paramEn, e.g. "fc_ssq")
     */
    public static DigitExpertListFragment newInstance(String gameEn) {
        DigitExpertListFragment fragment = new DigitExpertListFragment();
        Bundle args = new Bundle();
        args.putString("param", gameEn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireArguments throws if the fragment was created without arguments. The key must
        // match the one newInstance writes.
        gameEn = requireArguments().getString("param");
        viewModel = new ViewModelProvider(this).get(HomeDigitViewModel.class);
        viewModel.schemeDataLiveData.observe(this, this::onSchemeResponse);
    }

    private void onSchemeResponse(BaseResponse<BasePageResponse<HomeDigitChildHotSchemeBean>> response) {
        // Any status other than SUCCESS or ERROR reaches default and changes nothing.
        switch (response.getStatus()) {
            case SUCCESS:
                handleData(response.getData().getItems(), response.getData().getTotalPage());
                break;
            case ERROR:
                onLoadFailed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the starting page once; currentPage is held by the base list fragment.
        loadData(currentPage);
    }

    @Override
    protected void initListener() {
        super.initListener();
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDigitChildHotSchemeBean item = listAdapter.getData().get(position);
            // Status rows share this list, so only scheme rows open the expert detail. A tap on a
            // loading or finished row does nothing.
            if (item.getItemType() == HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType()) {
                PageRouter.openExpertDetail(item.getUserId(), gameEn);
            }
        });
    }

    @Override
    protected void loadData(int page) {
        // The game's category is the part of its code before "_": "fc_ssq" is "fc".
        String category = gameEn.substring(0, gameEn.indexOf('_'));
        // The game code must contain '_'. Otherwise indexOf returns -1 and substring throws before
        // any request is made. The category and the game are each sent as a one-element array.
        viewModel.getHomeDigitPageSchemeData(page, ParamType.PARAM_RECOMMEND.getType(),
                ParamType.PARAM_NUMBER_LOTTERY.getType(), -1, new String[]{category}, new String[]{gameEn});
    }

    @Override
    protected BaseQuickAdapter<HomeDigitChildHotSchemeBean, ? extends BaseViewHolder> createAdapter() {
        // findGameType maps the code once, and the adapter hands the resulting ParamType to every
        // content view it binds.
        return new SchemeAdapter(ParamType.findGameType(gameEn));
    }

    private static HomeDigitChildHotSchemeBean statusRow(RefreshState state) {
        // Built only with the status item type, so the adapter draws it with
        // layout_refresh_more_view and the click handler skips it.
        HomeDigitChildHotSchemeBean row = new HomeDigitChildHotSchemeBean(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        row.setLoadedState(state);
        return row;
    }

    @Override
    protected HomeDigitChildHotSchemeBean createLoadingItem() {
        return statusRow(RefreshState.Loading);
    }

    @Override
    protected HomeDigitChildHotSchemeBean createLoadFinishItem() {
        return statusRow(RefreshState.LoadFinish);
    }

    @Override
    protected HomeDigitChildHotSchemeBean createNoneStateItem() {
        return statusRow(RefreshState.None);
    }

    /**
     * A scheme with its expert (item_home_digit_child_scheme), or the status row at the end.
     */
    static class SchemeAdapter extends BaseMultiItemQuickAdapter<HomeDigitChildHotSchemeBean, BaseViewHolder> {

        private final ParamType paramType;

        SchemeAdapter(ParamType paramType) {
            this.paramType = paramType;
            // These registrations pick each row's layout by item type, and convert branches on the
            // same values.
            addItemType(HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType(), R.layout.item_home_digit_child_scheme);
            addItemType(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType(), R.layout.layout_refresh_more_view);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeDigitChildHotSchemeBean item) {
            if (holder.getItemViewType() == HomeSchemeItemType.VIEW_TYPE_MORE.getItemType()) {
                // A status row shows only text from the shared HomeSchemeAdapter helper. It
                // returns before the scheme views, which its layout does not have.
                holder.setText(R.id.tv_more, HomeSchemeAdapter.statusText(item.getLoadedState()));
                return;
            }
            ImageLoader.loadImageSimple(getContext(), item.getAvatar(), holder.getView(R.id.ivHeadPic));
            holder.setText(R.id.tvName, item.getNickname());
            LayoutDigitSchemeContentView content = holder.getView(R.id.recycler_view);
            // The nested content view draws the scheme using the tab's game type and the hot
            // parameter.
            content.setData(holder, item, paramType, ParamType.PARAM_HOT.getType());
        }
    }
}
