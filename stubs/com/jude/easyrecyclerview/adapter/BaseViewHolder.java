package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for EasyRecyclerView's row holder (the library is not available here). A
 * {@link RecyclerArrayAdapter} hands each row's item to {@link #setData}.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Binds the row's item; rows that bind themselves leave it as it is.
     */
    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
