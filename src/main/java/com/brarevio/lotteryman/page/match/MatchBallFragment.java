/*
 * Hosts a tabbed pager of MatchDataFragment pages for one ball game, with a horizontal date strip,
 * a league-filter button and a date-picker button that all act on the current page. initView picks
 * the tab set and game code from the "param" argument and builds the date adapter and then the
 * pager; initListener attaches listeners to that adapter and finally selects the second tab, so it
 * needs initView to have run first. Selecting a tab, or an event saying the current page's list
 * changed, refills the date strip from that page. Date taps and picker choices scroll the page,
 * and page events about dates move the strip's selection. fragmentMap links pager positions to
 * pages for all of these lookups.
 */
package com.brarevio.lotteryman.page.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import page.match.adapter.DateSelectAdapter;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentMatchBallBinding;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.main.vm.MainViewModel;
import com.brarevio.lotteryman.page.match.bean.SseMatchBean;
import com.brarevio.lotteryman.popup.MatchDateBottomPopup;
import com.brarevio.lotteryman.popup.MatchFilterBottomPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.lxj.xpopup.XPopup;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.LoginRouter;

import app.common.DateUtil;

import tabview.TabViewHelper;

public class MatchBallFragment extends BaseFragment<MainViewModel, FragmentMatchBallBinding> {
    /**
     * Game code passed to every page and to the filter popup; it stays null when the match name
     * matches neither game.
     */
    String gameEn;
    /**
     * String resource ids of the tab titles, one per page; it stays empty until initView
     * recognises the match name, which gives the pager zero pages.
     */
    private int[] mTabArray = new int[0];
    private String mMatchName;
    private DateSelectAdapter dateAdapter;
    private TabLayoutMediator mediator;
    /**
     * Maps pager position to page; createFragment and the lookup in updateDateList fill it, and
     * each lookup of the current page reads it.
     */
    private final Map<Integer, MatchDataFragment> fragmentMap = new HashMap<>();

    /**
     * Returns null while the current page has not been created or found yet, so each caller checks
     * for null.
     */
    private MatchDataFragment getCurrentFragment() {
        int position = vb.viewPager.getCurrentItem();
        return fragmentMap.get(position);
    }

    private void initFragment() {
        // Swiping is turned off, so pages change only through the tab layout by way of the
        // mediator.
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);
        // A created page stays cached: a page the pager's list recycles is removed by the adapter,
        // while fragmentMap still holds it.
        ((RecyclerView) vb.viewPager.getChildAt(0)).setItemViewCacheSize(mTabArray.length);
        vb.viewPager.setAdapter(new FragmentStateAdapter(MatchBallFragment.this) {
            @Override
            public int getItemCount() {
                return mTabArray.length;
            }

            @Override
            public Fragment createFragment(int position) {
                MatchDataFragment fragment = MatchDataFragment.newInstance(position, gameEn, mTabArray[position]);
                fragmentMap.put(position, fragment); // 保存引用
                return fragment;
            }
        });

