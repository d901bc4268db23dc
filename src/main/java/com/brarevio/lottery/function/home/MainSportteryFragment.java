/*
 * Shows the sports tab of the home screen, using the base home fragment together with
 * MainSportFragmentAdapter. Cached index data passed in the arguments is shown first. Each network
 * response then replaces the list, and when the index holds soccer data, a second request for draw
 * details runs before anything is shown. A four-column grid decides how wide each row type is.
 */
package com.brarevio.lottery.function.home;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel;
import com.brarevio.lottery.model.recommend.Sprottery14GameModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.LotteryManApplication;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

public class MainSportteryFragment extends MainBaseFragment<IndexBySprotteryModel, MainSportFragmentAdapter> {

    /**
     * The game model travels as a Parcelable. Any preloaded index response is stored as Gson JSON
     * under "datainfo" and is read back by initDataByArguments.
     */
    public static MainSportteryFragment newInstance(final GameModel gameModelItem, BaseDataModel<IndexBySprotteryModel> baseDataModel) {
        MainSportteryFragment fragment = new MainSportteryFragment();
        Bundle args = new Bundle();
        args.putParcelable("game_model", gameModelItem);
        if (baseDataModel != null) {
            args.putString("datainfo", LotteryManApplication.gson.toJson(baseDataModel));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainSportFragmentAdapter getAdapter() {
        return new MainSportFragmentAdapter(getActivity(), gameModel);
    }


    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getFirstCall() {
        // A null gameModel sends an empty game code. The issue is the one the base fragment holds.
        return NetworkService.INSTANCE.getNetworkServiceInterface().getIndexBySprottery(gameModel != null ? gameModel.gameCode : "", issue);
    }

    @Override
    protected void initDataByArguments() {
        if (getArguments().containsKey("datainfo")) {
            // The anonymous TypeToken keeps the generic type BaseDataModel<IndexBySprotteryModel>,
            // so Gson can rebuild the nested model and not just a raw map.
            BaseDataModel<IndexBySprotteryModel> model = LotteryManApplication.gson.fromJson(getArguments().getString("datainfo"), new TypeToken<BaseDataModel<IndexBySprotteryModel>>() {
            }.getType());
            if (model != null && model.model != null) {
                adapter.addAll(model.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
            }
        }
    }

    @Override
    public void executeData(Response<BaseDataModel<IndexBySprotteryModel>> response, boolean isFirst) {
        // The adapter's selected issue is synced before the body is checked, so even a failed
        // response resets it.
        adapter.setCurrentIssue(issue);
        BaseDataModel<IndexBySprotteryModel> baseDataModel = response.body();
        if (baseDataModel == null || baseDataModel.model == null) {
            // A missing body or model shows an error only while the fragment is visible, and the
            // current list is kept.
            if (isVisible())
                ToastUtils.showDataError(getActivity());
            return;
        }

        // When soccer data is present, the list is not updated until the draw-detail request
        // succeeds. Its items go first and the index items are appended after them.
        if (baseDataModel.model.getZucai() != null) {
            NetworkService.INSTANCE.getDomainServiceInterface().getSprottery14GameDetail().enqueue(new MyRetrofitCallback<BaseDataModel<Sprottery14GameModel>>() {
                @Override
                protected void responseSuccessful(Response<BaseDataModel<Sprottery14GameModel>> response) {
                    super.responseSuccessful(response);

                    BaseDataModel<Sprottery14GameModel> detailModel = response.body();
                    if (detailModel == null || detailModel.model == null) {
                        if (isVisible())
                            ToastUtils.showDataError(getActivity());
                    } else {
                        adapter.clear();
                        adapter.addAll(detailModel.model.getItemList());
                        // The token is updated from the index response only on this success path.
                        // If the detail body is empty, neither the token nor the list changes.
                        Common.updateToken(baseDataModel.addition);
                        adapter.addAll(baseDataModel.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
                    }

                }
            });
        } else {
            adapter.clear();
            Common.updateToken(baseDataModel.addition);
            adapter.addAll(baseDataModel.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
        }

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Four spans per row. Types 2, 800 and 2000 take a quarter of a row, type 1100 takes half,
        // and every other type fills the whole row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    int size = 0;
                    if (adapter.getAllData() != null)
                        size = adapter.getAllData().size();
                    if (size > 0 && position < size) {
                        switch (adapter.getAllData().get(position).getItemType()) {
                            case 2:
                            case 800:
                            case 2000:
                                return 1;
                            case 1100:
                                return 2;
                            default:
                                return 4;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A span of 0 is returned when the position is outside the adapter's data or the
                // lookup throws.
                return 0;
            }
        });
        return manager;
    }

    @Override
    protected String getCacheKey() {
        return "cache_last_selected_tab_4_sport";
    }

    /*
     * 刷新时，是否需要保留之前数据
     */
    @Override
    protected boolean isSaveOldDatas() {
        // Returning true asks the base fragment to keep the existing items while a refresh is in
        // progress.
        return true;
    }

}
