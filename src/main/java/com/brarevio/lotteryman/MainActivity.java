/*
 * Runs the app's main tabbed screen. The bottom radio group drives showFragment, which creates
 * each tab's fragment the first time it is picked and later shows it while toogleFragment hides
 * the others. Outside triggers reach the tabs through a broadcast receiver keyed on an "action"
 * extra and through EventBus subscriptions; most of them just check a radio button so that the one
 * checked-change listener does the switching. Startup restores tagged fragments after recreation,
 * fires update, bet-button and activation requests, and sets up push. Code that calls into a
 * fragment first checks hasAddedFragment, since the fragment fields stay null until their tab is
 * used.
 */
package com.brarevio.lotteryman;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.constant.BottomPositionEnum;
import com.brarevio.lottery.event.HeaderIconUpdatedEvent;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.event.UserNewMessage;
import com.brarevio.lottery.function.expert.MainExpertFragment;
import com.brarevio.lotterymanNew.ui.home.MainHallFragment;
import com.brarevio.lottery.function.lottery.MainLotteryFragment;
import com.brarevio.lottery.function.match.MainMatchListFragment;
import com.brarevio.lottery.function.other.MainMovementsFragment;
import com.brarevio.lottery.function.other.MainWorldCupFragment;
import com.brarevio.lottery.function.usercenter.UserCenterFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.BetButtonModel;
import com.brarevio.lottery.model.CheackUpdateModel;
import com.brarevio.lottery.service.GTPushIntentService;
import com.brarevio.lottery.service.GTPushService;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lottery.uitl.EncryptUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.SystemUtil;
import com.brarevio.lottery.view.BadgeView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.MustDownloadDialogView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotteryman.activities.BetOrderCopyActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Every tab switch goes through this group's checked-change listener, so other code switches
     * tabs by calling rgs.check rather than showFragment.
     */
    private RadioGroup rgs;

    /**
     * Each tab fragment stays null until its tab is first shown or it is found by tag in onCreate;
     * a null field tells showFragment to create and add it.
     */
    private MainHallFragment mainHallFragment;
    private MainExpertFragment expertFragment;
    private MainLotteryFragment lotteryFragment;
    private MainMovementsFragment movementsFragment;
    private MainWorldCupFragment worldCupFragment;
    private MainMatchListFragment matchListFragment;
    private UserCenterFragment userCenterFragment;
    /**
     * Badge on the user-center tab: the new-fan event and push-arrival broadcast show it, and
     * opening that tab hides it.
     */
    private BadgeView mBadgeView;
    /**
     * Paired with rb_charts, which holds the rb_movements button; the hall's tab event and
     * isHideShuziCai swap which of the two is visible.
     */
    private RadioButton rb_score;
    private RadioButton rb_charts;

    private Timer timer;
    private UpdateReceiver receiver = null;
    /**
     * Id of the tab last actually shown. A refused user-center selection checks it again to
     * revert, and onResume reads it to refresh only when the user tab is current.
     */
    private int currCheckedId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //解决重复创建fragment的问题
        if (null != savedInstanceState) {
            // Each tag looked up here is the one showFragment passes to addFragmentToActivity, so
            // a restored fragment is put back in its field and shown again rather than added a
            // second time under the same tag; renaming a tag on one side only breaks that reuse.
            FragmentManager fm = getSupportFragmentManager();
            if(fm.findFragmentByTag("MainHallFragment") != null)
                mainHallFragment = (MainHallFragment) fm.findFragmentByTag("MainHallFragment");
            if (fm.findFragmentByTag("MainExpertFragment") != null)
                expertFragment = (MainExpertFragment) fm.findFragmentByTag("MainExpertFragment");
            if (fm.findFragmentByTag("MainLotteryFragment") != null)
                lotteryFragment = (MainLotteryFragment) fm.findFragmentByTag("MainLotteryFragment");
            if (fm.findFragmentByTag("MainMovementsFragment") != null)
                movementsFragment = (MainMovementsFragment) fm.findFragmentByTag("MainMovementsFragment");
            if (fm.findFragmentByTag("MainMatchListFragment") != null)
                matchListFragment = (MainMatchListFragment) fm.findFragmentByTag("MainMatchListFragment");
            if (fm.findFragmentByTag("MainWorldCupFragment") != null)
                worldCupFragment = (MainWorldCupFragment) fm.findFragmentByTag("MainWorldCupFragment");
            if (fm.findFragmentByTag("UserCenterFragment") != null)
                userCenterFragment = (UserCenterFragment) fm.findFragmentByTag("UserCenterFragment");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The launcher shares this layout: its pages and bar give way to this screen's tabs and bar.
        findViewById(R.id.view_pager).setVisibility(View.GONE);
        findViewById(R.id.main_bottom_tab_bar).setVisibility(View.GONE);
        findViewById(R.id.old_main).setVisibility(View.VISIBLE);
        LotteryManApplication.mainContext = this;
        // Starts on the hall tab, so a refused login on the user tab falls back to the hall.
        currCheckedId = R.id.rb_0;
        // viewInit must run before isHideShuziCai, which reads rb_score and rb_charts that
        // viewInit assigns, and before the receiver and EventBus hookups, whose handlers use rgs
        // and mBadgeView.
        viewInit();
        dataInit();
        isHideShuziCai();
        initGeTuiPushManager();
        startreceiver();
        EventBus.getDefault().register(this);

        //隐私授权结果尚未记录为已提交时，提交一次
        if(!"1".equals(CacheUtil.getCache(getApplicationContext(),"grand_mobsdk_privacy"))) {
            CommonRequestMethod.submitPrivacyGrantResult(getApplicationContext());
        }
    }

    /**
     * Picks which tab buttons show from two application flags, in order. With hideShuziCai set,
     * only the lottery button is hidden, whatever hideJingJiCai is. With only hideJingJiCai set,
     * score is hidden and lottery and movements are shown. With neither set, lottery is shown and
     * score and movements keep their layout state.
     */
    private void isHideShuziCai() {
        View v = findViewById(R.id.rb_lottery);
        if (LotteryManApplication.hideShuziCai) {
            v.setVisibility(View.GONE);
        } else if(LotteryManApplication.hideJingJiCai){
            rb_score.setVisibility(View.GONE);
            v.setVisibility(View.VISIBLE);
            rb_charts.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Application-wide pause flag, cleared again in onResume.
        LotteryManApplication.isOnPause = true;
    }

    /**
     * 控件初始化
     */
    private void viewInit() {
        rb_score = (RadioButton)findViewById(R.id.rb_score);
        rb_charts = (RadioButton)findViewById(R.id.rb_movements);

        // A push payload cached under "payload" is handed to GTPushIntentService as the screen is
        // built, by the same call the "actionpushinfofromgetui" broadcast uses.
        String msg = CacheUtil.getPushMsgCache(this, "payload");

        if(msg != null && msg.length() > 0){
            GTPushIntentService.dealWithPayload(this, msg);
        }
        rgs = (RadioGroup) findViewById(R.id.rgs);

        // RxBinding emits the currently checked id as soon as this subscribes, so the tab checked
        // in the layout is shown at once; every later rgs.check call, including those from the
        // receiver and events, lands here too.
        RxRadioGroup.checkedChanges(rgs).subscribe(checkedId -> {
            switch (checkedId) {
                case R.id.rb_0:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.HALL);
                    break;
                case R.id.rb_2:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.WORLD_CUP);
                    break;
                case R.id.rb_3:
                    // Without a login the group is set back to currCheckedId, which re-emits and
                    // re-shows that tab. For example, on the expert tab a logged-out tap on the
                    // user tab checks rb_expert again and currCheckedId keeps its value because of
                    // the return.
                    if (!Common.checkLogin()) {
                        rgs.check(currCheckedId);
                        return;
                    }
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.USER_CENTER);
                    // Opening the user center clears its badge.
                    mBadgeView.hide();
                    break;
                case R.id.rb_expert:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.EXPERT);
                    break;
                case R.id.rb_lottery:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.LOTTERY);
                    break;
                case R.id.rb_movements:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.MOVEMENTS);
                    break;
                case R.id.rb_score:
                    currCheckedId = checkedId;
                    showFragment(BottomPositionEnum.MATCH);
                    break;
                default:
                    break;
            }
        });
        // The badge is drawn against the badge_view3 placeholder in the layout.
        mBadgeView = new BadgeView(this, (View) findViewById(R.id.badge_view3), 10);
        mBadgeView.setBadgeBackground((GradientDrawable) getResources().getDrawable(R.drawable.shape_badge_view_bg));
        mBadgeView.setBadgePosition(2);
    }

    /**
     * 数据初始化
     */
    private void dataInit() {
        // Auto-login, a hall refresh broadcast, the update check and the one-time activation call
        // are all started here; each finishes later through its own callback.
        AuthManager.autoLogin(this, true);
        Common.sendBroadcast(LotteryManApplication.context, "update_hallview");
        checkUpdate();
        sendActivateStatistics();
        // On a fresh start userCenterFragment is null, so this only loads data when a restored
        // user-center fragment is already added and a token exists.
        if (StrUtil.isNotBlank(LotteryManApplication.token) && hasAddedFragment(userCenterFragment))
            userCenterFragment.loadData();
        getBetButton();
        // initVid is posted to run one second later on this thread's looper instead of during
        // onCreate.
        new Handler().postDelayed(() -> CommonRequestMethod.initVid(getApplicationContext()), 1000);
    }


    /**
     * Fetches the bet-button settings once; a cached model that already has a url skips the
     * request. A blank reply or a parse failure leaves all state as it was. With status 0 the
     * model is stored on the application, and when isworldcup is set the world-cup tab, its badge
     * and icon are made visible. Any exception while reading the model, such as a null model, is
     * caught and printed.
     */
    private void getBetButton() {
        if (LotteryManApplication.betButtonModel != null && StrUtil.isNotBlank(LotteryManApplication.betButtonModel.url)) {
            return;
        }

        AsyncTaskUtils.doAsync(() -> {}, () -> HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.BetButton()),
                resp -> {
            if (StrUtil.isBlank(resp))
                return;
            BaseDataModel<BetButtonModel> resultModel = null;
            try {
                resultModel = LotteryManApplication.gson.fromJson(resp, new TypeToken<BaseDataModel<BetButtonModel>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resultModel == null)
                return;
            try {
                if (resultModel.status == 0) {
                    LotteryManApplication.betButtonModel = resultModel.model;
                    boolean isCanBet = resultModel.model.bet;
                    //根据 isworldcup 字段判断是否满足条件
                    if (resultModel.model.isworldcup) {
                        findViewById(R.id.badge_view2).setVisibility(View.VISIBLE);
                        findViewById(R.id.rb_2).setVisibility(View.VISIBLE);
                        findViewById(R.id.iv_world_cup).setVisibility(View.VISIBLE);

                        // Checking rb_2 runs through the radio listener, so the world-cup tab
                        // becomes the shown tab when the cache says it should be the home tab.
                        if(CacheUtil.isSporttery4HomeTab())
                        {
                            rgs.check(R.id.rb_2);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The first call for a tab creates its fragment and adds it through addFragmentToActivity,
     * which hides whatever was already added; later calls show the existing fragment and let
     * toogleFragment hide the others and commit. For example, hall then expert for the first time
     * adds expert and hides hall; going back to hall shows hall and hides expert. The isAdded and
     * tag checks stop a second fragment being added under a tag already in the manager.
     */
    private void showFragment(BottomPositionEnum bpe) {
        FragmentManager fm = getSupportFragmentManager();
        // 启用事务
        FragmentTransaction beginTransaction = fm.beginTransaction();
        switch (bpe) {
            case HALL:
                if (mainHallFragment == null) {
                    mainHallFragment = new MainHallFragment();
                    if (!mainHallFragment.isAdded() && fm.findFragmentByTag("MainHallFragment") == null)
                        addFragmentToActivity(mainHallFragment, "MainHallFragment");
                } else {
                    beginTransaction.show(mainHallFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case LOTTERY:
                if (lotteryFragment == null) {
                    lotteryFragment = new MainLotteryFragment();
                    if (!lotteryFragment.isAdded() && fm.findFragmentByTag("MainLotteryFragment") == null)
                        addFragmentToActivity(lotteryFragment, "MainLotteryFragment");
                } else {
                    beginTransaction.show(lotteryFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case USER_CENTER:
                if (userCenterFragment == null) {
                    userCenterFragment = new UserCenterFragment();
                    if (!userCenterFragment.isAdded() && fm.findFragmentByTag("UserCenterFragment") == null)
                        addFragmentToActivity(userCenterFragment, "UserCenterFragment");
                } else {
                    beginTransaction.show(userCenterFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case WORLD_CUP:
                if (worldCupFragment == null) {
                    worldCupFragment = new MainWorldCupFragment();
                    if (!worldCupFragment.isAdded() && fm.findFragmentByTag("MainWorldCupFragment") == null)
                        addFragmentToActivity(worldCupFragment, "MainWorldCupFragment");
                } else {
                    beginTransaction.show(worldCupFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case MOVEMENTS:
                if (movementsFragment == null) {
                    movementsFragment = new MainMovementsFragment();
                    if (!movementsFragment.isAdded() && fm.findFragmentByTag("MainMovementsFragment") == null)
                        addFragmentToActivity(movementsFragment, "MainMovementsFragment");
                } else {
                    beginTransaction.show(movementsFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case MATCH:
                if (matchListFragment == null) {
                    matchListFragment = new MainMatchListFragment();
                    if (!matchListFragment.isAdded())
                        fm.findFragmentByTag("MainMatchListFragment");
                    addFragmentToActivity(matchListFragment, "MainMatchListFragment");
                } else {
                    beginTransaction.show(matchListFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            case EXPERT:
                if (expertFragment == null) {
                    expertFragment = new MainExpertFragment();
                    if (!expertFragment.isAdded() && fm.findFragmentByTag("MainExpertFragment") == null)
                        addFragmentToActivity(expertFragment, "MainExpertFragment");
                } else {
                    beginTransaction.show(expertFragment);
                    toogleFragment(beginTransaction, bpe);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 切换指定fragment的方法
     */
    private void toogleFragment(FragmentTransaction ft, BottomPositionEnum bpe) {
        if (BottomPositionEnum.HALL != bpe) {
            if (mainHallFragment != null) {
                ft.hide(mainHallFragment);
            }
        }
        if (BottomPositionEnum.EXPERT != bpe) {
            if (expertFragment != null) {
                ft.hide(expertFragment);
            }
        }
        if (BottomPositionEnum.LOTTERY != bpe) {
            if (lotteryFragment != null) {
                ft.hide(lotteryFragment);
            }
        }
        if (BottomPositionEnum.MOVEMENTS != bpe) {
            if (movementsFragment != null) {
                ft.hide(movementsFragment);
            }
        }
        if (BottomPositionEnum.WORLD_CUP != bpe) {
            if (worldCupFragment != null) {
                ft.hide(worldCupFragment);
            }
        }
        if (BottomPositionEnum.MATCH != bpe) {
            if (matchListFragment != null) {
                ft.hide(matchListFragment);
            }
        }
        if (BottomPositionEnum.USER_CENTER != bpe) {
            if (userCenterFragment != null) {
                ft.hide(userCenterFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void setRightTitleVisible(int vis) {

    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    /**
     * Adds the fragment to tab_content under tagName and hides each fragment already in the
     * manager. The new fragment is not in getFragments until this transaction commits, so it alone
     * ends up visible.
     */
    private void addFragmentToActivity(Fragment fragment, String tagName) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.add(R.id.tab_content, fragment, tagName);
        for (Fragment shown : fm.getFragments()) beginTransaction.hide(shown);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Null-safe check that a fragment is attached; callers use it before calling fragment methods
     * that would fail on an unattached fragment.
     */
    private boolean hasAddedFragment(Fragment fragment) {
        if (null != fragment && fragment.isAdded())
            return true;
        return false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        LotteryManApplication.isOnPause = false;
        // The user center is refreshed on resume only when it is the current tab and already
        // attached.
        if(currCheckedId == R.id.rb_3) {
            if (hasAddedFragment(userCenterFragment)) {
                userCenterFragment.refreshData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy ends the whole process, so nothing runs after this activity's onDestroy.
        destroy();
    }

    @Override
    public void destroy() {
        // EventBus, analytics and the receiver are released before the process is killed;
        // MobclickAgent.onKillProcess lets the analytics library save its data first.
        EventBus.getDefault().unregister(this);
        MobclickAgent.onKillProcess(this);
        stopreceiver();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeaderIconUpdatedEvent event) {
        if (hasAddedFragment(userCenterFragment)) {
            userCenterFragment.getUserDetailData();
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetExpertTabEvent event) {
       // Switches to the expert tab through the radio group so the listener shows it.
       rgs.check(R.id.rb_expert);
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserNewMessage event) {
        // The tab badge tracks only the new-fan flag; the new-reward flag reaches the user
        // center's own indicators only.
        if (event != null) {
            if (event.getHaveNewFan()) {
                mBadgeView.show();
            } else {
                mBadgeView.hide();
            }
            if (hasAddedFragment(userCenterFragment)) {
                userCenterFragment.showOrHideNewFansIv(event.getHaveNewFan());
                userCenterFragment.showOrHideNewRewardIv(event.getHaveNewReward());
            }
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainHallTabChangeEvent event) {
        // Applies only when neither lottery category is hidden. rb_left checked in the hall shows
        // score and hides movements; any other id does the reverse, so exactly one of the two
        // stays visible.
        if(!LotteryManApplication.hideShuziCai && !LotteryManApplication.hideJingJiCai) {
            if (event.getCheckedId() == R.id.rb_left) {
                rb_charts.setVisibility(View.GONE);
                rb_score.setVisibility(View.VISIBLE);
            } else {
                rb_charts.setVisibility(View.VISIBLE);
                rb_score.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so it never finishes the activity; it asks for
        // confirmation instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出应用
     */
    private void ExitApp() {
        // Confirming kills the process straight away, so the cleanup in destroy does not run on
        // this path.
        DialogView.createDialog(this,"退出","您确认要退出" + getResources().getString(R.string.app_name) + "?",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);

                    }
                }).show();
    }

    @Override
    public void finish() {
        // The "exit_app" broadcast reaches this method, after which onDestroy ends the process.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.finish();
    }

    /**
     * Starts as an empty model and keeps its previous value when a reply fails to parse, so the
     * checks in checkUpdate then read that value.
     */
    private CheackUpdateModel cheackUpdateModel = new CheackUpdateModel();

    /**
     * Asks the server for the latest version. An update offer is only made when content and apk
     * are both present and the server version number is greater than the installed one.
     */
    public void checkUpdate() {
        AsyncTaskUtils.doAsync(() -> {}, () -> HttpHelper.getInstance(this).Post(ApiAddressHelper.version()), resp -> {
            if (StrUtil.isBlank(resp))
                return;
            try {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                cheackUpdateModel = gson.fromJson(resp, new TypeToken<CheackUpdateModel>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.e("iws", "CheackUpdate json转换错误 e:" + e);
            }
            try {
                if (StrUtil.isNotBlank(cheackUpdateModel.content) && StrUtil.isNotBlank(cheackUpdateModel.apk)) {
                    // Versions are compared as whole numbers after removing dots, e.g. installed
                    // "2.3.1" becomes 231 and server "2.4.0" becomes 240; 231 < 240, so an update
                    // is offered. A non-numeric version throws NumberFormatException, which the
                    // outer catch logs.
                    int newversion = Integer.parseInt(cheackUpdateModel.version.replace(".", ""));
                    int oldversion = Integer.parseInt(LotteryManApplication.version.replace(".", ""));
                    if (oldversion < newversion) {
                        // A mandatory update always shows its dialog; an optional one is shown
                        // only when Common.needToShowUpdate agrees.
                        if(cheackUpdateModel.must){
                            new MustDownloadDialogView(this, cheackUpdateModel.content, cheackUpdateModel.apk).show();
                        }else {
                            if (!Common.needToShowUpdate(LotteryManApplication.context)) {
                                return;
                            }
                            DialogView.createDialog(this, "",
                                    cheackUpdateModel.content, "升级软件",
                                    (dialog, which) -> {
                                        try {
                                            // The download is left to UpdateService, which gets
                                            // the apk URL under the "appurl" extra.
                                            Intent it = new Intent(MainActivity.this, UpdateService.class);
                                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            it.putExtra("appurl", cheackUpdateModel.apk);
                                            startService(it);
                                        } catch (Exception e) {
                                            Log.e("iws", "open apk e:" + e);
                                        }
                                    }, "暂不升级", null, "我们变强了", false).show();
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("iws", "CheackUpdate e:" + e);
            }
        });
    }

    /**
     * Sends the activation call at most once per install. The cache flag is set right after the
     * request is scheduled on mWorker, not after it succeeds, so a failed request is not sent
     * again. The md5 parameter is the 32-character MD5 of the IMEI with a fixed suffix.
     */
    public void sendActivateStatistics() {
        //激活统计，只在激活后触发一次
        if (StrUtil.isBlank(CacheUtil.getCache(MainActivity.this, "cache_activate_statistics"))) {
            mWorker.schedule(() -> {
                HttpHelper.getInstance(MainActivity.this).Get(ApiAddressHelper.MatchForCPA() + "&md5="
                        + EncryptUtil.getMD5_32(LotteryManApplication.imei + "YOUR_MD5_SALT"));
            });
            CacheUtil.setCache(MainActivity.this, "cache_activate_statistics", "1");
        }
    }



    /**
     * Registers the receiver only once. Its single action comes from Common.getBroadcastName. From
     * API 33 it is registered as not exported, so only broadcasts from this app reach it; any
     * exception is ignored.
     */
    private void startreceiver() {
        if (receiver == null) {
            try {
                receiver = new UpdateReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Common.getBroadcastName());
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, filter);
                }
            } catch (Exception e) {
            }
        }
    }

    private void stopreceiver() {
        if (receiver == null)
            return;
        unregisterReceiver(receiver);
    }

    /**
     * Routes app broadcasts by their "action" extra. Tab jumps are made by checking a radio
     * button, and fragment calls are guarded by hasAddedFragment. A missing intent or action is
     * ignored, and any exception in a case is printed rather than thrown.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }

            try {
                String action = intent.getStringExtra("action");
                if (null == action) {
                    return;
                }
                switch (action) {
                    // Switches to the hall and hands the "gcode" extra to the hall fragment if it
                    // is already attached.
                    case "into_game":
                        rgs.check(R.id.rb_0);
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            String code = bundle.getString("gcode");
                            if (hasAddedFragment(mainHallFragment)) {
                                mainHallFragment.dealWithGC(code);
                            }
                        }
                        break;
                    case "into_usercenter":
                        rgs.check(R.id.rb_3);
                        break;
                    case "into_rank":
                        rgs.check(R.id.rb_score);
                        break;
                    case "into_buyhall":
                        rgs.check(R.id.rb_0);
                        break;
                    case "into_lotteryopen":
                        break;
                    case "update_remark":
                        if (hasAddedFragment(userCenterFragment)) {
                            // The remark defaults to an empty string when the intent has no
                            // extras.
                            String remark = "";
                            if (intent.getExtras() != null)
                                remark = intent.getExtras().getString("remark", "");
                            userCenterFragment.updateRemark(remark);
                        }
                        break;
                    case "update_usermoney":
                    case "update_userinfo":
                        if (hasAddedFragment(userCenterFragment))
                            userCenterFragment.refreshData();
                        break;
                    // Finishing leads to onDestroy, which ends the process.
                    case "exit_app":
                        MainActivity.this.finish();
                        break;
                    case "actionpushinfofromgetui":
                        // Replays the push payload cached under "payload", the same handling
                        // viewInit runs on creation.
                        String msg = CacheUtil.getPushMsgCache(context, "payload");

                        if(msg != null && msg.length() > 0){
                            GTPushIntentService.dealWithPayload(MainActivity.this, msg);
                        }
                        break;
                    case "action_push_info_arrived":
                        // The badge is shown when a new push message is cached or the attached
                        // user center reports a red point, and hidden otherwise.
                        String value = CacheUtil.getPushMsgCache(context, "newPushMessage");
                        if (StrUtil.isNotBlank(value) || (hasAddedFragment(userCenterFragment) && userCenterFragment.checkRedPoint()))
                        {
                            mBadgeView.show();
                        }
                        else {
                            mBadgeView.hide();
                        }
                        break;
                    case "logout":
                        // Logout returns to the hall first, then clears the login state, asks
                        // listeners to refresh and tells the user center to log out.
                        rgs.check(R.id.rb_0);
                        AuthManager.isLoginSuccess.setValue(false);
                        EventBus.getDefault().post(new RefreshData());
                        if (hasAddedFragment(userCenterFragment))
                            userCenterFragment.logout();
                        break;
                    case "update_msg":
                        break;
                    case "update_hallview":
                        // Also triggered by the broadcast dataInit sends; it reaches listeners as
                        // a RefreshData event.
                        EventBus.getDefault().post(new RefreshData());
                        break;
                    case "update_msgview":
                        break;
                    case "update_userinfo_from_save":
                        rgs.check(R.id.rb_3);
                        break;
                    case "bet_clone":
                        MainActivity.this.startActivity(new Intent(MainActivity.this, BetOrderCopyActivity.class));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 800 sends "update_usermoney", which this activity's own receiver turns into a
        // user-center refresh. Request 1000 passes the returned "game_name" list to the match
        // list, only on RESULT_OK, when the world-cup tab is not checked and the match list is
        // attached.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 800:
                Common.sendBroadcast(this, "update_usermoney");
                break;
            case 1000:
                if(resultCode == RESULT_OK && rgs.getCheckedRadioButtonId() != R.id.rb_2 && hasAddedFragment(matchListFragment)){
                    ArrayList<String> list = data.getStringArrayListExtra("game_name");
                    matchListFragment.updateFilterList(list);
                }
                break;
        }
    }

    /**
     * Starts the push SDK now only when the needed permissions are already granted; otherwise it
     * asks for them, and onRequestPermissionsResult starts it. The push intent service is
     * registered in both cases, and any exception is printed.
     */
    private void initGeTuiPushManager() {
        //判断是否启用推送SDK
        try {
            PackageManager pkgManager = getPackageManager();

            // 检查写sd卡权限
            boolean sdCardWritePermission =
                    pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

            // 检查读取手机信息权限
            boolean phoneSatePermission;
            // From Android Q on, phone state is not checked and counts as granted.
            if (!SystemUtil.isAtLeastQ()) {
                phoneSatePermission =
                        pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
            } else {
                phoneSatePermission = true;
            }
            // 根据权限情况判断是否启用推送SDK
            if (Build.VERSION.SDK_INT >= 23 && !sdCardWritePermission || !phoneSatePermission) {
                requestPermission();
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
            }
            // 注册个推推送服务
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GTPushIntentService.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 请求权限的结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 123 starts the push SDK whatever grantResults hold; other request codes go to
        // the superclass.
        if (requestCode == 123) {
            PushManager.getInstance().initialize(this.getApplicationContext(), GTPushService.class);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
