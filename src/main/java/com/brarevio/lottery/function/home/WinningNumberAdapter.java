/*
 * Shows each result string in its own cell, with no tap handling.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

/**
 * The 14 results of a 胜负彩 draw, one cell each (3, 1 or 0).
 */
public class WinningNumberAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public WinningNumberAdapter(Context context, ArrayList<RecyclerViewBaseModel> datas) {
        // Copies the given list, so later changes to the caller's list don't alter the cells.
        super(context, new ArrayList<>(datas));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, since binding casts itemView to one, and each
        // item's data must be a String.
        return new BaseViewHolder(parent, R.layout.item_winning_number);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        ((TextView) holder.itemView).setText((String) mObjects.get(position).getData());
    }
}
