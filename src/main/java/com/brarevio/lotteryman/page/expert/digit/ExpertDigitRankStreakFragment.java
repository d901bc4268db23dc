/*
 * Hosts a TabLayout and a ViewPager2 that are linked by a TabLayoutMediator. FragmentStateAdapter
 * creates a rank list page for each ParamType when it is needed. initView reads matchType and
 * builds the pager and mediator. The listeners in initListener restyle tabs as the selection
 * changes, and onDestroyView detaches the mediator so the next view can attach a new one.
 */
package com.brarevio.lotteryman.page.expert.digit;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.brarevio.lotteryman.databinding.FragmentExpertDigitRankStreakBinding;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tabview.TabViewHelper;

/**
 * Tab host with one ExpertDigitRankListFragment page per entry of getDalroLioDigitStreakArrays.
 * Every page gets the same matchType.
 */
public class ExpertDigitRankStreakFragment extends BaseFragment<ExpertViewModel, FragmentExpertDigitRankStreakBinding> {
    private TabLayoutMediator mediator;
    private String matchType;

    /**
     * The value is stored under "param", read back in initView, and passed unchanged to every
     * child page.
     */
    public static ExpertDigitRankStreakFragment newInstance(String param) {
        ExpertDigitRankStreakFragment fragment = new ExpertDigitRankStreakFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the default creation extras for this owner.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Factories that use this fragment as owner get an empty extras set, with none of the
        // entries that the default implementation would add.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // styleExpertTab is called with true, alongside Sensors Data tab tracking, in one callback,
        // and with false in another. This keeps tab styling in step with selection.
        vb.tabLayoutTag.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TabViewHelper.styleExpertTab(requireActivity(), true, tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.styleExpertTab(requireActivity(), false, tab);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            matchType = getArguments().getString("param");
        }
        initViewPager(ParamType.getDalroLioDigitStreakArrays());
    }

    private void initViewPager(ParamType[] arrays){
        vb.viewPagerTag.setCurrentItem(0);
        // Swiping is turned off, so pages change only through the tabs.
        vb.viewPagerTag.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every page is kept alive once it has been
        // created.
        vb.viewPagerTag.setOffscreenPageLimit(arrays.length);
        vb.viewPagerTag.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                ParamType childType = arrays[position];
                return ExpertDigitRankListFragment.newInstance(matchType, childType.getType(), childType.getGameExpert());
            }

            @Override
            public int getItemCount() {
                return arrays.length;
            }
        });
        ViewBinding vb = this.vb;
        mediator = new TabLayoutMediator(((FragmentExpertDigitRankStreakBinding)vb).tabLayoutTag, ((FragmentExpertDigitRankStreakBinding)vb).viewPagerTag, (tab, position) -> {
            // Only tab 0 starts in the selected style. Each tab's label is its ParamType's game
            // expert text, shown in a custom view.
            Pair<View, TextView> tabCompatLayoutInfo = TabViewHelper.styleExpertTab(requireActivity(), position == 0, tab);
            TextView textView = tabCompatLayoutInfo.second;
            textView.setText(arrays[position].getGameExpert());
            tab.setCustomView(tabCompatLayoutInfo.first);
        });
        mediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediator != null) {
            // Detaching removes the mediator's links between the tabs and the pager; initView
            // builds a new mediator when the view is recreated.
            mediator.detach();
        }
    }
}
