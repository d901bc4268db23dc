/*
 * Shows a centered popup with a four-column grid of matches used as a league filter. Selection is
 * stored on the SseMatchBean objects themselves, and the adapter is given the caller's matches
 * list, so every toggle changes the caller's beans in place. onCreate wires the buttons before
 * setupMatches creates the adapter; this works only because the click handlers read typeAdapter
 * when clicked, after onCreate returns. Confirm sends the league names of the selected items.
 * Matches are compared by short league name for football and by full league name otherwise.
 */
package com.pririrex.daren.popup;

import adapter.MatchTypeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;

import java.util.ArrayList;
import java.util.List;

public class MatchTypePopupView extends CenterPopupView {

    List<SseMatchBean> matches;
    /**
     * Earlier selection, read only in setupMatches to seed the flags; this popup never updates it.
     */
    List<SseMatchBean> selectedMatches;
    private final String gameType;
    private MatchTypeAdapter typeAdapter;
    private OnConfirmListener confirmListener;

    public MatchTypePopupView(@NonNull Context context, @NonNull List<SseMatchBean> matches, String gameType, List<SseMatchBean> selectedMatches) {
        super(context);
        this.matches = matches;
        this.gameType = gameType;
        this.selectedMatches = selectedMatches;
    }


    private void setupMatches() {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        typeAdapter = new MatchTypeAdapter(gameType);
        rv.setAdapter(typeAdapter);
        //匹配选中的赛事
        if (matches.size() != selectedMatches.size()) {
            // Reached only when the counts differ. Each match is cleared, then set if its league
            // name equals any selected match's name; with matches A, B, C and selected B, only B
            // ends up selected.
            for (int i = 0; i < matches.size(); i++) {
                SseMatchBean match = matches.get(i);
                match.setSelectedMatchType(false);
                String name = ParamType.isFootBall(gameType) ? match.getLeagueChsShort() : match.getLeagueChs();
                for (int j = 0; j < selectedMatches.size(); j++) {
                    SseMatchBean selectedMatch = selectedMatches.get(j);
                    String selectedName = ParamType.isFootBall(gameType) ? selectedMatch.getLeagueChsShort() : selectedMatch.getLeagueChs();
                    if (name.equals(selectedName)) {
                        matches.get(i).setSelectedMatchType(true);
                        break;
                    }
                }
            }
        } else {
            // Equal sizes are taken to mean everything is selected, for example ten matches and
            // ten selected, so no names are compared.
            for (SseMatchBean match : matches) {
                match.setSelectedMatchType(true);
            }
        }
        typeAdapter.setNewInstance(matches);
    }

    private void setupButtons() {
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Adds one entry per selected item, so two selected matches in the same league
                    // add that name twice.
                    List<String> selectedMatch = new ArrayList<>();
                    for (int i = 0; i < typeAdapter.getData().size(); i++) {
                        if (typeAdapter.getData().get(i).isSelectedMatchType()) {
                            selectedMatch.add(ParamType.isFootBall(gameType)?typeAdapter.getData().get(i).getLeagueChsShort():typeAdapter.getData().get(i).getLeagueChs());
                        }
                    }
                    confirmListener.onConfirm(selectedMatch);
                }
                dismiss();
            }
        });
        TextView tv_five_match = findViewById(R.id.tv_five_match);
        tv_five_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects exactly the matches whose league name is one of these five fixed names
                // and clears all others, replacing any earlier selection.
                List<String> fiveMatch = new ArrayList<>();
                fiveMatch.add("英超");fiveMatch.add("德甲");fiveMatch.add("西甲");fiveMatch.add("意甲");fiveMatch.add("法甲");
                List<SseMatchBean> matches = typeAdapter.getData();
                for (int i = 0; i < matches.size(); i++) {
                    SseMatchBean sseMatchBean = matches.get(i);
                    String value = ParamType.isFootBall(gameType)?sseMatchBean.getLeagueChsShort():sseMatchBean.getLeagueChs();
                    typeAdapter.getData().get(i).setSelectedMatchType(fiveMatch.contains(value));
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
        TextView tv_inverse_select = findViewById(R.id.tv_inverse_select);
        tv_inverse_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SseMatchBean> matches = typeAdapter.getData();
                for (int i = 0; i < matches.size(); i++) {
                    SseMatchBean sseMatchBean = matches.get(i);
                    // Flips each item, so pressing twice restores the previous state.
                    boolean inverse = !sseMatchBean.isSelectedMatchType();
                    typeAdapter.getData().get(i).setSelectedMatchType(inverse);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        TextView tv_all_select = findViewById(R.id.tv_all_select);
        tv_all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SseMatchBean> matches = typeAdapter.getData();
                for (int i = 0; i < matches.size(); i++) {
                    typeAdapter.getData().get(i).setSelectedMatchType(true);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Handlers set here use typeAdapter only when clicked, so it may still be null at this
        // point; setupMatches assigns it next.
        setupButtons();
        setupMatches();
        TextView tv_five_match = findViewById(R.id.tv_five_match);
        // The five-league shortcut is hidden for basketball and shown for every other game type.
        if (ParamType.isBasketBall(gameType)) {
            tv_five_match.setVisibility(View.GONE);
        }else {
            tv_five_match.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_type;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
    /**
     * Receives the selected league names when confirm is pressed with a listener set; the popup
     * dismisses either way.
     */
    public interface OnConfirmListener {
        void onConfirm(List<String> matches);
    }


}
