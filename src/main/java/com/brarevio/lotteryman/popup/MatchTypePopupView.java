/*
 * Centered popup that shows leagues in a four-column grid and lets the user mark them as selected.
 * It offers a five-league shortcut, select all and invert. D() wires the buttons first. Next,
 * bindAdapter seeds each SseMatchBean's flag from selectedMatches and hands matches to a
 * LeaguePopupAdapter. Finally, D() shows the shortcut button unless ParamType.isBasketBall(type)
 * holds. Every button edits flags on the adapter's data in place and refreshes the grid, while OK
 * and cancel both call q().
 */
package com.brarevio.lotteryman.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import popupadapter.LeaguePopupAdapter;


public class MatchTypePopupView extends CenterPopupView {
    List<SseMatchBean> matches;
    /**
     * selectedMatches is compared with matches by league name, not by object identity.
     */
    List<SseMatchBean> selectedMatches;

    private LeaguePopupAdapter typeAdapter;
    /**
     * type decides which league-name getter is compared and whether the shortcut button is shown.
     */
    private String type;

    protected MatchTypePopupView() {
        super(null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_lq_league_filter;
    }

    /**
     * getMaxHeight, getMaxWidth and getPopupAnimator only return the superclass values.
     */
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void D() {
        super.D();
        bindClickListeners();
        bindAdapter();

        // The shortcut button is hidden only for basketball, so every other type shows it, unlike
        // MatchFilterBottomPopup, which shows it only for football.
        TextView tvAction = findViewById(R.id.tv_action_major_league);
        if (ParamType.isBasketBall(type)) {
            tvAction.setVisibility(GONE);
        } else {
            tvAction.setVisibility(VISIBLE);
        }
    }

    /**
     * matches 是所有的联赛，selectedMatches 是选中的一些联赛
     */
    private void bindAdapter() {
        RecyclerView recyclerView = findViewById(R.id.m_list_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(typeAdapter = new LeaguePopupAdapter(type));

        // Equal list sizes are treated as everything being selected, so all flags are set true
        // without comparing names; for example, 10 leagues with 10 selected marks all 10. With
        // different sizes, only leagues whose name appears in selectedMatches are set true, and
        // the rest keep whatever flag they already had.
        if (matches.size() != selectedMatches.size()) {
            for (int i1 = 0; i1 < matches.size(); i1++) {
                SseMatchBean match1 = matches.get(i1);
                // Football compares getLeagueChsShort on both sides, and any other type compares
                // getLeagueChs.
                String matchName1 = ParamType.isFootBall(type) ? match1.getLeagueChsShort() : match1.getLeagueChs();

                for (int i2 = 0; i2 < selectedMatches.size(); i2++) {
                    SseMatchBean selectMatch = selectedMatches.get(i2);
                    String matchName2 = ParamType.isFootBall(type) ? selectMatch.getLeagueChsShort() : selectMatch.getLeagueChs();
                    // The break stops at the first name match, so duplicate names in
                    // selectedMatches mark a league only once.
                    if (matchName1.equals(matchName2)) {
                        matches.get(i1).setSelectedMatchType(true);
                        break;
                    }
                }
            }
        } else {
            for (SseMatchBean match : matches) {
                match.setSelectedMatchType(true);
            }
        }
        // The flags are set before matches reaches the adapter, so the grid's first draw already
        // shows the seeded selection.
        typeAdapter.setNewInstance(matches);
    }

    /**
     * Every action below works on typeAdapter.getData(), so the buttons depend on bindAdapter
     * having created typeAdapter. D() wires these listeners first, but no click can be handled
     * before D() returns.
     */
    private void bindClickListeners() {
        findViewById(R.id.tv_action_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q();
            }
        });

        findViewById(R.id.tv_action_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK and cancel both only call q() and pass nothing back; the edited flags stay on
                // the beans.
                q();
            }
        });

        findViewById(R.id.tv_action_major_league).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same five-name list as in MatchFilterBottomPopup: leagues with these
                // names become selected, and all others are deselected.
                List<String> majors = new ArrayList<>();
                majors.add("英超");
                majors.add("德甲");
                majors.add("西甲");
                majors.add("意甲");
                majors.add("法甲");

                List<SseMatchBean> list = typeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    SseMatchBean bean = list.get(i);
                    String league = ParamType.isFootBall(type) ? bean.getLeagueChsShort() : bean.getLeagueChs();
                    // For types other than football, the name from getLeagueChs is compared, so a
                    // league is selected only if that name equals one of the five strings.
                    typeAdapter.getData().get(i).setSelectedMatchType(majors.contains(league));
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_action_reverse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SseMatchBean> list = typeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    SseMatchBean bean = list.get(i);
                    boolean selected = bean.isSelectedMatchType();
                    // Each flag is inverted, so with three leagues where only the first is
                    // selected, the second and third become selected and the first does not.
                    typeAdapter.getData().get(i).setSelectedMatchType(!selected);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_action_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SseMatchBean> list = typeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Every flag is set true, whatever its previous value.
                    typeAdapter.getData().get(i).setSelectedMatchType(true);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnConfirmListener(TypeConfirmListener listener) {

    }

    public interface TypeConfirmListener {

    }
}
