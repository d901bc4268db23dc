/*
 * Bottom sheet that lists issues from matches in reverse order, while the highlight and the
 * reported index stay in the original list's positions. onCreate builds a reversed copy of
 * matches. It converts selectedIndex into the copy's positions for CurrentIssueAdapter. On a tap
 * it converts the row position back, then calls IssueSelectListener with that index and the row's
 * getSfcShortIssue(). The close icon dismisses without reporting.
 */
package com.brarevio.lotteryman.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.lxj.xpopup.core.BottomPopupView;

import page.match.adapter.CurrentIssueAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前期次底部弹框
 */

public class MatchIssueBottomPopup extends BottomPopupView {
    private List<SseMatchBean> matches;
    private int selectedIndex;
    private String type;
    private CurrentIssueAdapter issueAdapter;

    private IssueSelectListener listener;

    public MatchIssueBottomPopup(@NonNull Context context, List<SseMatchBean> matches, int selectedIndex, String type, IssueSelectListener listener) {
        super(context);
        this.matches = matches;
        this.selectedIndex = selectedIndex;
        this.type = type;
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
        List<SseMatchBean> list = new ArrayList<>();
        for (int i = matches.size() - 1; i >= 0; i--) {
            list.add(matches.get(i));
        }

        // An out-of-range selectedIndex becomes -1, meaning no highlight. Otherwise the row is
        // size - 1 - selectedIndex; for example, size 5 and selectedIndex 1 gives row 3 of the
        // reversed list.
        int index = selectedIndex >= 0 && selectedIndex < matches.size() ? matches.size() - 1 - selectedIndex : -1;
        recyclerView.setAdapter(issueAdapter = new CurrentIssueAdapter(list, index, type));

        issueAdapter.setOnItemClickListener((a, v1, postion) -> {
            if (listener != null) {
                // This reverses the mapping: with 5 matches, tapping row 3 reports original index
                // 1, and list.get(3) is the same bean as matches.get(1). Without a listener, a tap
                // only dismisses.
                int index1 = matches.size() - 1 - postion;
                listener.onSelect(index1, list.get(postion).getSfcShortIssue());
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v1 -> dismiss());
    }

    public interface IssueSelectListener {
        void onSelect(int index, String issue);
    }
}
