/*
 * Hosts the home screen's two top tabs, a sport page and a digit page, in a ViewPager2 that users
 * cannot swipe, so pages change only through the TabLayout. initView builds the adapter and a
 * TabLayoutMediator that makes one custom tab view per title. The listener added in initListener
 * restyles tabs and posts UPDATE_DIGIT_TAB_FRAGMENT with true only when index 1 is selected.
 * CHANGE_HOME_TOP_TAB bus events pick the top tab from a parameter string and record the choice in
 * HomeSportState or through DigitTabNavigator. The mediator is detached when the view is
 * destroyed.
 */
package com.pririrex.daren.page.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.daren.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.databinding.FragmentHomeBinding;
import com.pririrex.daren.page.home.digit.HomeDigitFragment;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.page.main.vm.MainViewModel;

import state.DigitTabNavigator;
import state.HomeSportState;

import tabview.TabViewFactory;

import event.BusEvent;
import event.EventPoster;

/**
 * 首页fragment
 *
 */
public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> {

    /**
     * Kept as a field so onDestroyView can detach the mediator made in initViewPager; it stays
     * null if the view was never built.
     */
    private TabLayoutMediator mediator;

    /**
     * Gives the view model factory no creation extras, in place of the ones Fragment supplies by
     * default.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers constraintTab with ImmersionBar as the title bar so it is laid out around the
        // status bar.
        ImmersionBar.setTitleBar(this, vb.constraintTab);
    }

    @Override
    protected void initListener() {
        super.initListener();
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the newly selected tab as selected; onTabUnselected below does the
                // reverse for the tab being left.
                TabViewFactory.bindHomeTab(requireActivity(), true, tab, tab.getPosition());
                int position = vb.tabLayout.getSelectedTabPosition();
                // Index 1 holds the digit page in titleIds, so selecting the second tab posts true
                // and selecting the first posts false.
                boolean holdMoney = (position == 1);
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, holdMoney));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewFactory.bindHomeTab(requireActivity(), false, tab, tab.getPosition());
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
    }

    private void initViewPager() {
        int[] titleIds = new int[]{
                R.string.home_sportLottery,
                R.string.home_digitLottery
        };
        // 禁止ViewPager2滑动
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);
        vb.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are chosen by title id, not by index: the digit id yields
                // HomeDigitFragment and every other id falls back to HomeSportFragment, so
                // reordering titleIds moves each page along with its title.
                if (titleIds[position] == R.string.home_digitLottery) {
                    return HomeDigitFragment.newInstance();
                }
                return HomeSportFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return titleIds.length;
            }
        });

        mediator = new TabLayoutMediator(vb.tabLayout,
                vb.viewPager,
                (tab, position) -> {
                    // Only position 0 is drawn selected when tabs are created, matching the
                    // pager's first page; the title is then set only if the view has a tv_tab_name
                    // child.
                    View tabView = TabViewFactory.bindHomeTab(requireActivity(), position == 0, tab, position);
                    TextView tvTabName = tabView.findViewById(R.id.tv_tab_name);
                    if (tvTabName != null) {
                        tvTabName.setText(titleIds[position]);
                    }
                    tab.setCustomView(tabView);
                });
        // attach builds the tabs from the adapter and links tab selection with the pager's current
        // page, so it must run after setAdapter.
        mediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediator != null) {
            // Unlinks the tab layout from the pager so that a later initViewPager can attach a new
            // mediator to the new views.
            mediator.detach();
        }
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        super.onEventMainThread(event);
        if (event.getType() == EventType.CHANGE_HOME_TOP_TAB) {
            // The event data is cast to String; null or empty means refresh the current top tab
            // instead of switching to another one.
            String currentParamEn = (String) event.getData();
            if (TextUtils.isEmpty(currentParamEn)) {
                // 这里是刷新Fragment内部的某个项目
                vb.tabLayout.getTabAt(vb.tabLayout.getSelectedTabPosition()).select();
                // Selecting the tab that is already selected fires only onTabReselected, which is
                // empty here, so the update event has to be posted explicitly below.
                int position = vb.tabLayout.getSelectedTabPosition();
                boolean holdMoney = (position == 1);
                // 刷新SportTabFragment还是DigitTabFragment
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, holdMoney));
                return;
            }
            // The isFootBall, isBasketBall and isSfc branches all select the sport tab and post
            // false; they differ only in the sport type stored, 0, 1 or 2 respectively.
            if (ParamType.isFootBall(currentParamEn)) {
                vb.tabLayout.getTabAt(0).select();
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, false));
                HomeSportState.setSportType(0);
            }else if (ParamType.isBasketBall(currentParamEn)) {
                vb.tabLayout.getTabAt(0).select();
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, false));
                HomeSportState.setSportType(1);
            }else if (ParamType.isSfc(currentParamEn)) {
                vb.tabLayout.getTabAt(0).select();
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, false));
                HomeSportState.setSportType(2);
            }else {
                // Any other parameter is treated as a digit game. The digit tab is selected, true
                // is posted, and the parameter is compared with each entry of getHomeDigitArrays
                // by paramEn. The first match's index goes to DigitTabNavigator; for example, a
                // parameter equal to the third entry's paramEn selects digit tab 2. If nothing
                // matches, only the top tab changes.
                vb.tabLayout.getTabAt(1).select();
                EventPoster.post(new BusEvent(EventType.UPDATE_DIGIT_TAB_FRAGMENT, true));
                ParamType[] homeDigitArraysNoSportMix = ParamType.getHomeDigitArrays();
                for (int i = 0; i < homeDigitArraysNoSportMix.length; i++) {
                    if (homeDigitArraysNoSportMix[i].getParamEn().equals(currentParamEn)) {
                        DigitTabNavigator.selectTab(i);
                        return;
                    }
                }
            }
        }
    }

}
