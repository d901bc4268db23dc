/*
 * A concrete home tab for number-lottery games. newInstance packs the game model and, optionally,
 * a prefetched response as JSON. When that JSON is present, the base class skips its first fetch
 * and initDataByArguments turns the JSON back into adapter items. Otherwise getFirstCall loads the
 * index for the game code from the network.
 */
package com.brarevio.lottery.function.home;

import android.os.Bundle;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.recommend.IndexByNumberModel;
import com.brarevio.lotteryman.LotteryManApplication;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;

public class MainDigitFragment extends MainBaseFragment<IndexByNumberModel, MainDigitFragmentAdapter> {

    public static MainDigitFragment newInstance(GameModel gameModel, BaseDataModel<IndexByNumberModel> dataInfo) {
        MainDigitFragment fragment = new MainDigitFragment();
        Bundle args = new Bundle();
        args.putParcelable("game_model", gameModel);
        // With no data, the "datainfo" key is left out, which makes the base class fetch the first
        // page itself.
        if (dataInfo != null) {
            args.putString("datainfo", LotteryManApplication.gson.toJson(dataInfo));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainDigitFragmentAdapter getAdapter() {
        return new MainDigitFragmentAdapter(getActivity(), gameModel);
    }

    @Override
    public Call<BaseDataModel<IndexByNumberModel>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface().getIndexByNumber(gameModel != null ? gameModel.gameCode : "");
    }

    @Override
    protected String getCacheKey() {
        return "cache_last_selected_tab_4_digit";
    }

    @Override
    protected void initDataByArguments() {
        if (getArguments().containsKey("datainfo")) {
            // The TypeToken keeps the generic model type, so Gson builds an IndexByNumberModel
            // rather than a plain map.
            BaseDataModel<IndexByNumberModel> dataInfo = LotteryManApplication.gson.fromJson(getArguments().getString("datainfo"), new TypeToken<BaseDataModel<IndexByNumberModel>>() {
            }.getType());
            if (dataInfo != null) {
                // Items are built the same way as in executeData, with an empty code when there is
                // no game model.
                adapter.addAll(dataInfo.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
            }
        }
    }
}
