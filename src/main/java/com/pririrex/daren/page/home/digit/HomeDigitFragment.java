/*
 * Builds the digit-lottery home tab with one pager page per type from
 * ParamType.getHomeDigitArrays(), each a DigitExpertListFragment, and uses the TabLayout as the
 * only way to switch pages. initView wires the pager, adapter, tab mediator, selection listener
 * and filter popup, and all of them index the same array a, so tab position, page position and
 * type index line up. The listener and tab layout are also published on DigitTabNavigator's static
 * fields, and onDestroyView passes them back through release().
 */
package com.pririrex.daren.page.home.digit;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.databinding.FragmentHomeDigitBinding;
import com.pririrex.daren.page.home.vm.HomeDigitViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.popup.DigitTypeFilterPopup;

import navigation.DigitTabNavigator;
import tabview.TabViewHelper;

public class HomeDigitFragment extends BaseFragment<HomeDigitViewModel, FragmentHomeDigitBinding> {

    // 创建实例
    public static HomeDigitFragment newInstance() {
        return new HomeDigitFragment();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives the ViewModel factory no extras, so keys the fragment would normally supply, such
        // as its arguments, are not there when HomeDigitViewModel is created.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initView() {
        super.initView();

        // Must hold at least one entry, because a[0] is read below for the initial navigation
        // state.
        ParamType[] a = ParamType.getHomeDigitArrays();


        // 配置 ViewPager2
        vb.viewPagerExpert.setOffscreenPageLimit(a.length);
        // Swiping is off, so pages change only through tab selection and the listener below sees
        // every page change; the line above keeps every page alive off screen.
        vb.viewPagerExpert.setUserInputEnabled(false);
        // 设置初始导航状态
        DigitTabNavigator.updateNavigation(a[0].getParamEn() ,ParamType.PARAM_RECOMMEND.getParamEn());
        // 设置 ViewPager2 Adapter
        vb.viewPagerExpert.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {

                // Each page gets the English key of the type at the same index in a.
                return DigitExpertListFragment.newInstance(a[position].getParamEn());
            }
            @Override
            public int getItemCount() {
                return a.length;
            }
        });
        // 关联 TabLayout 和 ViewPager2
        new TabLayoutMediator(
                vb.tabLayoutExpert,
                vb.viewPagerExpert,
                (tab, position) -> {
                    // Only position 0 starts styled as selected, matching the tab TabLayout
                    // selects by default; after that the select and unselect callbacks below
                    // restyle the tabs.
                    Pair<View, TextView> pair = TabViewHelper.bindMainTab(requireContext(), position == 0, tab);
                    pair.second.setText(a[position].getParamCn());
                    tab.setCustomView(pair.first);
                }
        ).attach();

// 处理 Tab 选择逻辑
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebinds the tab's view with selected styling, while onTabUnselected rebinds the
                // previous tab as unselected.
                TabViewHelper.bindMainTab(requireContext(), true, tab);
                int position = tab.getPosition();
                ParamType type = a[position];
                // Recomputes navigation for the new type, always under the recommend sub-key, then
                // records that type as current; selecting position 2, for example, uses a[2]'s
                // English key for both steps.
                DigitTabNavigator.updateNavigation(type.getParamEn() ,ParamType.PARAM_RECOMMEND.getParamEn());
                DigitTabNavigator.currentTypeEn = type.getParamEn();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabViewHelper.bindMainTab(requireContext(), false, tab);
            }
        };
// 添加自定义 Tab 选择监听
        DigitTabNavigator.tabSelectedListener = onTabSelectedListener;
        // The same listener instance is stored on DigitTabNavigator before it is attached, so the
        // navigator holds exactly the handler that drives this tab layout.
        vb.tabLayoutExpert.addOnTabSelectedListener(onTabSelectedListener);
        DigitTabNavigator.tabLayout = vb.tabLayoutExpert;
        // 筛选
        vb.tabfilter.setOnClickListener(view -> {
            // 获取当前选中的子导航
            ParamType type = a[vb.tabLayoutExpert.getSelectedTabPosition()];
            // 显示类型筛选 PopupWindow
            new com.lxj.xpopup.XPopup.Builder(requireContext())
                    .asCustom(new DigitTypeFilterPopup(requireContext(), type, selectedType -> {
                        // 遍历所有类型数组，找到选中类型的索引
                        for (int position = 0; position < a.length; position++) {
                            // Matches by reference, and if the popup returns a type that is not in
                            // a, no tab changes. Selecting a tab fires onTabSelected, which moves
                            // the pager through the mediator and updates navigation.
                            if (a[position] == selectedType) {
                                // 通过索引选中对应的 Tab
                                TabLayout.Tab tab = vb.tabLayoutExpert.getTabAt(position);
                                if (tab != null) {
                                    tab.select();
                                }
                                break;
                            }
                        }
                    }))
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, on every view teardown, so the static references assigned in initView
        // go to release(); initView assigns them again when the view is recreated.
        DigitTabNavigator.release();
    }
}
