/*
 * Hosts three match pages in a ViewPager2 with swiping turned off, so pages change only through
 * the top tab switch view or an event. Selecting a tab sets the pager, the page change callback
 * sets the tab view back, and a CHANGE_MATCH_TOP_TAB event sets both from a game name.
 */
package com.brarevio.lotteryman.page.match;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentMatchBinding;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.main.vm.MainViewModel;
import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;

public class MatchFragment extends BaseFragment<MainViewModel, FragmentMatchBinding> {

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBar(this, vb.constraintTab);
    }

    @Override
    protected void initView() {
        super.initView();
        initFragment();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The current-item check skips a redundant switch when the pager already shows that page,
        // as when the callback has just set the tab.
        vb.matchTopTabSwitchView.setOnTabSelectedListener(position -> {
            if (vb.viewPager.getCurrentItem() != position) {
                vb.viewPager.setCurrentItem(position, false);
            }
        });
    }

    private void initFragment() {
        // 重置到第一个 tab，禁止手势滑动切换
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);
        FragmentStateAdapter matchPageAdapter = new FragmentStateAdapter(this) {
            // Only its length is used, fixing the page count at 3.
            private final int[] tabIds = new int[]{R.string.tab_match_ball, R.string.tab_match_bk, R.string.tab_match_sfc};

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        // Pages 0 and 1 both use MatchBallFragment, told apart by their tab label
                        // strings.
                        return MatchBallFragment.newInstance(getString(R.string.tab_match_ball));
                    case 1:
                        return MatchBallFragment.newInstance(getString(R.string.tab_match_bk));
                    case 2:
                        return MatchSfcFragment.newInstance(ParamType.PARAM_SFC.getParamEn());
                    // Not reached while getItemCount returns 3; it falls back to the first page.
                    default:
                        return MatchBallFragment.newInstance(getString(R.string.tab_match_ball));
                }
            }

            @Override
            public int getItemCount() {
                return tabIds.length;
            }
        };
        vb.viewPager.setAdapter(matchPageAdapter);

        vb.matchTopTabSwitchView.setSelectedPosition(0, false);
        // Unregistering first keeps the callback registered once if initFragment runs again on the
        // same pager.
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        vb.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            vb.matchTopTabSwitchView.setSelectedPosition(position, true);
        }
    };

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event.getType() == EventType.CHANGE_MATCH_TOP_TAB) {
            String game = (String) event.getData();
            // Football selects tab 0, 十四场 tab 2, any other game tab 1.
            int tab = ParamType.isFootBall(game) ? 0 : ParamType.isSfc(game) ? 2 : 1;
            vb.matchTopTabSwitchView.setSelectedPosition(tab, true);
            vb.viewPager.setCurrentItem(tab, false);
        }
    }

    @Override
    public void onDestroyView() {
        // The callback reads vb, so it is removed from the pager before the view goes away.
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

}
