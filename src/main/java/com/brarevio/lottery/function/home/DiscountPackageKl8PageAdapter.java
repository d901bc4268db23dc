/*
 * Each page's data is a DiscountPackageModel inside a RecyclerViewBaseModel; binding fills the
 * nickname and the joined award lines and sets a tap that opens the package under one fixed game
 * code.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.view.ViewGroup;

import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * 快乐8's discount packages as a pager: one page per package with the expert and its recent hits;
 * a tap opens the package.
 */
public class DiscountPackageKl8PageAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public DiscountPackageKl8PageAdapter(Context context, ArrayList<RecyclerViewBaseModel> datas) {
        // Copies the given list, so later changes to the caller's list don't change the pages.
        super(context, new ArrayList<>(datas));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, R.layout.item_discount_package_page);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerViewHolder h = (RecyclerViewHolder) holder;
        DiscountPackageModel p = (DiscountPackageModel) mObjects.get(position).getData();
        h.setText(R.id.nicknameTv, p.nickname);
        // Award lines are joined with newlines, so a and b become two lines; a null list shows
        // empty text.
        h.setText(R.id.tvRemark, p.getAwardlist() == null ? "" : android.text.TextUtils.join("\n", p.getAwardlist()));
        // The same game code string goes with every page; only the member id differs.
        h.itemView.setOnClickListener(v -> CommonOpenBrowserUtil.toDiscountPackage(v.getContext(), "KuaiLeBa_x10", p.getMemberid()));
    }
}
