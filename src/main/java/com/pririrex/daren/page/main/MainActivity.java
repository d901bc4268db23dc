/*
 * Builds the app's main screen: a ViewPager2 that holds one fragment per entry of the tab array,
 * with a bottom radio group as the only way to change pages. Checking a radio button sets the
 * page. The page-change callback then sets the status bar font and reports the tab to analytics,
 * and tabShownSet records which tab types have already been reported. On startup it sends
 * analytics events and watches a version-update LiveData that may open an update dialog. Event-bus
 * messages switch which bottom buttons are visible, change the current tab and forward top-tab
 * requests to the pages.
 */
package com.pririrex.daren.page.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.databinding.ActivityMainBinding;
import com.brarevio.lotteryman.page.award.AwardFragment;
import com.brarevio.lotteryman.page.expert.ExpertFragment;
import com.brarevio.lotteryman.page.home.HomeFragment;
import com.pririrex.daren.page.main.vm.MainViewModel;
import com.brarevio.lotteryman.page.match.MatchFragment;
import com.pririrex.daren.page.mine.activity.MineFragment;
import com.pririrex.daren.page.splash.SplashViewModel;
import com.pririrex.daren.page.splash.bean.VersionUpdateData;
import com.pririrex.daren.page.web.bean.SkipToActivityBean;
import com.pririrex.daren.sensors.SensorsHelper;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.utils.MMUtils;

import java.util.HashSet;
import java.util.Set;

