/*
 * Holds the post adapter of this tab; each row wraps a NewsBriefModel that is bound through the
 * row's data binding, after which the adapter adds a price line and two tap targets. The header
 * opens the expert's record and the content opens the article.
 */
package com.brarevio.lottery.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

import java.util.List;

/**
 * A game tab of the older hall. Its post rows adapter also lists the posts of
 * {@link GetMorePostFragment}.
 */
public class MainTabFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {

    /**
     * Post rows (type 300): expert, title and price; a paid post also shows the new-user gift
     * price ({@code price}, when above 0) and the first-purchase coupon the page offers.
     */
    public static class MainTabAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
        /**
         * May be null; then each post's own gamecode is used for the expert link.
         */
        private final GameModel gameModel;
        /**
         * New-user gift price; 0 or less leaves it out of the price line.
         */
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
            // Every view type inflates the same row layout.
            return new RecyclerViewHolder<>(LayoutTopPredictionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void OnBindViewHolder(BaseViewHolder holder, int position) {
            LayoutTopPredictionsBinding binding = ((RecyclerViewHolder<LayoutTopPredictionsBinding>) holder).getBinding();
            // Every row's data must be a NewsBriefModel.
            NewsBriefModel item = (NewsBriefModel) mObjects.get(position).getData();
            binding.setModel(item);
            // Only paid posts get the built price line; free posts leave priceTv as the layout and
            // bound model set it.
            if (item.price > 0) {
                StringBuilder text = new StringBuilder(item.price + "元");
                // The gift price is a double, so 8 shows as " 新人8.0元".
                if (price > 0) {
                    text.append(" 新人").append(price).append("元");
                }
                if (item.ishavefirstcoupon) {
                    text.append(" 首单减").append(item.firstcouponmoney);
                }
                binding.layoutContent.priceTv.setText(text);
            }
            // The tab's game wins over the post's own code when the tab has one.
            String gameCode = gameModel == null ? item.gamecode : gameModel.gameCode;
            Common.setRxClicks(binding.rlHeader, o -> Common.startMasterRecord(getContext(), item.memberid, gameCode));
            Common.setRxClicks(binding.layoutContent.rlContent, o -> Common.intoArticleDetail(getContext(), item));
        }
    }
}
