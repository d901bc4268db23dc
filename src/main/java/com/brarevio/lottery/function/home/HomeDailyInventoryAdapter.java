/*
 * Each row's data is a HotmasterModel; binding sets nickname and remark, loads the avatar cropped
 * to a circle, and ties a tap to the expert's record under the adapter's game.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.view.ViewGroup;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * The sport page's daily lists (库存榜, 中奖榜): avatar, name and record of each expert; a tap opens
 * the expert's record.
 */
public class HomeDailyInventoryAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    /**
     * Its gameCode is sent with every tap; it is read when the tap happens, not stored per row.
     */
    private final GameModel gameModel;

    public HomeDailyInventoryAdapter(Context context, ArrayList<RecyclerViewBaseModel> datas, GameModel gameModel) {
        // Copies the given list, so the caller's later changes don't reach the rows.
        super(context, new ArrayList<>(datas));
        this.gameModel = gameModel;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the item_icon_name cell with the home grids.
        return new RecyclerViewHolder(parent, R.layout.item_icon_name);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        HotmasterModel m = (HotmasterModel) mObjects.get(position).getData();
        h.setText(R.id.nameTv, m.nickname);
        h.setText(R.id.remarkTv, m.remark);
        ImageLoaderUtil.loadCircleImage(getContext(), m.avatar, R.drawable.avatar_place_holder, h.getImageView(R.id.iconIv));
        h.itemView.setOnClickListener(v -> Common.startMasterRecord(v.getContext(), m.memberid, gameModel.gameCode));
    }
}
