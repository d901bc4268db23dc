/*
 * Digit-lottery award list shown in the award pager, built on BaseListFragment with a
 * DigitAwardAdapter. initView creates fragment-scoped award and trend view models and sets the
 * refresh header. initData then starts the award and banner requests and observes both: award
 * lists go to onDataLoaded or onLoadFailed, and banners go to the adapter.
 */
package com.brarevio.lotteryman.page.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment;
import com.brarevio.lotteryman.page.award.bean.AwardAllBean;
import com.brarevio.lotteryman.page.award.bean.DigitAwardDetailBean;
import com.brarevio.lotteryman.page.award.vm.AwardViewModel;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.trend.vm.TrendViewModel;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.List;

import adapter.DigitAwardAdapter;

public class DigitAwardFragment extends BaseListFragment<DigitAwardDetailBean> {
    /**
     * The arguments are an empty Bundle, so the fragment carries no parameters.
     */
    public static DigitAwardFragment newInstance() {
        DigitAwardFragment homeFragment = new DigitAwardFragment();

        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);

        return homeFragment;
    }

    @Override
    protected BaseQuickAdapter<DigitAwardDetailBean, ? extends BaseViewHolder> createAdapter() {
        return new DigitAwardAdapter();
    }

    /**
     * Both view models stay null until initView runs, and initData dereferences them, so initData
     * depends on initView having been called first.
     */
    private AwardViewModel awardViewModel;
    private TrendViewModel trendViewModel;

    @Override
    protected void initData() {
        super.initData();

        // The requests start before the observers are added. LiveData keeps its latest value, so a
        // result posted earlier still reaches the observer once it registers.
        awardViewModel.getAwardData();
        trendViewModel.getBannerData();

        awardViewModel.awardLiveData.observe(this, new Observer<BaseResponse<AwardAllBean>>() {
            @Override
            public void onChanged(BaseResponse<AwardAllBean> response) {
                // Statuses other than SUCCESS and ERROR fall through with no action.
                switch (response.getStatus()) {
                    case SUCCESS: {
                        AwardAllBean digitAwardDetailBeans = response.getData();

                        // Reduces the award payload to its digit entries before handing them to
                        // the list.
                        onDataLoaded(digitAwardDetailBeans.toDigitBeanList());
                        break;
                    }
                    case ERROR: {

                        onLoadFailed();
                        break;
                    }
                }
            }
        });

        trendViewModel.bannerLiveData.observe(this, new Observer<BaseResponse<List<HomeImagesBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<HomeImagesBean>> response) {
                // The adapter cast holds because createAdapter returns a DigitAwardAdapter.
                // Unsuccessful banner responses are dropped.
                if(response.isSuccess()) {
                    ((DigitAwardAdapter) adapter).setBannerData(response.getData());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        view.setBackgroundResource(R.mipmap.bg_award_page);

        awardViewModel = new ViewModelProvider(this).get(AwardViewModel.class);
        trendViewModel = new ViewModelProvider(this).get(TrendViewModel.class);

        // The header is inflated with no parent, and the root view of the layout must implement
        // RefreshHeader or the cast fails.
        RefreshHeader refreshHeader = (RefreshHeader) LayoutInflater.from(requireContext()).inflate(R.layout.layout_refresh_header_view, null, false);
        refreshLayout.setRefreshHeader(refreshHeader);
    }

    @Override
    protected void loadData(int currentPage) {
        // currentPage is ignored: every load requests the whole award data set again, with no
        // paging.
        awardViewModel.getAwardData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
