/*
 * Adapts the rows of the trend chart list: each row uses the same item layout, shows its chart's
 * title and, on a tap, opens the chart page through the shared browser helper.
 */
package com.brarevio.lottery.function.other;

import android.app.Activity;
import android.view.ViewGroup;

import com.brarevio.lottery.model.MovementsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

/**
 * The trend chart list: one row (type 1) per chart with its title; a tap opens the chart's page.
 */
public class MovementsListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public MovementsListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getViewType(int position) {
        // Each row reports its own item type, but OnCreateViewHolder ignores that type, so every
        // type gets the same layout.
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, R.layout.item_movements);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The row's data must be a MovementsModel, or this cast throws a ClassCastException.
        MovementsModel model = (MovementsModel) mObjects.get(position).getData();
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        h.setText(R.id.titleTv, model.getT());
        // The listener captures this position's model and builds the address only when tapped;
        // rebinding a recycled holder replaces the listener, so a tap always opens the row now
        // shown.
        h.itemView.setOnClickListener(v -> CommonOpenBrowserUtil.openActivity(v.getContext(),
                Common.urlAddCommonParameter(model.getUrl())));
    }
}
