/*
 * Award screen with two pages in a ViewPager2: digit-lottery awards and sports-lottery awards.
 * Swiping is turned off, so the page changes only through the top tab switcher or an event. Tab
 * taps move the pager through the tab listener, and any page change moves the tab highlight back
 * through pageChangeCallback, which keeps the two in step. initView builds the pager, initListener
 * wires the tabs, and onDestroyView drops the callback.
 */
package com.brarevio.lotteryman.page.award;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentAwardBinding;
import com.brarevio.lotteryman.page.award.vm.AwardViewModel;
import com.pririrex.daren.page.main.ParamType;
import com.gyf.immersionbar.ImmersionBar;
import event.EventMessage;

public class AwardFragment extends BaseFragment<AwardViewModel, FragmentAwardBinding> {

    /**
     * Array order sets page positions: index 0 is the digit page and index 1 is the sports page.
     * The tab switcher content and the event handler both assume this order.
     */
    private final ParamType[] tabArray = new ParamType[]{
            ParamType.PARAM_NUMBER_LOTTERY,
            ParamType.PARAM_SPORT_LOTTERY2
    };

    private void initViewPager() {
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);
        vb.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (tabArray[position]) {
                    case PARAM_NUMBER_LOTTERY:
                        return DigitAwardFragment.newInstance();
                    case PARAM_SPORT_LOTTERY2:
                        return SportteryAwardFragment.newInstance();
                    default:
                        return null;
                }
            }

            @Override
            public int getItemCount() {
                return tabArray.length;
            }
        });

        vb.awardTopTabSwitchView.setTabContent(R.string.home_digitLottery, R.mipmap.icon_award_shuzi, R.string.home_sportLottery, R.mipmap.icon_award_jingcai);
        vb.awardTopTabSwitchView.setSelectedPosition(0, false);

        // Removing the callback before adding it keeps it registered at most once if initViewPager
        // runs again on the same pager.
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        vb.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * This instance field is initialised when the fragment is constructed, so it is already set
     * when initViewPager registers it, even though it is declared later. Page selections made by
     * code also reach it and update the tab.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            vb.awardTopTabSwitchView.setSelectedPosition(position, true);
        }
    };

    /**
     * View models made through this fragment's default factory get no creation extras.
     */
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

        ImmersionBar.setTitleBar(this, vb.constraintTab);
    }

    @Override
    protected void initListener() {
        super.initListener();

        vb.awardTopTabSwitchView.setOnTabSelectedListener(position -> {
            // Skips the pager call when the tapped tab is already showing, which avoids a
            // redundant page switch.
            if (vb.viewPager.getCurrentItem() != position) {
                vb.viewPager.setCurrentItem(position, false);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        initViewPager();
    }

    @Override
    public void onDestroyView() {
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);

        if (event.getType() == EventType.UPDATE_DIGIT_TAB_FRAGMENT) {
            // The event data must be a Boolean, or the cast fails. True selects tab 0 (digit) and
            // false selects tab 1 (sports).
            int currentTab = (boolean) event.getData() ? 0 : 1;

            vb.awardTopTabSwitchView.setSelectedPosition(currentTab, true);
            vb.viewPager.setCurrentItem(currentTab, false);
        }
    }
}
