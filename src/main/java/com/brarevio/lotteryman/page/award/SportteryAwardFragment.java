/*
 * Sports-lottery award list shown in the award pager. It follows the digit page but uses a
 * SportteryAwardAdapter and shows no banner. initView creates a fragment-scoped AwardViewModel and
 * sets the refresh header, initData requests the award data and observes the result, and loadData
 * repeats the request.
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
import com.brarevio.lotteryman.page.award.bean.SportteryAwardDetailBean;
import com.brarevio.lotteryman.page.award.vm.AwardViewModel;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import adapter.SportteryAwardAdapter;

public class SportteryAwardFragment extends BaseListFragment<SportteryAwardDetailBean> {
    public static SportteryAwardFragment newInstance() {
        SportteryAwardFragment homeFragment = new SportteryAwardFragment();

        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);

        return homeFragment;
    }

    @Override
    protected BaseQuickAdapter<SportteryAwardDetailBean, ? extends BaseViewHolder> createAdapter() {
        return new SportteryAwardAdapter();
    }

    /**
     * ViewModelProvider(this) gives each fragment its own instance, so this page and the digit
     * page fetch award data separately. The field is null until initView runs.
     */
    private AwardViewModel awardViewModel;

    @Override
    protected void initData() {
        super.initData();

        awardViewModel.getAwardData();

        awardViewModel.awardLiveData.observe(this, new Observer<BaseResponse<AwardAllBean>>() {
            @Override
            public void onChanged(BaseResponse<AwardAllBean> response) {
                // Only SUCCESS and ERROR are handled. The award payload is reduced to its sports
                // entries with toSportteryBeanList.
                switch (response.getStatus()) {
                    case SUCCESS: {
                        final AwardAllBean sportteryAwardDetailBeans = response.getData();

                        onDataLoaded(sportteryAwardDetailBeans.toSportteryBeanList());
                        break;
                    }
                    case ERROR: {

                        onLoadFailed();
                        break;
                    }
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

        // The root of the inflated header layout must implement RefreshHeader for this cast to
        // succeed.
        RefreshHeader refreshHeader = (RefreshHeader) LayoutInflater.from(requireContext()).inflate(R.layout.layout_refresh_header_view, null, false);
        refreshLayout.setRefreshHeader(refreshHeader);
    }

    @Override
    protected void loadData(int currentPage) {
        // The page number is unused; each call fetches the full award data again.
        awardViewModel.getAwardData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
