package com.pririrex.daren.page.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.HomeChildSchemeBean;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.view.StrikeTextView;

import java.util.Collections;

/**
 * The scheme part of a sport scheme row (layout_base_scheme), the sport counterpart of
 * LayoutDigitSchemeContentView: the scheme's title, game, closing time and price
 * (item_home_scheme_content).
 */
public class LayoutSchemeContentView extends RecyclerView {

    public LayoutSchemeContentView(@NonNull Context context) {
        this(context, null);
    }

    public LayoutSchemeContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    /**
     * A tap goes on to the row around it, whose click opens the expert: the one scheme here never
     * scrolls and has no click of its own.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    public void setData(HomeChildSchemeBean scheme, ParamType paramType) {
        setAdapter(new BaseQuickAdapter<HomeChildSchemeBean, BaseViewHolder>(R.layout.item_home_scheme_content,
                Collections.singletonList(scheme)) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HomeChildSchemeBean item) {
                LayoutSchemeTitleView title = holder.getView(R.id.layout_scheme_title);
                title.setTitle(item.getTitle());
                holder.setText(R.id.tvGameName, paramType.getParamCn());
                holder.setText(R.id.tvCommitTime, item.getFinishTime());
                holder.setText(R.id.tvPrice, String.valueOf(item.getPrice()));
                StrikeTextView initialPrice = holder.getView(R.id.tvInitialPrice);
                initialPrice.setText(String.valueOf(item.getOriginalPrice()));
                initialPrice.setStrikeThrough(true);
            }
        });
    }
}
