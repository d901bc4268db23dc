/*
 * Shows the sub-tabs for one game type and ranking kind, each tab being a DalroLioFragment.
 * initView restores matchType and rankType if needed and picks the tab titles. A first-prize
 * lottery gets one tab, a streak ranking gets two, and anything else gets three day windows. It
 * then builds the pager, whose createFragment turns a tab index into a rankEn and dayEn pair. The
 * on-sale checkbox is read when each page is created and broadcast by event whenever it changes.
 */
package com.brarevio.lotteryman.page.expert;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tabview.TabViewHelper;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.databinding.FragmentExpertTagBinding;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventPoster;
import event.EventMessage;

/**
 * setParams must be called before the view is created, because initView and createFragment read
 * matchType and rankType. These values are also stored in the arguments bundle so a recreated
 * fragment can restore them.
 */
public class ExpertTagFragment extends BaseFragment<ExpertViewModel, FragmentExpertTagBinding> {
    private static final String ARG_MATCH_TYPE = "arg_match_type";
    private static final String ARG_RANK_TYPE = "arg_rank_type";

    private String matchType; // 游戏类型CODE
    private String rankType; // 排行榜类型

    private TabLayoutMediator mediator;
    /**
     * rankEn and dayEn are scratch fields recomputed in each createFragment call and then handed
     * to setParams.
     */
    private String rankEn;
    private String dayEn;

    /**
     * Overwritten on every createFragment call, so it points at the most recently created page,
     * not necessarily the visible one.
     */
    private DalroLioFragment dalroLioFragment;

    private void initViewPager(final String[] titles) {

        vb.viewPagerTag.setCurrentItem(0);
        vb.viewPagerTag.setUserInputEnabled(false);
        vb.viewPagerTag.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                // Reset first, so the first-prize and streak branches always pass "7"; only the
                // plain branch changes it.
                dayEn = "7";
                //一等奖中奖次数
                if (ParamType.isWinnerLottery(ParamType.findGameType(matchType))) {
                    ParamType paramType = ParamType.PARAM_WINS_SFC_14;
                    // Trace: when rankType equals the 14-match type's expert code, tab 0 ranks by
                    // PARAM_WINS_SFC_14, otherwise by PARAM_WINS_SFC_9. Only index 0 reaches this
                    // branch, since initView gives it a single title.
                    boolean isSfc14 = paramType.getGameExpert().equals(rankType);
                    if (i == 0) {
                        paramType = isSfc14 ? paramType : ParamType.PARAM_WINS_SFC_9;
                        rankEn = paramType.getParamEn();
                    }
                    // 连红相关
                } else if (ParamType.isLianHong(rankType)) {
                    // Tab 0 ranks by index 1 of getDalroLioArrays, and tab 1 by the max-streak
                    // type.
                    if (i == 0) {
                        rankEn = ParamType.getDalroLioArrays()[1].getParamEn();
                    } else if (i == 1) {
                        rankEn = ParamType.PARAM_MAX_STREAK.getParamEn();
                    }
                    // 普通
                } else {
                    // Every tab ranks by the first entry of getDalroLioArrays, and the index only
                    // picks the day window; for example, tab 1 gives dayEn "15".
                    rankEn = ParamType.getDalroLioArrays()[0].getParamEn();
                    if (i == 0) {
                        dayEn = "7";
                    } else if (i == 1) {
                        dayEn = "15";
                    } else if (i == 2) {
                        dayEn = "30";
                    }
                }

                dalroLioFragment = DalroLioFragment.newInstance();
                // Passes the checkbox state at creation, so pages created later start with the
                // current filter. Pages already created follow changes through
                // UPDATE_EXPERT_ONSALE_INFO.
                dalroLioFragment.setParams(matchType, rankEn, dayEn, vb.checkboxOnSale.isChecked(), titles[i]);
                return dalroLioFragment;
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });

        mediator = new TabLayoutMediator(vb.tabLayoutTag, vb.viewPagerTag, (tab, i) -> {
            // The first tab is styled as selected when built; the listener in initListener
            // restyles tabs after that.
            Pair<View, TextView> tabViewData = TabViewHelper.bindSubTab(requireActivity(), i == 0, tab);
            // 设置文字
            tabViewData.second.setText(titles[i]);
            tab.setCustomView(tabViewData.first);
        });
        mediator.attach();
    }

    public static ExpertTagFragment newInstance() {
        ExpertTagFragment fragment = new ExpertTagFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        vb.tabLayoutTag.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TabViewHelper.bindSubTab(requireActivity(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.bindSubTab(requireActivity(), false, tab);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle args = getArguments();
        // Both fields null means setParams never ran on this instance, as after recreation, so the
        // saved arguments are used instead.
        if (args != null && matchType == null && rankType == null) {
            matchType = args.getString(ARG_MATCH_TYPE);
            rankType = args.getString(ARG_RANK_TYPE);
        }

        final String[] titles;
        // The title array sets how many pages the pager has. createFragment repeats these checks
        // in the same order, so each index maps to a matching rankEn and dayEn.
        if (ParamType.isWinnerLottery(ParamType.findGameType(matchType))) {
            titles = new String[]{"一等奖中奖次数"};
        } else if (ParamType.isLianHong(rankType)) {
            titles = new String[]{"当前连红", "历史连红"};
        } else {
            titles = new String[]{"近7天", "近15天", "近30天"};
        }

        initViewPager(titles);
        vb.checkboxOnSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Broadcasts the new state; each DalroLioFragment that receives it refetches with
                // the new flag.
                EventPoster.post(new EventMessage(EventType.UPDATE_EXPERT_ONSALE_INFO, isChecked));
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Set after the listener is attached. A box that was checked fires the listener and
        // broadcasts false; an already unchecked box does not change and posts no event.
        vb.checkboxOnSale.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mediator != null) {
            mediator.detach();
        }
    }

    /**
     * initView falls back to the bundle only when both values are null, so passing one null and
     * one non-null value keeps the null.
     */
    public void setParams(String matchType, String rankType) {
        this.matchType = matchType;
        this.rankType = rankType;
        Bundle args = getArguments();
        if (args != null) {
            args.putString(ARG_MATCH_TYPE, matchType);
            args.putString(ARG_RANK_TYPE, rankType);
        }
    }
}
