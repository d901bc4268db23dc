/*
 * Caches each row view looked up by id in a SparseArray, so findViewById runs once per id.
 */
package com.brarevio.lottery.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of one list row, looked up once by id.
 */
public class ViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id is stored as null and therefore searched again on each call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
