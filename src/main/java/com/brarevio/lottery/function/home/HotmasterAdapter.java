package com.brarevio.lottery.function.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The digit page's hot-master grid: avatar, name and record of each expert; a tap opens the
 * expert's record for this game.
 */
public class HotmasterAdapter extends BaseAdapter {
    private final List<HotmasterModel> items = new ArrayList<>();
    private final GameModel gameModel;

    public HotmasterAdapter(List<HotmasterModel> items, GameModel gameModel) {
        this.items.addAll(items);
        this.gameModel = gameModel;
    }

    public void replaceAll(List<HotmasterModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public HotmasterModel getItem(int position) {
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
        HotmasterModel m = items.get(position);
        ((TextView) view.findViewById(R.id.nameTv)).setText(m.nickname);
        TextView remark = view.findViewById(R.id.remarkTv);
        remark.setText(m.remark);
        ImageLoaderUtil.loadCircleImage(parent.getContext(), m.avatar, R.drawable.avatar_place_holder,
                (ImageView) view.findViewById(R.id.iconIv));
        view.setOnClickListener(v -> Common.startMasterRecord(v.getContext(), m.memberid, gameModel.gameCode));
        return view;
    }
}
