/*
 * Shows a part-shadow popup listing the given matches in reverse order, with the date string
 * handed to the adapter. A tap reports the row position and that match's data platform id to the
 * listener, then dismisses. setOnDateClickListener must be called before the user taps: with no
 * listener, taps do nothing and the popup stays open.
 */
package com.pririrex.daren.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;

import adapter.MatchDateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchDatePopupView extends PartShadowPopupView {

    private final List<SseMatchBean> matches;
    private OnDateClickListener dateClickListener;

    String date;

    public MatchDatePopupView(@NonNull Context context, @NonNull List<SseMatchBean> matches, String date) {
        super(context);
        this.matches = matches;
        this.date = date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<SseMatchBean, BaseViewHolder> matchDateAdapter = new MatchDateAdapter(date);
        rv.setAdapter(matchDateAdapter);
        // Builds a reversed copy so the caller's list keeps its order; with three matches, row 0
        // shows matches.get(2).
        List<SseMatchBean> matches1 = new ArrayList<>();
        for (int i = matches.size() - 1; i >= 0 ; i--) {
            matches1.add(matches.get(i));
        }
        matchDateAdapter.setNewInstance(matches1);
        matchDateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (dateClickListener != null) {
                    SseMatchBean date = (SseMatchBean) adapter.getData().get(position);
                    // The position counts in the reversed list, not the caller's, so it cannot
                    // index matches directly.
                    dateClickListener.onDateClick(position,date.getDataPlatformMatchId());
                    dismiss();
                }
            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_date;
    }


    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    public interface OnDateClickListener {
        /**
         * id comes from getDataPlatformMatchId of the tapped match.
         */
        void onDateClick(int position, int id);
    }
}
