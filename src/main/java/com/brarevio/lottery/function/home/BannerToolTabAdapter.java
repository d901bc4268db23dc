/*
 * Each BannerTab is bound into a shared icon-and-name cell; its img goes through ImageLoaderUtil
 * and its link, with the common parameters added, is what a tap opens.
 */
package com.brarevio.lottery.function.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.BindingListAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

/**
 * The home tool grid: icon and name of each entry; a tap opens the entry's page.
 */
public class BannerToolTabAdapter extends BindingListAdapter<BannerTab> {
    private final GameModel gameModel;

    public BannerToolTabAdapter(ArrayList<BannerTab> items, GameModel gameModel) {
        // The cell layout is fixed here; items are set after gameModel is stored.
        super(R.layout.item_icon_name);
        this.gameModel = gameModel;
        setItems(items);
    }

    @Override
    public void bindItem(ViewHolder vh, BannerTab tab) {
        ((TextView) vh.getView(R.id.nameTv)).setText(tab.name);
        ImageLoaderUtil.loadImage(vh.getItemView().getContext(), tab.img, (ImageView) vh.getView(R.id.iconIv));
        // The listener is set at every bind, so a reused cell always opens its current tab's link.
        vh.getItemView().setOnClickListener(v -> CommonOpenBrowserUtil.openActivity(v.getContext(), Common.urlAddCommonParameter(tab.link)));
    }
}
