/*
 * Builds the sport section of the home screen as a tab layout linked to a pager, with one
 * HomeFragment2 per sport type from ParamType.getHomeSportArrays. Tab selection updates custom tab
 * styling and writes the chosen sport into static HomePageBinder fields. The first sport type is
 * written there before the pager is set up. The tab layout is also exposed through HomePageBinder
 * once setup finishes.
 */
package com.brarevio.lotteryman.page.home;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.databinding.FragmentHomeSportBinding;
import com.brarevio.lotteryman.page.home.vm.HomeViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tabview.TabViewHelper;

import app.banner.HomePageBinder;

//首页-竞技彩
public class HomeSportFragment extends BaseFragment<HomeViewModel, FragmentHomeSportBinding> {
    public static HomeSportFragment newInstance() {
        return new HomeSportFragment();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initView() {
        super.initView();

        ParamType[] sportTypes = ParamType.getHomeSportArrays();

        // The offscreen limit equals the page count, so every sport page stays created once
        // loaded.
        vb.viewPagerExpert.setOffscreenPageLimit(sportTypes.length);
        // Sets the pending parameters to the first sport before the adapter exists, so they are in
        // place before any page is built; this needs a non-empty sport array.
        HomePageBinder.setPendingParams(sportTypes[0].getParamEn(), ParamType.PARAM_RECOMMEND.getParamEn());
        vb.viewPagerExpert.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return HomeFragment2.newInstance(sportTypes[position].getParamEn());
            }

            @Override
            public int getItemCount() {
                return sportTypes.length;
            }
        });

        new TabLayoutMediator(
                vb.tabLayoutExpert,
                vb.viewPagerExpert,
                (tab, position) -> {
                    // Only position 0 starts with the selected style. The tab at position 2 always
                    // shows a fixed label; the others show the type's Chinese name.
                    Pair<View, TextView> tabSelectedPair = TabViewHelper.bindMainTab(requireContext(), position == 0, tab);

                    if (position == 2) {
                        tabSelectedPair.second.setText("传足");
                    } else {
                        tabSelectedPair.second.setText(sportTypes[position].getParamCn());
                    }

                    tab.setCustomView(tabSelectedPair.first);
                }
        ).attach();

        vb.tabLayoutExpert.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Rebinding with false restores the unselected style on the tab that lost
                        // focus.
                        TabViewHelper.bindMainTab(requireContext(), false, tab);
                    }

                    @Override
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        TabViewHelper.bindMainTab(requireContext(), true, tab);

                        int position = tab.getPosition();
                        ParamType paramType = sportTypes[position];

                        // Both the pending parameter pair and pendingParamEn are updated to the
                        // tapped sport's English parameter before the tap is reported to the
                        // analytics helper.
                        HomePageBinder.setPendingParams(paramType.getParamEn(), ParamType.PARAM_RECOMMEND.getParamEn());
                        HomePageBinder.pendingParamEn = paramType.getParamEn();
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }
                }
        );


        // Stored last, after the mediator and listener are attached, so HomePageBinder gets a
        // fully set-up tab layout.
        HomePageBinder.expertTabLayout = vb.tabLayoutExpert;
    }
}
