/*
 * Hosts two tab bars, each with its own ViewPager2 of ExpertPageFragment pages: one built from the
 * home sport types and one from the home digit types. Only one pair is visible at a time. An
 * UPDATE_DIGIT_TAB_FRAGMENT event picks which pair shows, and an UPDATE_HOME_DIGIT_TABS event
 * rebuilds the digit pager from the current type list. initView builds both pagers before showing
 * the sport pair, and onDestroyView detaches both mediators.
 */
package com.brarevio.lotteryman.page.expert;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import tabview.TabViewHelper;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentExpertBinding;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

public class ExpertFragment extends BaseFragment<ExpertViewModel, FragmentExpertBinding> {
    /**
     * Each mediator keeps its tab bar and pager in step and is kept here so onDestroyView can
     * detach it.
     */
    private TabLayoutMediator mediator;
    private TabLayoutMediator mediatorDigit;

    private void initViewPager() {
        final ParamType[] types = ParamType.getHomeSportArrays();

        // Swiping is off, so pages change only by tapping a tab.
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);
        vb.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return ExpertPageFragment.newInstance(types[i]);
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });

        // The first tab is styled as selected when built; the selection listeners in initListener
        // restyle tabs after that.
        mediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, i) -> {
            Pair<View, TextView> tabViewData = TabViewHelper.bindMainTab(requireActivity(), i == 0, tab);
            // 设置文字
            if (i == 2) {
                tabViewData.second.setText("传足");
            } else {
                tabViewData.second.setText(types[i].getParamCn());
            }
            tab.setCustomView(tabViewData.first);
        });
        mediator.attach();
    }

    private void initViewPagerDigit() {
        // Reads getHomeDigitArrays on every call, so a rerun after UPDATE_HOME_DIGIT_TABS picks up
        // the current digit types with a fresh adapter and mediator.
        final ParamType[] types = ParamType.getHomeDigitArrays();

        vb.viewPagerDigit.setCurrentItem(0);
        vb.viewPagerDigit.setUserInputEnabled(false);
        vb.viewPagerDigit.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return ExpertPageFragment.newInstance(types[i]);
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });

        mediatorDigit = new TabLayoutMediator(vb.tabLayoutDigit, vb.viewPagerDigit, (tab, i) -> {
            Pair<View, TextView> tabViewData = TabViewHelper.bindMainTab(requireActivity(), i == 0, tab);
            // 设置文字
            tabViewData.second.setText(types[i].getParamCn());
            tab.setCustomView(tabViewData.first);
        });
        mediatorDigit.attach();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden pair still takes up its place in the layout.
     * true shows the digit pair and false shows the sport pair.
     */
    private void updatePage(boolean isDigit) {
        vb.tabLayout.setVisibility(!isDigit ? View.VISIBLE : View.INVISIBLE);
        vb.viewPager.setVisibility(!isDigit ? View.VISIBLE : View.INVISIBLE);
        vb.tabLayoutDigit.setVisibility(isDigit ? View.VISIBLE : View.INVISIBLE);
        vb.viewPagerDigit.setVisibility(!isDigit ? View.INVISIBLE : View.VISIBLE);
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar adjusts the top background view for the status bar height.
        ImmersionBar.setTitleBar(this, vb.ivTopBg);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Both bars' listeners restyle the newly selected and unselected tabs and report each
        // selection to the analytics SDK.
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TabViewHelper.bindMainTab(requireActivity(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.bindMainTab(requireActivity(), false, tab);
            }
        });

        vb.tabLayoutDigit.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TabViewHelper.bindMainTab(requireActivity(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.bindMainTab(requireActivity(), false, tab);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        initViewPagerDigit();
        updatePage(false);
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before initView created the mediators.
        super.onDestroyView();

        if (mediator != null) {
            mediator.detach();
        }
        if (mediatorDigit != null) {
            mediatorDigit.detach();
        }
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // The payload is unboxed to boolean, so UPDATE_DIGIT_TAB_FRAGMENT must carry a non-null
        // Boolean; true shows the digit pair.
        if (event.getType() == EventType.UPDATE_DIGIT_TAB_FRAGMENT) {
            updatePage((boolean)event.getData());
        } else if (event.getType() == EventType.UPDATE_HOME_DIGIT_TABS) {
            initViewPagerDigit();
        }
    }
}
