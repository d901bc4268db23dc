/*
 * Binds each HotmasterModel into an item_icon_name cell: nickname, remark and a circle-cropped
 * avatar, with a tap handing the member id and this adapter's game code to
 * Common.startMasterRecord.
 */
package com.brarevio.lottery.function.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.BindingListAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;

import java.util.List;

/**
 * The digit page's hot-master grid: avatar, name and record of each expert; a tap opens the
 * expert's record for this game.
 */
public class HotmasterAdapter extends BindingListAdapter<HotmasterModel> {
    /**
     * Supplies the game code for every tap in the grid.
     */
    private final GameModel gameModel;

    public HotmasterAdapter(List<HotmasterModel> items, GameModel gameModel) {
        super(R.layout.item_icon_name);
        this.gameModel = gameModel;
        // Items are set only after gameModel is stored, so no bind can run before it exists.
        setItems(items);
    }

    @Override
    public void bindItem(ViewHolder vh, HotmasterModel m) {
        ((TextView) vh.getView(R.id.nameTv)).setText(m.nickname);
        ((TextView) vh.getView(R.id.remarkTv)).setText(m.remark);
        ImageLoaderUtil.loadCircleImage(vh.getItemView().getContext(), m.avatar, R.drawable.avatar_place_holder,
                (ImageView) vh.getView(R.id.iconIv));
        // Set at each bind, so a reused cell opens its current expert.
        vh.getItemView().setOnClickListener(v -> Common.startMasterRecord(v.getContext(), m.memberid, gameModel.gameCode));
    }
}
