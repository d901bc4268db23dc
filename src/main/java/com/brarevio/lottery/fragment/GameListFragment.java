/*
 * Fetches the matches of one game code, keeps the full answer in all and shows a league-filtered
 * copy in a pull-to-refresh list. Each successful loadData replaces all and calls show, which
 * rebuilds the rows from all and checkedLeagues. The filter round trip runs through the host
 * activity: showFilterWindow sends the league names and the chosen indices, and the activity later
 * passes the choice to updateFilterList, which filters locally without a new request.
 */
package com.brarevio.lottery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameMatchModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Response;

/**
 * The matches of one game ({@code Sporttrey320} 足球, {@code Sporttrey307} 篮球, {@code RQSPFu}
 * 北单, or {@code focus}, the followed matches) with a league filter: the filter screen lists the
 * leagues and hands back the chosen ones ({@link #updateFilterList}); none chosen shows all.
 */
public class GameListFragment extends Fragment {
    private static final String ARG_GAME_CODE = "game_code";
    /**
     * Last full server answer; filtering never changes it, so a new league choice needs no reload.
     */
    private final List<GameMatchModel> all = new ArrayList<>();
    /**
     * Short league names chosen in the filter; empty means no filter, so every match shows.
     */
    private final ArrayList<String> checkedLeagues = new ArrayList<>();
    private EasyRecyclerView listView;
    private RecyclerArrayAdapter<GameMatchModel> adapter;

    public static GameListFragment getInstance(String gameCode) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GAME_CODE, gameCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Falls back to an empty string when there are no arguments or no code under the key; that
     * value still goes to getGameList.
     */
    public String getGameCode() {
        return getArguments() == null ? "" : getArguments().getString(ARG_GAME_CODE, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recycler_view_base, container, false);
        listView = root.findViewById(R.id.erv_root);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the league, the match time and both team names joined as home VS away.
        adapter = new RecyclerArrayAdapter<GameMatchModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent, R.layout.item_game_match);
            }

            @Override
            public void OnBindViewHolder(BaseViewHolder holder, int position) {
                GameMatchModel m = mObjects.get(position);
                RecyclerViewHolder h = (RecyclerViewHolder) holder;
                h.setText(R.id.leagueTv, m.leagueChsShort);
                h.setText(R.id.timeTv, m.matchTime);
                h.setText(R.id.vsTv, m.homeChs + " VS " + m.awayChs);
            }
        };
        listView.setAdapter(adapter);
        TextView empty = (TextView) inflater.inflate(R.layout.view_load_empty, listView, false);
        empty.setText("暂无比赛");
        listView.setEmptyView(empty);
        listView.getSwipeToRefresh().setEnabled(true);
        // A pull reloads from the server; checkedLeagues is left alone, so the chosen leagues
        // still apply to the new answer.
        listView.getSwipeToRefresh().setOnRefreshListener(this::loadData);
        loadData();
        return root;
    }

    private void loadData() {
        NetworkService.INSTANCE.getNetworkServiceInterface().getGameList(getGameCode())
                .enqueue(new MyRetrofitCallback<BaseDataModel<List<GameMatchModel>>>() {
                    @Override
                    protected void responseSuccessful(Response<BaseDataModel<List<GameMatchModel>>> response) {
                        // The answer can arrive after the fragment has left its activity; without
                        // this check the views and getContext below would be used while detached.
                        if (!isAdded()) {
                            return;
                        }
                        listView.setRefreshing(false);
                        BaseDataModel<List<GameMatchModel>> body = response.body();
                        // A missing body, a status other than 0 or a null model counts as a data
                        // error; all and the shown rows keep their previous content.
                        if (body == null || body.status != 0 || body.model == null) {
                            ToastUtils.showDataError(getContext());
                            return;
                        }
                        Common.updateToken(body.addition);
                        all.clear();
                        all.addAll(body.model);
                        show();
                    }

                    @Override
                    protected void responseFail(Response<BaseDataModel<List<GameMatchModel>>> response) {
                        if (isAdded()) {
                            listView.setRefreshing(false);
                            ToastUtils.showNetwrong(getContext());
                        }
                    }
                });
    }

    /** Shows the matches of the chosen leagues (all when none is chosen). */
    private void show() {
        // Example: all holds A 英超, B 西甲, C 英超; with checkedLeagues [英超] shown is A and C, and with
        // it empty shown is A, B and C.
        List<GameMatchModel> shown = new ArrayList<>();
        for (GameMatchModel m : all) {
            if (checkedLeagues.isEmpty() || checkedLeagues.contains(m.leagueChsShort)) {
                shown.add(m);
            }
        }
        adapter.clear();
        adapter.addAll(shown);
        if (shown.isEmpty()) {
            listView.showEmpty();
        } else {
            listView.setAdapter(adapter);
        }
    }

    /**
     * The leagues of the loaded matches in order; {@code outIdx} gets the positions of the chosen
     * ones.
     */
    public ArrayList<String> getLeagueName(ArrayList<Integer> outIdx) {
        // The LinkedHashSet drops repeats and keeps first-seen order: leagues 英超, 西甲, 英超, 意甲 give
        // names 英超, 西甲, 意甲.
        ArrayList<String> names = new ArrayList<>(new LinkedHashSet<String>() {{
            for (GameMatchModel m : all) {
                add(m.leagueChsShort);
            }
        }});
        // Appends, without clearing outIdx, the position in names of each chosen league; with the
        // names above and checkedLeagues [意甲] it adds 2. A chosen league absent from the loaded
        // matches gets no index.
        for (int i = 0; i < names.size(); i++) {
            if (checkedLeagues.contains(names.get(i))) {
                outIdx.add(i);
            }
        }
        return names;
    }

    /** Opens the league filter; its answer comes back to the main screen (request 1000). */
    public void showFilterWindow() {
        ArrayList<Integer> checked = new ArrayList<>();
        Intent intent = new Intent(getActivity(), GameFilterActivity.class);
        intent.putStringArrayListExtra("game_name", getLeagueName(checked));
        intent.putIntegerArrayListExtra("integer", checked);
        // Started from the activity rather than the fragment, so the answer reaches the activity's
        // onActivityResult under 1000; call only while attached, since getActivity is used
        // directly.
        getActivity().startActivityForResult(intent, 1000);
    }

    /** Shows only the matches of {@code filterList}'s leagues. */
    public void updateFilterList(ArrayList<String> filterList) {
        // Replaces the whole choice; a null list clears it, so every match shows again.
        checkedLeagues.clear();
        if (filterList != null) {
            checkedLeagues.addAll(filterList);
        }
        show();
    }
}
