package com.brarevio.lottery.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The posts of one game ({@code game_model}), first page, as a tab of the older hall.
 */
public class MainTabFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        GameModel gameModel = getArguments() == null ? null : getArguments().getParcelable("game_model");
        if (gameModel != null) {
            NetworkService.INSTANCE.getNetworkServiceInterface().getMorePostModels(gameModel.gameCode, "1")
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                        if (getActivity() == null || model.model == null) {
                            return;
                        }
                        List<RecyclerViewBaseModel> list = new ArrayList<>();
                        for (NewsBriefModel n : model.model.list) {
                            list.add(new RecyclerViewBaseModel(n, 300));
                        }
                        if (list.isEmpty()) {
                            showEmpty();
                        } else {
                            mEasyRecyclerView.setAdapter(new MainTabAdapter(getActivity(), list, gameModel, 0));
                        }
                    }, e -> setError(e, null));
        }
        return root;
    }

    /**
     * Post rows (type 300): expert, title and price; a paid post also shows the new-user gift
     * price ({@code price}, when above 0) and the first-purchase coupon the page offers.
     */
    public static class MainTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        private final GameModel gameModel;
        private final double price;

        public MainTabAdapter(Activity activity, List<RecyclerViewBaseModel> list, GameModel gameModel, double price) {
            super(activity, list);
            this.gameModel = gameModel;
            this.price = price;
        }

        @Override
        public int getViewType(int position) {
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder<>(LayoutTopPredictionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void OnBindViewHolder(BaseViewHolder holder, int position) {
            LayoutTopPredictionsBinding binding = ((RecyclerViewHolder<LayoutTopPredictionsBinding>) holder).getBinding();
            NewsBriefModel item = (NewsBriefModel) mObjects.get(position).getData();
            binding.setModel(item);
            if (item.price > 0) {
                StringBuilder text = new StringBuilder(item.price + "元");
                if (price > 0) {
                    text.append(" 新人").append(price).append("元");
                }
                if (item.ishavefirstcoupon) {
                    text.append(" 首单减").append(item.firstcouponmoney);
                }
                binding.layoutContent.priceTv.setText(text);
            }
            String gameCode = gameModel == null ? item.gamecode : gameModel.gameCode;
            Common.setRxClicks(binding.rlHeader, o -> Common.startMasterRecord(getContext(), item.memberid, gameCode));
            Common.setRxClicks(binding.layoutContent.rlContent, o -> Common.intoArticleDetail(getContext(), item));
        }
    }
}
