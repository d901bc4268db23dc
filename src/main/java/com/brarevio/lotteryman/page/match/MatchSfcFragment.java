/*
 * Shows the matches of one issue, with a horizontal issue strip and a bottom popup as two ways to
 * pick the issue. initData asks the view model to load data, and the list is read back from
 * vm.finalSfcMatchBeanList when an UPDATE_MATCH_LIST_INFO or UPDATE_MATCH_LIST_INFO_NEW event
 * arrives with payload 0. The first event type works out the current issue again from the bean
 * flagged for location. The second keeps the user's selectedIssue. Picking an issue from either
 * picker filters that same list again through updateIssueData, and onResume and onPause turn the
 * view model's connection flag on and off.
 */
package com.brarevio.lotteryman.page.match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentMatchSfcBinding;
import com.pririrex.daren.databinding.LayoutEmptyViewBinding;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.page.match.vm.MatchViewModel;
import com.brarevio.lotteryman.popup.MatchIssueBottomPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import page.match.adapter.IssueSelectAdapter;
import page.match.adapter.SfcMatchAdapter;
import com.lxj.xpopup.XPopup;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseFragment, which supplies vm (the MatchViewModel), vb (the view binding), TAG and the
 * lifecycle and event hooks overridden below.
 */
public class MatchSfcFragment extends BaseFragment<MatchViewModel, FragmentMatchSfcBinding> {

    /**
     * Lists the matches of one issue, and its content is always replaced whole through
     * setNewInstance.
     */
    private SfcMatchAdapter mAdapter;
    /**
     * Game key read from the "param" argument in onAttach and turned into a game type in initData.
     */
    private String mGameEn;

    //期次列表，每期保留一条
    private List<SseMatchBean> matchIssueList = new ArrayList<>();
    /**
     * Horizontal issue strip filled from matchIssueList, so its selected position is an index into
     * that list.
     */
    private IssueSelectAdapter horizontalIssueAdapter;

    //当前期次
    private String currentIssue;
    //选择的期次
    private String selectedIssue;

    /**
     * Stores gameEn under the key "param", which onAttach reads back, so build the fragment
     * through this method for the argument to be there.
     */
    public static MatchSfcFragment newInstance(String gameEn) {
        MatchSfcFragment fragment = new MatchSfcFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", gameEn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the view model's beans whose short issue equals selectedIssue, in their original
     * order: walking backwards and inserting at index 0 turns [A1, B1, A2] with "A" into [A1, A2].
     * selectedIssue must be non-null because equals is called on it.
     */
    private void updateIssueData(String selectedIssue) {
        List<SseMatchBean> target = new ArrayList<>();
        for (int i = vm.finalSfcMatchBeanList.size() - 1; i >= 0; i--) {
            SseMatchBean bean = vm.finalSfcMatchBeanList.get(i);
            if (selectedIssue.equals(bean.getSfcShortIssue())) {
                target.add(0, bean);
            }
        }
        mAdapter.setNewInstance(target);
    }

    /**
     * Rebuilds the issue strip and picks the issue to show from the bean flagged by
     * isNeedLocationBean. If the list is empty, it returns early and leaves both adapters as they
     * were.
     */
    private void updateMatchData() {
        List<SseMatchBean> matchBeanList = vm.finalSfcMatchBeanList;
        if (matchBeanList.size() == 0) {
            return;
        }
        // Keeps the first bean of each distinct short issue, in order of first appearance: issues
        // [X, X, Y, X, Z] give one bean each for X, Y and Z.
        matchIssueList.clear();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < matchBeanList.size(); i++) {
            SseMatchBean bean = matchBeanList.get(i);
            if (!list.contains(bean.getSfcShortIssue())) {
                list.add(bean.getSfcShortIssue());
                matchIssueList.add(bean);
            }
        }

        horizontalIssueAdapter.setList(matchIssueList);
        List<SseMatchBean> step2 = new ArrayList<>();
        //获取当前期次，并选择
        for (int i = 0; i < matchBeanList.size(); i++) {
            SseMatchBean bean = matchBeanList.get(i);
            String sfcShortIssue = bean.getSfcShortIssue();
            // Only the first flagged bean counts. If no bean is flagged, currentIssue and
            // selectedIssue keep their earlier values, so on a first load currentIssue stays null
            // and the match list is set empty.
            if (bean.isNeedLocationBean()) {
                currentIssue = sfcShortIssue;
                selectedIssue = sfcShortIssue;
                horizontalIssueAdapter.setIssue(sfcShortIssue);
                // Finds the flagged issue's index in the deduplicated list so the strip highlights
                // and scrolls to the matching chip.
                for (int j = 0; j < matchIssueList.size(); j++) {
                    if (matchIssueList.get(j).getSfcShortIssue().equals(selectedIssue)) {
                        horizontalIssueAdapter.setSelectedPosition(j);
                        vb.rvDate.scrollToPosition(j);
                        break;
                    }
                }
                break;
            }
        }
        //筛选当前期次的赛事
        for (SseMatchBean bean : matchBeanList) {
            if (currentIssue != null && currentIssue.equals(bean.getSfcShortIssue())) {
                step2.add(bean);
            }
        }
        mAdapter.setNewInstance(step2);
    }

