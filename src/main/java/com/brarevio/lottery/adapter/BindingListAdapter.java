package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are one layout; subclasses fill a row in {@link #bindItem}.
 */
public abstract class BindingListAdapter<T> extends BaseAdapter {
    private final int layoutRes;
    private final List<T> items = new ArrayList<>();

    /** Rows are inflated in the list's own context, which {@code context} is. */
    public BindingListAdapter(Context context, int layoutRes) {
        this(layoutRes);
    }

    protected BindingListAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public abstract void bindItem(ViewHolder vh, T item);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Shows {@code list} in place of the current rows. */
    public void replaceAll(List<T> list) {
        setItems(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        bindItem((ViewHolder) convertView.getTag(), getItem(position));
        return convertView;
    }
}
