/*
 * Hosts the home screen as a two-page pager, with the sport page at index 0 and the digit page at
 * index 1. Page changes come only from the top tab view or a CHANGE_HOME_TOP_TAB event, because
 * swiping is turned off. Every switch keeps the tab view in step and posts whether the digit page
 * is now showing. The fragment also asks the view model once for two activity popups, a
 * full-screen one (type 0) and a floating one (type 1). It shows each popup only if the user has
 * not closed that popup earlier the same day; the close time is stored under a per-popup key.
 */
package com.brarevio.lotteryman.page.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.pririrex.daren.bus.EventType;
import com.brarevio.lotteryman.databinding.FragmentHomeBinding;
import com.brarevio.lotteryman.page.home.data.HomeUserActivityPopupBean;
import com.pririrex.daren.page.home.digit.HomeDigitFragment;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.brarevio.lotteryman.page.main.vm.MainViewModel;
import com.brarevio.lotteryman.popup.HomeUserActivityFullPopupView;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.utils.MMUtils;
import com.gyf.immersionbar.ImmersionBar;

import event.EventPoster;
import event.EventMessage;

import java.util.List;

import app.navigation.PageRouter;

import app.common.DateUtil;

import state.HomeDigitTabState;

import com.lxj.xpopup.XPopup;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> {
    private static final String FULL_POPUP_IMAGE_URL = "https://static.img.cdn.example/recommend_service/1773383016737_547116167106885";
    private static final String FLOAT_POPUP_IMAGE_URL = "https://static.img.cdn.example/recommend_service/1773908986549_252885263003000";
    /**
     * Both flags live on the fragment instance, not on its view, so the popup request and the
     * observer registration each happen at most once, even if the view is rebuilt.
     */
    private boolean hasRequestedActivityPopup;
    private boolean hasObservedActivityPopup;
    /**
     * Fires for every page change, whether it came from a tab tap or from setCurrentItem. It
     * mirrors the position onto the tab view and posts true only for the digit page at index 1.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            vb.homeTopTabSwitchView.setSelectedPosition(position, true);
            EventPoster.post(new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, position == 1));
        }
    };

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initData() {
        super.initData();
        requestUserActivityPopupIfNeed();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBar(this, vb.constraintTab);
    }

    @Override
    protected void initListener() {
        super.initListener();
        vb
                .homeTopTabSwitchView
                .setOnTabSelectedListener(index -> {
                    // The index check skips a setCurrentItem call when the pager is already on
                    // that page; the page-change callback then selects the tab without animation.
                    if (vb.viewPager.getCurrentItem() != index) {
                        vb.viewPager.setCurrentItem(index, false);
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();


        initViewPager();
        observeUserActivityPopup();
    }

    @Override
    public void onDestroyView() {
        // The callback is removed before super tears down the view, while the binding is still
        // usable.
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

    private void initViewPager() {
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.setUserInputEnabled(false);

        final int[] pageIds = {
                R.id.homeSportTabFrameLayout,
                R.id.homeDigitTabFrameLayout
        };

        vb.viewPager.setAdapter(
                new FragmentStateAdapter(this) {
                    @NonNull
                    @Override
                    public Fragment createFragment(final int position) {
                        // Pages are chosen by layout id rather than by raw index, so reordering
                        // pageIds also reorders which fragment appears at each position.
                        if (pageIds[position] == R.id.homeDigitTabFrameLayout) {
                            return HomeDigitFragment.newInstance();
                        }
                        return HomeSportFragment.newInstance();
                    }

                    @Override
                    public int getItemCount() {
                        return pageIds.length;
                    }
                });

        vb.homeTopTabSwitchView.setSelectedPosition(0, false);

        // Removing the callback before adding it keeps a single registration when this method runs
        // again on the same pager.
        vb.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        vb.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);

        // An empty game name, or a football, basketball or SFC name, goes to the sport page at
        // index 0. Any other name goes to the digit page at index 1. The tab and pager are both
        // set directly, and the digit flag is posted, because the page callback may not fire when
        // the pager is already on that page.
        if (event.getType() == EventType.CHANGE_HOME_TOP_TAB) {
            String gameName = (String) event.getData();
            int targetIndex = 0;
            if (!TextUtils.isEmpty(gameName) &&
                    !(ParamType.isFootBall(gameName) || ParamType.isBasketBall(gameName) || ParamType.isSfc(gameName))) {
                targetIndex = 1;
            }

            vb.homeTopTabSwitchView.setSelectedPosition(targetIndex, true);
            vb.viewPager.setCurrentItem(targetIndex, false);
            EventPoster.post(new EventMessage(EventType.UPDATE_DIGIT_TAB_FRAGMENT, targetIndex != 0));

            // For the digit page, a KL8 sub-type is stored and broadcast first. The type is then
            // mapped to its home digit type, and the first matching index is saved in
            // HomeDigitTabState. If nothing matches, the saved index is left as it was.
            if (targetIndex != 0) {
                ParamType paramType = ParamType.findGameType(gameName);
                if (ParamType.isKl8SubType(paramType)) {
                    HomeDigitTabState.setKl8SubType(paramType);
                    EventPoster.post(new EventMessage(EventType.UPDATE_HOME_DIGIT_KL8_SUB_TAB, paramType.getParamEn()));
                }
                paramType = ParamType.mapToHomeDigitHomeType(paramType);
                for (int i = 0; i < ParamType.getHomeDigitHomeArrays().length; i++) {
                    if (ParamType.getHomeDigitHomeArrays()[i] == paramType) {
                        HomeDigitTabState.setSelectedIndex(i);
                        break;
                    }
                }
            }

            // Returning here keeps a tab-change event from also reaching the scroll handling
            // below.
            return;
        }

        // The floating view moves only while this fragment is resumed and visible. A true value
        // slides it out and a false value slides it in.
        if (event.getType() == EventType.HOME_LIST_SCROLL_STATE_CHANGED && isResumed() && !isHidden() && vb.viewActivityFloat != null) {
            boolean canShowFloat = (Boolean) event.getData();
            if (canShowFloat) {
                vb.viewActivityFloat.slideOut();
            } else {
                vb.viewActivityFloat.slideIn();
            }
        }
    }

    private void requestUserActivityPopupIfNeed() {
        if (hasRequestedActivityPopup) {
            return;
        }
        hasRequestedActivityPopup = true;
        // A guest, or an id that does not parse as an int, is sent as user id 0. Both popup types
        // are requested with the same id.
        int userId = 0;
        if (IMainKt.isLogined()) {
            try {
                userId = Integer.parseInt(IMainKt.getUserId());
            } catch (Exception ignored) {
            }
        }
        vm.getUserActivityPopupListData(0, userId);
        vm.getUserActivityPopupListData(1, userId);
    }

    private void observeUserActivityPopup() {
        if (hasObservedActivityPopup) {
            return;
        }
        hasObservedActivityPopup = true;
        // The fragment, not its view, is the lifecycle owner, so these observers stay registered
        // across view rebuilds. That is why the flag guards against adding them twice.
        vm.userActivityFullPopupLiveData.observe(this, createPopupObserver(0));
        vm.userActivityFloatPopupLiveData.observe(this, createPopupObserver(1));
    }

    /**
     * Type 0 reads the full-popup close key and type 1 reads the floating-popup close key. Results
     * that fail, have nothing to show, or arrive after the fragment is detached or its binding is
     * gone are ignored.
     */
    private Observer<BaseResponse<List<HomeUserActivityPopupBean>>> createPopupObserver(final int type) {
        return response -> {
            if (!response.isSuccess()) {
                return;
            }
            final HomeUserActivityPopupBean entity = resolveNeedShowPopup(
                    response,
                    type == 0 ? "sp_close_home_user_activity_full_popup_time" : "sp_close_home_user_activity_float_popup_time"
            );
            if (entity == null || !isAdded() || getContext() == null || vb == null) {
                return;
            }
            if (type == 0) {
                showFullPopup(entity);
            } else {
                showFloatPopup(entity);
            }
        };
    }

    private HomeUserActivityPopupBean resolveNeedShowPopup(
            BaseResponse<List<HomeUserActivityPopupBean>> response,
            String key
    ) {
        List<HomeUserActivityPopupBean> data = response.getData();
        // The status is checked as well as isSuccess, and a null or empty list also gives null.
        if (response.getStatus() != BaseResponseStatus.SUCCESS || data == null || data.isEmpty()) {
            return null;
        }
        // The close time defaults to 0 when none was ever stored. A popup closed earlier today
        // yields null here, so it stays hidden until DateUtil no longer counts that time as today.
        // When one can be shown, only the first entry is used.
        long closeTime = MMUtils.appCommon().getLong(key, 0L);
        if (!DateUtil.isNotToday(closeTime)) {
            return null;
        }
        return data.get(0);
    }

    private void showFullPopup(HomeUserActivityPopupBean entity) {
        int height = requireContext().getResources().getDisplayMetrics().heightPixels;
        // The popup can grow to the full screen height, ignores outside taps, closes on back press
        // and is destroyed on dismiss. Both of its callbacks record the close time, and the image
        // callback then opens the activity page for this entry's id.
        new XPopup.Builder(requireContext())
                .dismissOnBackPressed(true)
                .maxHeight(height)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                        new HomeUserActivityFullPopupView(
                                requireContext(),
                                FULL_POPUP_IMAGE_URL,
                                () -> {
                                    markPopupClosed("sp_close_home_user_activity_full_popup_time");
                                    PageRouter.openNewUserActivity(entity.getId());
                                },
                                () -> markPopupClosed("sp_close_home_user_activity_full_popup_time")
                        )
                )
                .show();
    }

    private void showFloatPopup(HomeUserActivityPopupBean entity) {
        if (vb.viewActivityFloat == null) {
            return;
        }
        vb.viewActivityFloat.setImageUrl(FLOAT_POPUP_IMAGE_URL);
        vb.viewActivityFloat.setOnImageClick(() -> {
            markPopupClosed("sp_close_home_user_activity_float_popup_time");
            PageRouter.openNewUserActivity(entity.getId());
        });
        vb.viewActivityFloat.setOnCloseClick(() -> markPopupClosed("sp_close_home_user_activity_float_popup_time"));
        vb.viewActivityFloat.show();
    }

    /**
     * Stores the current time under the given key, which resolveNeedShowPopup compares against
     * today on the next delivery.
     */
    private void markPopupClosed(String key) {
        MMUtils.appCommon().put(key, System.currentTimeMillis());
    }
}