    /**
     * Same deduplication as updateMatchData, but it filters by the user's selectedIssue and does
     * not touch currentIssue or the strip's selected position, so a refresh keeps the user's
     * choice.
     */
    private void updateMatchDataNew() {
        List<SseMatchBean> matchBeanList = vm.finalSfcMatchBeanList;
        if (matchBeanList.size() == 0) {
            return;
        }
        matchIssueList.clear();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < matchBeanList.size(); i++) {
            SseMatchBean bean = matchBeanList.get(i);
            if (!list.contains(bean.getSfcShortIssue())) {
                list.add(bean.getSfcShortIssue());
                matchIssueList.add(bean);
            }
        }

        horizontalIssueAdapter.setList(matchIssueList);
        List<SseMatchBean> step2 = new ArrayList<>();
        //筛选所选期次的赛事
        for (SseMatchBean bean : matchBeanList) {
            if (selectedIssue != null && selectedIssue.equals(bean.getSfcShortIssue())) {
                step2.add(bean);
            }
        }
        mAdapter.setNewInstance(step2);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns no extras, so a ViewModel factory used for this fragment gets none of the
        // default creation data.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initData() {
        super.initData();
        // The result is not returned here, and the list is read from vm.finalSfcMatchBeanList when
        // an update event arrives.
        vm.getMatchInfoData(getActivity(), String.valueOf(ParamType.findGameType(mGameEn).getType()), 0);
        com.blankj.utilcode.util.LogUtils.iTag(TAG, "请求数据 十四场");
    }

    protected View initEmptyView() {
        LayoutEmptyViewBinding emptyViewBinding = LayoutEmptyViewBinding.inflate(getLayoutInflater());
        emptyViewBinding.tvEmpty.setText("暂无数据");
        return emptyViewBinding.getRoot();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The local currentIssue shadows the field, so a tap changes only selectedIssue and the
        // shown matches, and the field stays on the flagged issue.
        horizontalIssueAdapter.setOnItemClickListener((adapter, view, position) -> {
            horizontalIssueAdapter.setSelectedPosition(position);
            String currentIssue = horizontalIssueAdapter.getItem(position).getSfcShortIssue();
            selectedIssue = currentIssue;
            updateIssueData(currentIssue);
        });


        vb.ivDate.setOnClickListener(v -> {
            //弹出底部期次列表
            if (matchIssueList.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int currentChosenIssue = horizontalIssueAdapter.getSelectedPosition();
            // The popup gets the strip's selected index and the flagged currentIssue, and its
            // callback does what a strip tap does, then smooth-scrolls the strip to the chosen
            // chip.
            new XPopup.Builder(getContext()).asCustom(new MatchIssueBottomPopup(getContext(), matchIssueList, currentChosenIssue, currentIssue, (position, issue) -> {
                horizontalIssueAdapter.setSelectedPosition(position);
                vb.rvDate.smoothScrollToPosition(position);
                selectedIssue = issue;

                updateIssueData(issue);
            })).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        vb.rv.setLayoutManager(manager);
        mAdapter = new SfcMatchAdapter();
        mAdapter.setEmptyView(initEmptyView());
        vb.rv.setAdapter(mAdapter);
        // Built with currentIssue, which is still null on the first view, and updateMatchData sets
        // the issue later through setIssue.
        horizontalIssueAdapter = new IssueSelectAdapter(new ArrayList<>(), currentIssue);
        vb.rvDate.setAdapter(horizontalIssueAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the game key before the view is built, so initData can use it.
        if (getArguments() != null) {
            mGameEn = getArguments().getString("param");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // The payload must be an Integer because it is cast to int, and either update runs only
        // when it equals 0.
        if (event.getType() == EventType.UPDATE_MATCH_LIST_INFO) {
            int isFromServer = (int) event.getData();
            if (isFromServer == 0) {
                updateMatchData();
            }
        } else if (event.getType() == EventType.UPDATE_MATCH_LIST_INFO_NEW) {
            int isFromServer = (int) event.getData();
            if (isFromServer == 0) {
                updateMatchDataNew();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.blankj.utilcode.util.LogUtils.iTag(TAG, "onPause不可见，十四场");
        // Turns the view model's connection flag off while hidden, and onResume turns it back on.
        vm.isConnectRequest(false);
    }

    boolean isStart = false;

    @Override
    public void onResume() {
        super.onResume();
        com.blankj.utilcode.util.LogUtils.iTag(TAG, "onResume可见，十四场");
        isStart = true;
        vm.isConnectRequest(true);

        isStart = !isStart;
    }
}