import event.EventMessage;
import event.EventPoster;
import trend.TrendFragment;
import update.UpdateDialogHelper;
import app.common.DateUtil;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * 记录已经展示过的首页 tab
     */
    private final Set<Integer> tabShownSet = new HashSet<>();

    /**
     * True only between opening the update dialog and its dismiss listener firing. It is static,
     * so every instance and any other class reading it sees the same value.
     */
    public static boolean isShowedUpdateDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewBefore() {
        super.initViewBefore();

        // The startup and first-run-time events are sent on every creation, before any view is
        // built; the login event is sent only when a user is logged in.
        SensorsHelper.appStartupNew();
        //设置首次运行时间
        SensorsHelper.profileSetFirstRunTime();

        if(IMainKt.isLogined()) {
            SensorsHelper.login();
        }

        this.getVersionUpdateInfo();
    }

    /**
     * Uses a SplashViewModel scoped to this activity and observes its update response with this
     * activity as owner, so callbacks stop once it is destroyed. Only SUCCESS leads to the dialog;
     * LOADING and ERROR are ignored.
     */
    private void getVersionUpdateInfo() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);

        SplashViewModel viewModel = viewModelProvider.get(SplashViewModel.class);

        LiveData<BaseResponse<VersionUpdateData>> serverDomain = viewModel.getVersionUpdate();
        serverDomain.observe(this, (response) -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    openUpdateDialog(response.getData());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initFragment();
    }


    private void initFragment() {
        MainTabModel[] tabs = IMainKt.getMainTabArrays();
        // An offscreen limit equal to the tab count keeps every page alive once created, so
        // switching tabs does not rebuild fragments.
        vb.viewPager.setOffscreenPageLimit(tabs.length);
        // Swiping is off, so pages change only through setCurrentItem calls made by the radio
        // group listener.
        vb.viewPager.setUserInputEnabled(false);
        vb.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment result;
                // The fragment comes from the tab type of the entry at this position, not from the
                // position itself. The radio listener maps its buttons to fixed positions 0 to 5,
                // so the array must hold type N at position N for a button to open its own page.
                // An unknown type gets a blank Fragment.
                switch (tabs[position].getTabType()) {
                    case 0:
                        result = new HomeFragment();
                        break;
                    case 1:
                        result = new ExpertFragment();
                        break;
                    case 2:
                        result = new AwardFragment();
                        break;
                    case 3:
                        result = new TrendFragment();
                        break;
                    case 4:
                        result = new MatchFragment();
                        break;
                    case 5:
                        result = new MineFragment();
                        break;
                    default:
                        result = new Fragment();
                        break;
                }
                return result;
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
        // The callback is registered before the first setCurrentItem and check, so the initial
        // selection can be reported through it.
        onRegisterOnPageChange(tabs);
        vb.viewPager.setCurrentItem(0);
        // Checking the home button also fires the radio listener, which sets position 0 again and
        // plays the press animation.
        vb.mainBottomTabBar.rgs.check(R.id.rb_home);

        // The screen starts in the non-digit layout: award and trend buttons are gone and the
        // match button is shown.
        isDigitTabSelected(false);

        // Runs after the pager has been laid out. If no tab has been reported by then, it reports
        // tab type 0, so the first page is still counted once, and only once.
        vb.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this.tabShownSet.isEmpty()) {
                    MainActivity.this.trackTabShow(0);
                }
            }
        });
    }

    /**
     * With selected true the award and trend buttons are visible and match is gone; with false it
     * is the other way round. GONE also removes the space the buttons take in the bar.
     */
    private void isDigitTabSelected(boolean selected){
        //选中数字彩tab或者之外的，底部显示方式不一样
        vb.mainBottomTabBar.rbAward.setVisibility(selected? View.VISIBLE : View.GONE);
        vb.mainBottomTabBar.rbTrend.setVisibility(selected? View.VISIBLE : View.GONE);

        vb.mainBottomTabBar.rbMatch.setVisibility(selected? View.GONE : View.VISIBLE);
    }

    private void onRegisterOnPageChange(MainTabModel[] tabs) {
        vb.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MainTabModel tabModel = tabs[position];
                // Types 0 to 5 all get dark status bar text; any other type leaves the status bar
                // as it was.
                switch(tabModel.getTabType()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:{
                        ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                        break;
                    }
                }
                // Reports the tab type of the selected entry, so tabShownSet holds types, not
                // positions.
                trackTabShow(tabModel.getTabType());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        vb.mainBottomTabBar.rgs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Gives the checked button a short press effect: X and Y scale 1 to 0.9 to 1
                // together over 200 ms. It is skipped if the id cannot be found in the group.
                View childAt = radioGroup.findViewById(checkId);
                if (childAt != null) {
                    final ObjectAnimator animatorX = ObjectAnimator.ofFloat(childAt, "scaleX", 1f, 0.9f, 1f);
                    final ObjectAnimator animatorY = ObjectAnimator.ofFloat(childAt, "scaleY", 1f, 0.9f, 1f);

                    final AnimatorSet set = new AnimatorSet();
                    set.playTogether(animatorX, animatorY);
                    set.setDuration(200);
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    set.start();
                }
                // Each button maps to a fixed page index, and smoothScroll false jumps straight
                // there. The resulting onPageSelected call does the status bar and analytics work.
                if (checkId == R.id.rb_home) {
                    vb.viewPager.setCurrentItem(0, false);
                } else if (checkId == R.id.rb_expert) {
                    vb.viewPager.setCurrentItem(1, false);
                } else if (checkId == R.id.rb_award) {
                    vb.viewPager.setCurrentItem(2, false);
                } else if (checkId == R.id.rb_trend) {
                    vb.viewPager.setCurrentItem(3, false);
                } else if (checkId == R.id.rb_match) {
                    vb.viewPager.setCurrentItem(4, false);
                } else if (checkId == R.id.rb_mine) {
                    vb.viewPager.setCurrentItem(5, false);

                }
                // Analytics for the check is sent after the page switch, for every id, including
                // ones that match no button.
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,checkId);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity; the call is handed to the utility with the home
        // back-press tip text.
        com.blankj.utilcode.util.ClickUtils.back2HomeFriendly(getResources().getString(R.string.home_backpress_click_tips));
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Each branch casts getData to a fixed type, so a message with the wrong payload type
        // throws ClassCastException.
        if(event.getType() == EventType.UPDATE_DIGIT_TAB_FRAGMENT) {
            //选中数字彩tab或者之外的，底部显示方式不一样
            boolean selected = (boolean) event.getData();
            isDigitTabSelected(selected);
        } else if(event.getType() == EventType.CHANGE_MAIN_BOTTOM_TAB) {
            //切换到底部的比分 tab
            int num = (int) event.getData();
            // Only the value 4 is handled; any other number is ignored.
            if(num == 4) {
                vb.mainBottomTabBar.rgs.check(R.id.rb_match);
            }
        } else if(event.getType() == EventType.H5_COUPON_TO_HOME_TAB) {
            //h5跳转到首页的顶部tab
            String jsonStr = (String)event.getData();
            // The home button is checked first, so the home page is current before
            // CHANGE_HOME_TOP_TAB carries the same JSON to it.
            vb.mainBottomTabBar.rgs.check(R.id.rb_home);
            EventPoster.post(new EventMessage(EventType.CHANGE_HOME_TOP_TAB, jsonStr));
        } else if(event.getType() == EventType.H5_CHANGE_MAIN_BOTTOM_TAB) {
            //h5跳转到首页底部tab栏
            String jsonStr = (String)event.getData();
            // The JSON is parsed with a new Gson on each message. Only an activity name that
            // contains "Match" leads to a switch; other names are ignored.
            SkipToActivityBean skipInfo = new Gson().fromJson(jsonStr, SkipToActivityBean.class);
            // The web page names the match tab "MatchFragment". A null activity name throws.
            if(skipInfo.getActivityName().contains("Match")) {
                //切换到底部的比分 tab，并切换其顶部 tab
                vb.mainBottomTabBar.rgs.check(R.id.rb_match);
                // After the match page is selected, its top tab is chosen from param1 of the
                // parsed payload.
                EventPoster.post(new EventMessage(EventType.CHANGE_MATCH_TOP_TAB, skipInfo.getParam1()));
            }
        }
    }

    private void openUpdateDialog(VersionUpdateData versionUpdateData) {
        // UpdateDialogHelper.show writes this time when the dialog opens.
        long openUpdateTime = MMUtils.appCommon().getLong("sp_open_version_update_time");
        // All three checks must hold. An upgrade that is newer than the current version, whose
        // dialog was last opened yesterday, is shown; if the dialog was already opened today it is
        // shown again only when the upgrade is forced.
        boolean shouldShowDialog = versionUpdateData.isUpgradeApp()
                && (DateUtil.isNotToday(openUpdateTime) || versionUpdateData.isForcedUpgrade())
                && versionUpdateData.isGreaterCurrentVersion();

        if (shouldShowDialog) {
            isShowedUpdateDialog = true;
            UpdateDialogHelper.show(getSupportFragmentManager(), versionUpdateData
                    ,"首页").setOnDismissListener((di) -> isShowedUpdateDialog = false);
        }
    }

    private void trackTabShow(int tabType) {
        // isFirstShow is computed before the add, so the first call for a type gives true and
        // every later call for that type gives false.
        final boolean isFirstShow = !this.tabShownSet.contains(tabType);
        this.tabShownSet.add(tabType);
        final String tabTitle;
        switch (tabType) {
            case 1: {
                tabTitle = "榜单";
                break;
            }
            case 2: {
                tabTitle = "开奖";
                break;
            }
            case 3: {
                tabTitle = "走势";
                break;
            }
            case 4: {
                tabTitle = "比分";
                break;
            }
            case 5: {
                tabTitle = "我的";
                break;
            }
            case 0: {
                tabTitle = "首页";
                break;
            }
            default: {
                // Unknown types are still reported, with an empty title.
                tabTitle = "";
            }
        }
        SensorsHelper.onHomeShow(isFirstShow, tabTitle);
    }

}
