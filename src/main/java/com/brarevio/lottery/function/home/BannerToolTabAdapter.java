package com.brarevio.lottery.function.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tool grid: icon and name of each entry; a tap opens the entry's page.
 */
public class BannerToolTabAdapter extends BaseAdapter {
    private final List<BannerTab> items = new ArrayList<>();
    private final GameModel gameModel;

    public BannerToolTabAdapter(ArrayList<BannerTab> items, GameModel gameModel) {
        this.items.addAll(items);
        this.gameModel = gameModel;
    }

    public void replaceAll(ArrayList<BannerTab> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BannerTab getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_name, parent, false);
        BannerTab tab = items.get(position);
        ((TextView) view.findViewById(R.id.nameTv)).setText(tab.name);
        ImageLoaderUtil.loadImage(parent.getContext(), tab.img, (ImageView) view.findViewById(R.id.iconIv));
        view.setOnClickListener(v -> CommonOpenBrowserUtil.openActivity(v.getContext(), Common.urlAddCommonParameter(tab.link)));
        return view;
    }
}
