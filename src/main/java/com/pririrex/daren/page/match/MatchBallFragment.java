/*
 * Shows a match list split into tabs, one paged MatchDataFragment per tab, for the sport name
 * passed to newInstance. initView reads that name, picks the tab labels and game code, then builds
 * the pager adapter and links the tab strip to it. initListener restyles tabs as the selection
 * changes and starts on the second tab. Choosing the attention tab while not logged in opens the
 * login flow.
 */
package com.pririrex.daren.page.match;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pririrex.daren.base.fragment.BaseFragment;
import com.pririrex.daren.databinding.FragmentMatchBallBinding;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.page.main.vm.MainViewModel;

import p5.TabViewFactory;
import r4.LoginRouter;

public class MatchBallFragment extends
        BaseFragment<MainViewModel, FragmentMatchBallBinding> {

    private String mMatchName;
    /**
     * Holds string resource ids, not text; its length is the page count, and each id is both the
     * tab label and the value passed to that page's fragment.
     */
    private int[] mTabArray = new int[0];
    private TabLayoutMediator mediator;

    String gameEn;


    private void initFragment() {
        vb.viewPager.setCurrentItem(0);
        // Swiping is off, so pages change only through the tab strip.
        vb.viewPager.setUserInputEnabled(false);
        vb.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override public Fragment createFragment(int position) {
                return MatchDataFragment.newInstance(position, gameEn, mTabArray[position]);
            }

            @Override public int getItemCount() {
                return mTabArray.length;
            }
        });
        mediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            Pair<View, TextView> pair = TabViewFactory.createTabView(requireActivity(),
                    position == 0, tab);
            pair.second.setText(mTabArray[position]);
            tab.setCustomView(pair.first);

        });
        mediator.attach();
    }

    public static MatchBallFragment newInstance(String param1) {
        MatchBallFragment fragment = new MatchBallFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The ViewModel factory gets no extras, so no arguments bundle or saved-state owner reaches
     * it; MainViewModel declares no constructor that needs them.
     */
    @Override public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override protected void initListener() {
        super.initListener();
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override public void onTabSelected(TabLayout.Tab tab) {
                TabViewFactory.createTabView(requireActivity(), true, tab);

                // Looks up the label of the tab that is now selected; that tab stays selected
                // while login is started.
                if (mTabArray[vb.tabLayout.getSelectedTabPosition()] == R.string.match_attention
                        && !IMainKt.isLogined()) {
                    //跳转到登录
                    LoginRouter.startLogin(0, null);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                TabViewFactory.createTabView(requireActivity(), false, tab);
            }
        });
        // Index 1 is the hot tab in both tab layouts.
        vb.tabLayout.selectTab(vb.tabLayout.getTabAt(1));
    }

    @Override protected void initView() {
        super.initView();
        if (getArguments() == null) {
            return;
        }
        mMatchName = getArguments().getString("param");

        // Any other name leaves the tab array empty and gameEn null, so the pager is built with
        // zero pages.
        if (getString(R.string.match_football).equals(mMatchName)) {
            mTabArray = new int[] {R.string.match_all, R.string.match_hot,
                    R.string.match_focus, R.string.match_attention};
            gameEn = ParamType.PARAM_ZQ.getParamEn();
        } else if (getString(R.string.match_basketball).equals(mMatchName)) {
            mTabArray = new int[] {R.string.match_all, R.string.match_hot,
                    R.string.match_attention};
            gameEn = ParamType.PARAM_LQ.getParamEn();
        }

        initFragment();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Null when initView returned early for missing arguments, since initFragment then never
        // built the mediator.
        if (mediator != null) {
            mediator.detach();
        }
    }
}
