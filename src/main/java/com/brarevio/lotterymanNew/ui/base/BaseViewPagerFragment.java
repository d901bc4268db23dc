package com.brarevio.lotterymanNew.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部 tab 加 ViewPager 的页面基类：tab 来自 {@link #createTabTitle()}，每页来自
 * {@link #createChildFragment(int)}，两者按位置对应并联动。
 * <p>
 * {@link #initTabLayout(CommonTabLayout)} runs once tabs and pages are set, with
 * {@link #mTabLayout} and {@link #mViewPager} filled, so a subclass may pick the first tab there.
 */
public abstract class BaseViewPagerFragment extends BaseFragment2 {

    /**
     * Told of the tab the user picks.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    protected CommonTabLayout mTabLayout;

    protected ViewPager mViewPager;

    private OnTabSelectedListener onTabSelectedListener;

    protected abstract CommonTabLayout getCommonTabLayout(View view);

    protected abstract ViewPager getViewPager(View view);

    protected abstract ArrayList<CustomTabEntity> createTabTitle();

    protected abstract Fragment createChildFragment(int position);

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs(getArguments());
    }

    /**
     * Reads the arguments, before any view exists.
     */
    protected void initArgs(Bundle bundle) {
    }

    protected void initTabLayout(CommonTabLayout tabLayout) {
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTabLayout = getCommonTabLayout(root);
        mViewPager = getViewPager(root);
        ArrayList<CustomTabEntity> tabs = createTabTitle();
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            pages.add(createChildFragment(i));
            titles.add(tabs.get(i).getTabTitle());
        }
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), pages, titles));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
        mTabLayout.setTabData(tabs);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        initTabLayout(mTabLayout);
    }
}
