/*
 * Shows each GameModel's gameName in a plain TextView row. Rows are reused when possible and
 * otherwise built by MatchListAdapter.row. setData swaps in the caller's list and the chosen
 * index; setSelected only moves the red highlight.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;

import java.util.ArrayList;

/**
 * The games of the post editor's game drop-down; the chosen one shows in red.
 */
public class GameListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<GameModel> games = new ArrayList<>();
    /**
     * Index of the chosen game. It is not range-checked: a value outside 0..count-1 leaves every
     * row grey.
     */
    private int selected;

    public GameListAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<GameModel> games, int selected) {
        this.games = games;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public GameModel getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; otherwise a fresh styled row is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : MatchListAdapter.row(context);
        row.setText(getItem(position).gameName);
        row.setTextColor(position == selected ? Color.parseColor("#FFE03E3F") : Color.parseColor("#FF333333"));
        return row;
    }
}
