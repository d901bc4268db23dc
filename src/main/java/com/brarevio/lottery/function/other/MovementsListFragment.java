/*
 * Shows one page of chart entries from the domain service in a RecyclerView run by the base
 * fragment. The overrides supply the adapter, a linear layout, the request and the response
 * handling. executeData refreshes the shared token from the response's addition field, filters the
 * entries, wraps them as rows and appends them to the adapter. Paging is off: getNextCall returns
 * null and needLoadMore returns false.
 */
package com.brarevio.lottery.function.other;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.function.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.MovementsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.LotteryManApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MovementsListFragment extends RecyclerViewBaseFragment<BaseDataModel<List<MovementsModel>>, MovementsListAdapter> {
    public final static String TAG = "MovementsListFragment";

    @Override
    public MovementsListAdapter getAdapter() {
        return new MovementsListAdapter(getActivity());
    }

    @Override
    public Call<BaseDataModel<List<MovementsModel>>> getFirstCall() {
        // All three arguments are constants, so every call built here asks for the same list.
        return NetworkService.INSTANCE.getDomainServiceInterface().getMovementsList("客户端走势图", 2, -1);
    }

    @Override
    public void executeData(Response<BaseDataModel<List<MovementsModel>>> response, boolean isRefresh) {
        BaseDataModel<List<MovementsModel>> mData = response.body();

        if (mData != null && mData.model != null) {
            // The token is updated only when both body and model are present, so a failed or empty
            // response keeps the stored token.
            Common.updateToken(mData.addition);

            List list = new ArrayList();
            for (MovementsModel m : mData.model) {
                // Skip Kuaile 8 charts unless that lottery is enabled
                if (m.getT().contains("快乐8") && !LotteryManApplication.kl8IsShow) {
                    continue;
                }
                // Each kept entry becomes a row of type 1, the only row type this fragment makes.
                list.add(new RecyclerViewBaseModel(m, 1));
            }
            adapter.addAll(list);
        } else {
            // The error toast shows only while the fragment is visible, so a late response after
            // the user leaves stays silent.
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public Call<BaseDataModel<List<MovementsModel>>> getNextCall() {
       return null;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<List<MovementsModel>>> response) {
        return false;
    }


    @Override
    protected boolean hideShowNoMoreView() {
        // Returning true hides the base fragment's no-more view, which fits a list that never
        // pages.
        return true;
    }
}
