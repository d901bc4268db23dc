/*
 * Part-shadow popup that shows matches in reverse order through an IssuePopupAdapter built with
 * gameType and issueType. D() sets up a vertical RecyclerView. It then copies matches back to
 * front into a new list and gives that copy to the adapter, so the field's own order is not
 * changed.
 */
package com.brarevio.lotteryman.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

import popupadapter.IssuePopupAdapter;


public class MatchIssuePopupView extends PartShadowPopupView {
    private List<SseMatchBean> matches;
    String gameType;
    String issueType;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_match_date_select;
    }

    @Override
    protected void D() {
        super.D();
        RecyclerView recyclerView = findViewById(R.id.m_list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both type strings are read only here, when the adapter is built; changing the fields
        // afterwards does not reach this adapter.
        BaseQuickAdapter<SseMatchBean, BaseViewHolder> adapter = new IssuePopupAdapter(gameType, issueType);
        recyclerView.setAdapter(adapter);

        List<SseMatchBean> newMatches = new ArrayList<>();
        // Reversal example: [A, B, C] is shown as C, B, A; an empty matches list yields an empty
        // list.
        for (int i = matches.size() - 1; i >= 0; i--) {
            newMatches.add(matches.get(i));
        }
        adapter.setNewInstance(newMatches);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }

    public void setOnIssueClickListener(IssueClickListener listener) {

    }

    public interface IssueClickListener {

    }
}
