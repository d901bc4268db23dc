/*
 * Shows the sport section as a second, swipeable row of expert tabs, with one page per entry of
 * ParamType.getHomeSportArrays. HomeExpertFragmentFactory builds each page from its entry's
 * paramEn. Selecting a tab writes the chosen paramEn into HomeSportState together with the
 * recommend parameter. The tab layout itself is also published in HomeSportState for use outside
 * this fragment.
 */
package com.pririrex.daren.page.home;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.daren.base.fragment.BaseFragment;
import com.pririrex.daren.databinding.FragmentHomeSportBinding;
import com.pririrex.daren.page.home.vm.HomeViewModel;
import com.pririrex.daren.page.main.ParamType;

import state.HomeSportState;

import tabview.TabViewFactory;

/**
 * 首页内部的体育彩
 */
public class HomeSportFragment extends BaseFragment<HomeViewModel, FragmentHomeSportBinding> {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public static HomeSportFragment newInstance() {
        return new HomeSportFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        ParamType[] types = ParamType.getHomeSportArrays();
        // An offscreen limit equal to the page count keeps every expert page built and alive,
        // rather than recreated while the user swipes.
        vb.viewPagerExpert.setOffscreenPageLimit(types.length);
        // 设置当前参数
        HomeSportState.setCurrentParam(types[0].getParamEn(),
                ParamType.PARAM_RECOMMEND.getParamEn());
        vb.viewPagerExpert.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return HomeExpertFragmentFactory.newInstance(types[position].getParamEn());
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });

        TabLayoutMediator mediator = new TabLayoutMediator(vb.tabLayoutExpert, vb.viewPagerExpert, ((tab, position) -> {
            // Position 0 is drawn selected at creation to match the first page; the returned pair
            // holds the tab view and its title TextView.
            Pair<View, TextView> viewPair = TabViewFactory.bindExpertTab(
                    requireContext(), position == 0, tab);
            // “传足”名字
            if (position == 2) {
                viewPair.second.setText("传足");
            } else {
                viewPair.second.setText(types[position].getParamCn());
            }
            tab.setCustomView(viewPair.first);
        }));
        mediator.attach();
        vb.tabLayoutExpert.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabViewFactory.bindExpertTab(requireContext(), true, tab);
                int id = tab.getPosition();
                // The tab index maps straight into types, which the adapter indexes too, so tab i
                // and page i always share one ParamType.
                ParamType paramType = types[id];
                HomeSportState.setCurrentParam(paramType.getParamEn(), ParamType.PARAM_RECOMMEND.getParamEn());
                // currentParamEn is also assigned directly after setCurrentParam, with the same
                // paramEn value.
                HomeSportState.currentParamEn = paramType.getParamEn();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewFactory.bindExpertTab(requireContext(), false, tab);
            }
        });
        // Stores the tab layout in the static HomeSportState field so code outside this fragment
        // can reach the expert tabs; the field is reassigned each time this view is built.
        HomeSportState.expertTabLayout = vb.tabLayoutExpert;
    }


}
