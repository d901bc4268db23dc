/*
 * Shows a part-shadow popup that reuses the popup_match_date layout and lists the given matches in
 * reverse order, with the date and issue strings handed to the adapter. A tap passes the row
 * position and that match's short issue from getSfcShortIssue to the listener, then dismisses.
 * Without a listener, taps do nothing and the popup stays open.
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

import adapter.MatchIssueAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchIssuePopupView extends PartShadowPopupView {

    private final List<SseMatchBean> matches;
    private OnIssueClickListener issueClickListener;

    String date;
    String issue;

    public MatchIssuePopupView(@NonNull Context context, @NonNull List<SseMatchBean> matches, String date,String issue) {
        super(context);
        this.matches = matches;
        this.date = date;
        this.issue = issue;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<SseMatchBean, BaseViewHolder> matchIssueAdapter = new MatchIssueAdapter(date,issue);
        rv.setAdapter(matchIssueAdapter);
        // The reversed copy leaves the caller's list untouched; for matches a, b, c the rows read
        // c, b, a.
        List<SseMatchBean> matches1 = new ArrayList<>();
        for (int i = matches.size() - 1; i >= 0 ; i--) {
            matches1.add(matches.get(i));
        }
        matchIssueAdapter.setNewInstance(matches1);
        matchIssueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (issueClickListener != null) {
                    SseMatchBean date = (SseMatchBean) adapter.getData().get(position);
                    // The position counts in the reversed list, so position 0 is the caller's last
                    // match.
                    issueClickListener.onIssueClick(position,date.getSfcShortIssue());
                    dismiss();
                }
            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_date;
    }


    public void setOnIssueClickListener(OnIssueClickListener listener) {
        this.issueClickListener = listener;
    }

    public interface OnIssueClickListener {
        /**
         * issue is the tapped match's short issue string, passed as is.
         */
        void onIssueClick(int position, String issue);
    }
}
