/*
 * Builds the basketball match list as a pager with three tabs, each backed by a
 * BasketballListFragment2 that receives the tab's label, the fixed type "basketball" and the game
 * code read from the arguments. The overrides give BaseViewPagerFragment the tab strip and pager
 * from fragment_base_viewpager, the tab titles, and one child fragment per position. initTabLayout
 * then moves both the tab strip and the pager to the middle tab.
 */
package com.brarevio.lotterymanNew.ui.match.v2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseViewPagerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BasketballGameListFragment extends BaseViewPagerFragment {
    private static final String type = "basketball";
    private String gameCode;
    private TabLayout tb;

    /**
     * Stores the code under the key "gameCode", which initArgs reads back. A null code comes back
     * as an empty string, because Bundle.getString with a default returns the default for a null
     * value.
     */
    public static BasketballGameListFragment getInstance(String gameCode) {
        BasketballGameListFragment fragment = new BasketballGameListFragment();
        Bundle args = new Bundle();
        args.putString("gameCode", gameCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Falls back to an empty code when the fragment has no arguments, as happens when it is
        // built directly rather than through getInstance.
        gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";
    }

    @Override
    protected CommonTabLayout getCommonTabLayout(View view) {
        return view.findViewById(R.id.tabLayout);
    }

    @Override
    protected ViewPager getViewPager(View view) {
        return view.findViewById(R.id.viewPager);
    }

    @Override
    protected void initTabLayout(CommonTabLayout tabLayout) {
        // Index 1 is the middle tab, the one labelled by StrUtil.hideJinBasket. The tab strip and
        // the pager are set separately so that both start on the same page.
        mTabLayout.setCurrentTab(1);
        mViewPager.setCurrentItem(1);
    }


    @Override
    protected ArrayList<CustomTabEntity> createTabTitle() {
        // Entry n titles pager position n, so this order must stay matched with the cases in
        // createChildFragment.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity(StrUtil.hideJinBasket(false), 0, 0));
        mTabEntities.add(new TabEntity("关注", 0, 0));
        return mTabEntities;
    }

    @Override
    protected Fragment createChildFragment(int position) {
        // Any position outside 0 to 2 falls through to null.
        switch (position) {
            case 0:
                return BasketballListFragment2.getInstance("全部", type, gameCode);
            case 1:
                return BasketballListFragment2.getInstance(StrUtil.hideJinBasket(false), type, gameCode);
            case 2:
                return BasketballListFragment2.getInstance("关注", type, gameCode);
        }
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_viewpager;
    }
}
