/*
 * Each row's data is a NewsBriefModel; binding sets the title and expert name and hands the whole
 * model to Common.intoArticleDetail on tap.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.view.ViewGroup;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * The sport page's daily recommendations: title and expert of each post, side by side; a tap opens
 * the post.
 */
public class HomeDailyRecommendAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public HomeDailyRecommendAdapter(Context context, ArrayList<RecyclerViewBaseModel> datas) {
        // Copies the given list, so later changes to the caller's list don't alter the rows.
        super(context, new ArrayList<>(datas));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, R.layout.item_daily_recommend);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        // Every row's data must be a NewsBriefModel.
        NewsBriefModel n = (NewsBriefModel) mObjects.get(position).getData();
        h.setText(R.id.titleTv, n.title);
        h.setText(R.id.nicknameTv, n.nickname);
        // The whole model is passed, not an id, so the detail call receives the row's post object
        // itself.
        h.itemView.setOnClickListener(v -> Common.intoArticleDetail(v.getContext(), n));
    }
}
