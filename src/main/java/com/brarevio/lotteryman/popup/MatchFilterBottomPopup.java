/*
 * Bottom popup that filters matches by league, showing SseMatchBean entries in a four-column grid,
 * each with a selected flag. onCreate seeds each bean's flag from selectedLeagues, writing
 * directly onto the caller's beans. The all, invert and five-league shortcut buttons rewrite the
 * flags on the adapter's data in place and refresh the grid. OK collects the league names of the
 * selected beans, hands them to LeaguesSelectListener, and then dismisses. The close icon
 * dismisses without reporting.
 */
package com.brarevio.lotteryman.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import popupadapter.LeaguePopupAdapter;

public class MatchFilterBottomPopup extends BottomPopupView {
    private final List<SseMatchBean> matches;
    private final String type;
    private final List<String> selectedLeagues;
    private final LeaguesSelectListener listener;
    private LeaguePopupAdapter matchAdapter;

    public MatchFilterBottomPopup(@NonNull Context context, List<SseMatchBean> matches, String type, List<String> selectedLeagues, LeaguesSelectListener listener) {
        super(context);
        this.matches = matches;
        this.type = type;
        this.selectedLeagues = selectedLeagues;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.dialog_match_filter_popup);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The five-league shortcut is visible only when ParamType.isFootBall(type) holds; the same
        // test picks the league name getter everywhere below.
        findViewById(R.id.tv_action_major_league).setVisibility(ParamType.isFootBall(type) ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.m_list_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(matchAdapter = new LeaguePopupAdapter(type));
        // A null or empty selectedLeagues means every league starts selected. Otherwise a bean is
        // selected only if its league name is in the list. Example: selectedLeagues [英超] with
        // beans 英超 and 德甲 leaves only the first one selected.
        if (selectedLeagues == null || selectedLeagues.isEmpty()) {
            for (SseMatchBean match : matches) {
                match.setSelectedMatchType(true);
            }
        } else {
            for (SseMatchBean match : matches) {
                // Football compares getLeagueChsShort and other types compare getLeagueChs, so
                // selectedLeagues must hold names of the matching kind or nothing will be
                // selected.
                String matchName = ParamType.isFootBall(type) ? match.getLeagueChsShort() : match.getLeagueChs();
                match.setSelectedMatchType(selectedLeagues.contains(matchName));
            }
        }
        matchAdapter.setList(matches);
        findViewById(R.id.iv_close).setOnClickListener(v1 -> dismiss());
        findViewById(R.id.tv_action_major_league).setOnClickListener(v -> {
            // The beans whose league name equals one of these five strings become selected, and
            // every other bean is deselected; the comparison uses the same name getter as the
            // seeding step.
            List<String> majors = new ArrayList<>();
            majors.add("英超");
            majors.add("德甲");
            majors.add("西甲");
            majors.add("意甲");
            majors.add("法甲");


            List<SseMatchBean> list = matchAdapter.getData();
            for (SseMatchBean bean : list) {
                String league = ParamType.isFootBall(type) ? bean.getLeagueChsShort() : bean.getLeagueChs();
                bean.setSelectedMatchType(majors.contains(league));
            }
            matchAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_action_all).setOnClickListener(v -> {
            List<SseMatchBean> list = matchAdapter.getData();
            for (SseMatchBean bean : list) {
                bean.setSelectedMatchType(true);
            }
            matchAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_action_reverse).setOnClickListener(v -> {
            List<SseMatchBean> list = matchAdapter.getData();
            for (SseMatchBean bean : list) {
                // Each flag is flipped, so selected A and unselected B become unselected A and
                // selected B.
                bean.setSelectedMatchType(!bean.isSelectedMatchType());
            }
            matchAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_action_ok).setOnClickListener(v -> {
            // The selection is read back from the adapter's data and reported in grid order; with
            // no listener, OK only dismisses. If nothing is selected, the listener gets an empty
            // list, and passing that list back in makes the next open start with everything
            // selected.
            if (listener != null) {
                List<String> selectedList = new ArrayList<>();
                List<SseMatchBean> list = matchAdapter.getData();
                for (SseMatchBean bean : list) {
                    if (bean.isSelectedMatchType()) {
                        selectedList.add(ParamType.isFootBall(type) ? bean.getLeagueChsShort() : bean.getLeagueChs());
                    }
                }
                listener.onSelect(selectedList);
            }
            dismiss();
        });
    }

    public interface LeaguesSelectListener {
        void onSelect(List<String> selectedList);
    }
}
