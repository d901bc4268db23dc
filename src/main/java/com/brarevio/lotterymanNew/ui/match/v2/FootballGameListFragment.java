/*
 * Builds the football match list as a pager with four tabs, each backed by a FootballListFragment2
 * that receives the tab's label, the fixed type "football" and the game code from the arguments.
 * It gives BaseViewPagerFragment the tab strip and pager from fragment_base_viewpager, the titles,
 * and one child per position, then starts on tab index 1. The two middle tabs are labelled by
 * StrUtil.hideJinFoot with a second argument of 1 and 2.
 */
package com.brarevio.lotterymanNew.ui.match.v2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseViewPagerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class FootballGameListFragment extends BaseViewPagerFragment {
    private static final String type = "football";
    private int status = 1;
    private String gameCode;

    /**
     * A null code is read back by initArgs as an empty string, because Bundle.getString with a
     * default returns the default for null values.
     */
    public static FootballGameListFragment getInstance(String gameCode) {
        FootballGameListFragment fragment = new FootballGameListFragment();
        Bundle args = new Bundle();
        args.putString("gameCode", gameCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        super.setOnTabSelectedListener(listener);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Missing arguments also yield an empty code.
        gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initData() {
        super.initData();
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
        // Starts on index 1, the hideJinFoot(false,1) tab. The tab strip and the pager are both
        // set so they show the same page.
        mTabLayout.setCurrentTab(1);
        mViewPager.setCurrentItem(1);
    }


    @Override
    protected ArrayList<CustomTabEntity> createTabTitle() {
        // Entry n titles pager position n, so this order must stay aligned with the cases in
        // createChildFragment.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity(StrUtil.hideJinFoot(false,1), 0, 0));
        mTabEntities.add(new TabEntity(StrUtil.hideJinFoot(false,2), 0, 0));
        mTabEntities.add(new TabEntity("关注", 0, 0));
        return mTabEntities;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume=====footballt");
    }

    @Override
    protected Fragment createChildFragment(int position) {
        // Each label is computed here with the same StrUtil call as its tab title, so a child's
        // label matches the title above it. Any position outside 0 to 3 returns null.
        switch (position) {
            case 0:
                return FootballListFragment2.getInstance("全部", type, gameCode);
            case 1:
                return FootballListFragment2.getInstance(StrUtil.hideJinFoot(false,1), type, gameCode);
            case 2:
                return FootballListFragment2.getInstance(StrUtil.hideJinFoot(false,2), type, gameCode);
            case 3:
                return FootballListFragment2.getInstance("关注", type, gameCode);
        }
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_viewpager;
    }
}
