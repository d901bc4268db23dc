/*
 * Lists prize rows for a draw, choosing the layout and the fields to fill from each item's
 * itemType. Type 0 items carry a prize detail and show its awards, count and bonus. Type 1 shows
 * only awards and bonus. Blank count or bonus values are shown as "--".
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.Sprottery14GameModel;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class WinningInfoAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public WinningInfoAdapter(Context context, ArrayList<RecyclerViewBaseModel> datas) {
        super(context, datas);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Type 1 uses its own layout. Every other type, 0 included, uses the default item
                // layout.
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_info1, parent, false));
            default:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_winning_info, parent, false));
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // The item data must be a DetailsBean. The awards label always gets a "：" suffix,
                // even when it is null or empty.
                RecyclerViewHolder RecyclerViewHolder1 = (RecyclerViewHolder) holder;
                Sprottery14GameModel.BonusdetailBean.DetailsBean details = (Sprottery14GameModel.BonusdetailBean.DetailsBean) mObjects.get(position).getData();
                RecyclerViewHolder1.setText(R.id.tv_awards, details.getAwards() + "：");
                RecyclerViewHolder1.setText(R.id.tv_count, TextUtils.isEmpty(details.getCount()) ? "--" : details.getCount());
                RecyclerViewHolder1.setText(R.id.tv_bouns, TextUtils.isEmpty(details.getBonus()) ? "--" : details.getBonus());
                break;
            // Type 1 never fills a count field; only awards and bonus are set.
            case 1:
                RecyclerViewHolder1 = (RecyclerViewHolder) holder;
                details = (Sprottery14GameModel.BonusdetailBean.DetailsBean) mObjects.get(position).getData();
                RecyclerViewHolder1.setText(R.id.tv_awards, details.getAwards() + "：");
                RecyclerViewHolder1.setText(R.id.tv_bouns, !TextUtils.isEmpty(details.getBonus()) ? details.getBonus() : "--");
                break;
            // Types other than 0 and 1 still get the default layout but are left unbound.
            default:
                break;
        }
    }

    @Override
    public int getViewType(int position) {
        // The view type is taken from each item's itemType, so whoever builds the list decides
        // which layout each row gets.
        return mObjects.get(position).getItemType();
    }
}