        // Builds each tab's custom view with only position 0 styled as selected; onTabSelected and
        // onTabUnselected restyle the tabs after that.
        mediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            Pair<View, TextView> v = TabViewHelper.updateTabView(requireActivity(), position == 0, tab);
            v.second.setText(mTabArray[position]);
            tab.setCustomView(v.first);
        });
        mediator.attach();
    }

    /**
     * The match name is stored as a Serializable under "param", and initView reads it back as a
     * String to choose the tabs.
     */
    public static MatchBallFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putSerializable("param", param);
        MatchBallFragment fragment = new MatchBallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {
        super.initListener();
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复选中
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //已选中
                TabViewHelper.updateTabView(requireActivity(), true, tab);
                int selectTabIndex = vb.tabLayout.getSelectedTabPosition();
                // Opening the history tab while logged out launches the login screen, but the tab
                // stays selected and the date strip still refreshes.
                if(mTabArray[selectTabIndex] == R.string.match_tab_history && !IMainKt.isLogined()){
                    LoginRouter.open(0, null);
                }
                updateDateList(selectTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                TabViewHelper.updateTabView(requireActivity(), false, tab);
            }
        });

        // A tap marks that date and scrolls the current page to the item's dataPlatformMatchId; if
        // no page exists yet, only the marking happens.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateAdapter.setSelectedPosition(position);

            // 滚动到对应日期
            MatchDataFragment fragment = getCurrentFragment();
            if (fragment != null) {
                SseMatchBean item = dateAdapter.getItem(position);
                fragment.scrollToDate(item.getDataPlatformMatchId());
            }
        });

        // 筛选按钮
        vb.tvRightMenu.setOnClickListener(v -> {
            // 获取当前Fragment的matchTypeList和showingLeagues
            MatchDataFragment fragment = getCurrentFragment();
            if (fragment != null) {
                List<SseMatchBean> matchTypeList = fragment.getMatchTypeList();
                List<String> showingLeagues = fragment.getShowingLeagues();

                // The callback holds the page that was current at click time, so the filter goes
                // to that page even if the tab changes before the user confirms.
                new XPopup.Builder(getContext())
                    .asCustom(new MatchFilterBottomPopup(getContext(),
                        matchTypeList, gameEn, showingLeagues, checkedList -> {
                        // 通知fragment更新筛选
                        fragment.filterByLeagues(checkedList);
                    })).show();
            }
        });

        // 日期选择弹框
        vb.ivDate.setOnClickListener(v -> {
            // 获取当前Fragment的日期列表
            MatchDataFragment fragment = getCurrentFragment();
            if (fragment != null) {
                List<SseMatchBean> matchDateList = fragment.getMatchDateList();
                // The picker opens at the strip's selected index, so both start on the same date.
                int position = dateAdapter.getSelectedPosition();

                new XPopup.Builder(getContext())
                    .asCustom(new MatchDateBottomPopup(getContext(), matchDateList, position, (position1, selectMatchBean) -> {
                        // 更新日期选择并滚动到对应日期
                        dateAdapter.setSelectedPosition(position1);
                        vb.rvDate.smoothScrollToPosition(position1);
                        fragment.scrollToDate(selectMatchBean.getDataPlatformMatchId());
                    })).show();
            }
        });

        // Index 1 is the second entry of both tab sets built in initView; selecting it fires
        // onTabSelected and so fills the date strip for the first time.
        vb.tabLayout.selectTab(vb.tabLayout.getTabAt(1));//默认选中第二个
    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments nothing is set up: the tabs, the pager and dateAdapter are left unset.
        if (getArguments() == null) {
            return;
        }

        mMatchName = getArguments().getString("param");
        // Only the two recognised game names set the tabs and gameEn.
        if(getString(R.string.game_zq).equals(mMatchName)){
            mTabArray = new int[]{R.string.match_tab_focus,R.string.match_tab_data,
                R.string.match_tab_today,R.string.match_tab_history};
            gameEn = ParamType.PARAM_ZQ.getParamEn();
        }else if(getString(R.string.game_lq).equals(mMatchName)){
            mTabArray = new int[]{R.string.match_tab_focus,R.string.match_tab_data,
                R.string.match_tab_history};
            gameEn = ParamType.PARAM_LQ.getParamEn();
        }
        dateAdapter = new DateSelectAdapter(new ArrayList<>());
        vb.rvDate.setAdapter(dateAdapter);

        initFragment();
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        // Events can arrive after the view is destroyed, when vb is null.
        if(vb == null){
            return;
        }

        if(msg.getType() == EventType.UPDATE_MATCH_LIST_INFO || msg.getType() == EventType.UPDATE_MATCH_LIST_INFO_NEW){
            // The data is the position of the page whose list changed; events from pages other
            // than the current one are ignored.
            int position = (int) msg.getData();
            if(position == vb.viewPager.getCurrentItem()) {
                // Posted so the refresh runs on a later main-thread pass instead of inside the
                // event dispatch.
                vb.rvDate.post(() -> updateDateList(position));
            }
        }else if(msg.getType() == EventType.UPDATE_MATCH_DATE_SELECTED){
            // The data is an Object[] holding the page position and a long date key; the casts
            // unbox them, so the elements must be an Integer and a Long.
            Object[] dateSelectedData = (Object[]) msg.getData();
            int position = (int) dateSelectedData[0];
            long dataPlatformMatchId = (long) dateSelectedData[1];

            if(position == vb.viewPager.getCurrentItem()) {
                // 查询符合时间戳的数据的position
                List<SseMatchBean> data = dateAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    String matchTime = data.get(i).getMatchTime();
                    String dateCompact = DateUtil.toCompactDate(matchTime);
                    // The key is compared with each item's matchTime after DateUtil.toCompactDate
                    // converts it and the result is parsed as a long. Items with an empty
                    // conversion are skipped, only the first match is selected, and a non-numeric
                    // result makes parseLong throw.
                    if (!TextUtils.isEmpty(dateCompact)
                        && Long.parseLong(dateCompact) == dataPlatformMatchId) {
                        dateAdapter.setSelectedPosition(i);
                        vb.rvDate.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }

    private void updateDateList(int position) {
        if (vb == null) {
            return;
        }

        MatchDataFragment fragment = fragmentMap.get(position);
        // The adapter restores pages from saved state without calling createFragment, so those
        // pages are found among the child fragments by their "param" argument and cached.
        if (fragment == null) {
            // Fragment可能还没创建，从FragmentManager查找
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (f instanceof MatchDataFragment && f.getArguments() != null
                    && f.getArguments().getInt("param") == position) {
                    fragment = (MatchDataFragment) f;
                    fragmentMap.put(position, fragment);
                    break;
                }
            }
        }

        if (fragment != null) {
            List<SseMatchBean> dateList = fragment.getMatchDateList();
            // A missing or empty list returns early and leaves the strip showing the dates it
            // already held.
            if (dateList == null || dateList.isEmpty()) {
                return;
            }

            dateAdapter.setList(dateList);

            // 获取Fragment当前滚动到的日期ID并选中
            long currentHeaderId = fragment.getCurrentHeaderId();
            // A value of -1 means the page has no current header, and then, as when no item
            // matches, no selection is made here.
            if (currentHeaderId != -1) {
                // 查找匹配的日期项
                for (int i = 0; i < dateList.size(); i++) {
                    String matchTime = dateList.get(i).getMatchTime();
                    String dateCompact = DateUtil.toCompactDate(matchTime);
                    if (!TextUtils.isEmpty(dateCompact) && Long.parseLong(dateCompact) == currentHeaderId) {
                        dateAdapter.setSelectedPosition(i);
                        // Jumps without animation, unlike the smooth scrolls that follow user
                        // picks.
                        vb.rvDate.scrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching unlinks the tab layout from the pager along with the view; mediator is still
        // null if initView returned early.
        if (mediator != null) {
            mediator.detach();
        }
    }
}
