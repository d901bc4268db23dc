/*
 * Bottom sheet that lists match dates from the given SseMatchBean list in the order received.
 * selectedIndex is handed to MatchDateAdapter as the initial highlight. Picking a row reports its
 * position and bean to DateSelectListener and then dismisses. The close icon dismisses without
 * reporting.
 */
package com.brarevio.lotteryman.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.lxj.xpopup.core.BottomPopupView;

import page.match.adapter.MatchDateAdapter;

import java.util.List;

/**
 * 比赛日期底部弹框
 */

public class MatchDateBottomPopup extends BottomPopupView {
    private List<SseMatchBean> matches;
    private int selectedIndex;
    private MatchDateAdapter adapter;
    private DateSelectListener listener;

    public MatchDateBottomPopup(@NonNull Context context, List<SseMatchBean> matches, int selectedIndex, DateSelectListener listener) {
        super(context);
        this.matches = matches;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.dialog_date_bottom_popup);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.m_list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MatchDateAdapter(matches, selectedIndex));
        // position is used directly as an index into matches, so the adapter must keep that list's
        // order. listener may be null, and dismiss() still runs.
        adapter.setOnItemClickListener((a, v1, postion) -> {
            if (listener != null)
                listener.onSelect(postion, matches.get(postion));
            dismiss();
        });
        // Closing through the icon never calls the listener, so the caller's selection stays as it
        // was.
        findViewById(R.id.iv_close).setOnClickListener(v1 -> dismiss());
    }

    /**
     * Receives the tapped row's position and the SseMatchBean at that same position in the list
     * passed to the constructor.
     */
    public interface DateSelectListener {
        void onSelect(int position, SseMatchBean match);
    }
}
