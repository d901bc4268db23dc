/*
 * Builds the lottery home hall: a two-button switch chooses the sports section or the digit
 * section, and each switch reloads that section's banner and rebuilds the ViewPager and TabLayout
 * with child fragments. The fragment also listens on EventBus for visibility, refresh and advert
 * events, shows guess-activity dialogs based on login state, and posts the N-yuan gift price as an
 * event. A floating advert image has its artwork chosen by login state, its click target chosen by
 * advertType, and slides aside while a list scrolls. The pendingGc field carries a requested game
 * code across a section rebuild, so the page is picked again after the delayed pager setup.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.EasyRecyclerViewScrollEvent;
import com.brarevio.lottery.event.EndRefreshingEvent;
import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.HobbySelectChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lottery.event.PayRecordEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.RefreshNYuanGiftActivityEvent;
import com.brarevio.lottery.event.RefreshNYuanGiftActivityPriceEvent;
import com.brarevio.lottery.event.TabBackgroundEvent;
import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.function.home.MainDigitFragment;
import com.brarevio.lottery.function.home.MainSportteryFragment;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.AppGuessActivityVoteModel;
import com.brarevio.lottery.model.AppGuessedSucceedActivityModel;
import com.brarevio.lottery.model.AppRegistrationActivityModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.GuessActivityModel;
import com.brarevio.lottery.model.GuessActivityVoteModel;
import com.brarevio.lottery.model.GuessedSucceedActivityModel;
import com.brarevio.lottery.model.GuessedSucceedModel;
import com.brarevio.lottery.model.NYuanGiftActivityCanBuyReceiveModel;
import com.brarevio.lottery.model.recommend.IndexByNumberModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel;
import com.brarevio.lottery.uitl.AuthManager;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.SpUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.MyBanner;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotterymanNew.dialog.GuessActivityDialog;
import com.brarevio.lotterymanNew.dialog.RegistrationActivityDialog;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.base.ViewPagerFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainHallFragment extends BaseFragment {
    public static final String TAG = "MainHallFragment";
    /**
     * Values for the activity_type extra; REGISTER_ACTIVITY is the one put in the bundle sent to
     * LoginActivity from the not-logged-in registration dialog.
     */
    public static final int REGISTER_ACTIVITY = 1;
    public static final int RECHARGE_ACTIVITY = 2;
    private MyBanner banner;
    private RadioGroup rgs;
    private RadioButton rb_right;
    private RadioButton rb_left;
    private ViewPager viewPager;
    private ImageView rightMenuIv;
    private ImageView advertIv;
    /**
     * The lifecycle methods pause, resume and cancel this animator only when it is non-null; the
     * slide animations for advertIv create their own local animators.
     */
    private Animator animator;
    /**
     * Starts at -1 so the first MainHallAdvertEvent, whose type is 0 to 3, always counts as a
     * change. The click handler opens targets for 1, 2 and 5; every other value, -1 included,
     * opens the recharge activity.
     */
    private int advertType = -1;
    /**
     * Cleared when the user taps through the registration dialog; after that, the dialog's dismiss
     * no longer shows advert 5 and scroll events stop sliding advertIv.
     */
    private boolean isShowNewcomerActivityFloat = true;
    /**
     * Game code that must be selected again once a rebuilt pager is ready. The radio listener
     * clears it, dealWithGC sets it after a tab change, and selectPendingPage consumes it.
     */
    private String pendingGc;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_hall);
        // Registered before the views are bound, so a sticky MainHallAdvertEvent can be delivered
        // during this call while advertIv is still null; changeAdvert guards against that. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        {
            banner = findViewById(R.id.banner);
            rgs = findViewById(R.id.rgs);
            rb_left = findViewById(R.id.rb_left);
            rb_right = findViewById(R.id.rb_right);
            rightMenuIv = findViewById(R.id.rightMenuIv);
            rightMenuIv.setImageResource(R.drawable.ic_tool);
            rightMenuIv.setOnClickListener(v -> {
                CommonOpenBrowserUtil.toDigitTool(getContext());
            });

            advertIv = findViewById(R.id.advertIv);

            rb_left.setText("竞技彩");
            rb_right.setText("数字彩");

            viewPager = findViewById(R.id.viewPager);
            // Keeps up to five pages on each side alive, which covers the three sports pages and a
            // short list of digit pages without recreating them while swiping.
            viewPager.setOffscreenPageLimit(5);
            // Fires only when the checked id actually changes. It clears pendingGc first, which is
            // why dealWithGC stores its code after calling check rather than before.
            rgs.setOnCheckedChangeListener((group, checkedId) -> {
                pendingGc = null;
                // Posted sticky so a subscriber registering later still receives the current
                // section.
                EventBus.getDefault().postSticky(new MainHallTabChangeEvent(checkedId));
                switch (checkedId) {
                    case R.id.rb_left:
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        setTab(1);
                        break;
                    case R.id.rb_right:
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        setTab(0);
                        break;
                }

                // Posted after setTab has only started its requests and scheduled its pager setup,
                // so receivers may run before the new pages exist.
                EventBus.getDefault().post(new RefreshData());
            });
            // Routing depends on the advertType value alone, not on which image is shown; for
            // example, type 4 shows no artwork but still opens the recharge activity.
            advertIv.setOnClickListener(v -> {
                if (advertType == 1) {
                    CommonOpenBrowserUtil.toWriteRecommend(getActivity());
                } else if (advertType == 2) {
                    CommonOpenBrowserUtil.toWelfareCenter(v.getContext());
                } else if (advertType == 5) {
                    CommonOpenBrowserUtil.toNewRegisterActivity(getActivity());
                } else {
                    CommonOpenBrowserUtil.toNewRechargeActivity(getActivity());
                }
            });

            // The checked-change listener is already attached, so the check made here loads the
            // first section through setTab.
            funShowCtrl();

            // Runs on every login-state emission while the activity is alive. It only changes the
            // advert when logged out: registration (5) if the stored open time is not within
            // today, otherwise recharge (4) unless the recharge popup flag is set. changeAdvert
            // has no artwork for 4 or 5, so these only clear the image and set the click target.
            AuthManager.isLoginSuccess.observe(requireActivity(), isLogin -> {
                // Written by both registration dialogs when shown, so a dialog shown today keeps
                // type 5 off until the next day.
                long lastOpenTime = SpUtil.getLong(getActivity(), "sp_home_open_registration_activity", 0L);
                boolean isOpenRegistrationActivity = isPastTomorrow(lastOpenTime);
                boolean isOpenRechargeActivity = SpUtil.getBoolean(getActivity(), "is_popup_new_recharge_activity", false);
                if (!isLogin) {
                    // 新人注册活动优先于充值活动
                    if (isOpenRegistrationActivity) {
                        advertType = 5;
                        changeAdvert(advertType);
                    } else {
                        if (!isOpenRechargeActivity) {
                            advertType = 4;
                            changeAdvert(advertType);
                        }
                    }
                }
            });

            // Adds a second observer on the same login LiveData, so each login change runs both
            // this and the advert observer above.
            openGuessDialog();
            getNYuanGiftActivity();
        }
    }

    /**
     * Decides which section buttons are offered and checks one. hideShuziCai wins over
     * hideJingJiCai. In the hideJingJiCai branch rightMenuIv keeps whatever visibility it had.
     * Checking an id that is already checked does not fire the listener, so the section is not
     * rebuilt.
     */
    private void funShowCtrl() {
        if (LotteryManApplication.hideShuziCai) {
            rgs.setVisibility(View.GONE);
            // 隐藏数字彩页面，并切到竞技彩
            rgs.check(R.id.rb_left);
            // 隐藏右上角入口
            rightMenuIv.setVisibility(View.GONE);
        } else if (LotteryManApplication.hideJingJiCai) {
            rgs.setVisibility(View.GONE);
            // 隐藏竞技彩，并切到数字彩
            rgs.check(R.id.rb_right);
        } else {
            rgs.setVisibility(View.VISIBLE);
            rightMenuIv.setVisibility(View.VISIBLE);
            // True when the cache says sports is not the home tab; then the digit button is
            // checked, otherwise the sports one.
            boolean isEnableSporttery = !CacheUtil.isSporttery4HomeTab();
            rgs.check(isEnableSporttery && !LotteryManApplication.hideShuziCai ? R.id.rb_right : R.id.rb_left);
        }
    }

    /**
     * Maps a game code to its section and page. Example: with the digit section showing and
     * isDigitLotteryCode("Sporttrey307") false, check switches to the sports section. The listener
     * clears pendingGc and setTab(1) sets a new adapter. pendingGc becomes "Sporttrey307" and page
     * 1 is selected. 200 ms later the delayed task resets to page 0, then calls selectPendingPage,
     * which runs this again with no tab change and lands on page 1.
     */
    public void dealWithGC(String gcValue) {
        boolean isDigitLotteryCode = GameCodeUtil.isDigitLotteryCode(gcValue);
        int tabId = isDigitLotteryCode ? R.id.rb_right : R.id.rb_left;
        boolean tabChanged = rgs.getCheckedRadioButtonId() != tabId;
        rgs.check(tabId);
        // A tab change rebuilds the pager, so the page is selected again once it is ready.
        if (tabChanged) {
            pendingGc = gcValue;
        }
        // Sports indexes match the fixed order built in setTab (Sporttrey320, Sporttrey307,
        // ZuCai14). Digit indexes match only if the server's head tab list arrives in that order.
        // Codes not listed leave the page unchanged.
        switch (gcValue) {
            case "ChaoJiDaLeTou":
            case "Sporttrey307":
                viewPager.setCurrentItem(1);
                break;
            case "ssq":
            case "Sporttrey320":
                viewPager.setCurrentItem(0);
                break;
            case "3d":
            case "ZuCai14":
                viewPager.setCurrentItem(2);
                break;
            case "PaiLieSan":
                viewPager.setCurrentItem(3);
                break;
        }
    }

    private void setTab(int type) {
        // Game whose page receives the prefetched index data; only the digit branch passes it on.
        final String gc = type == 1 ? "Sporttrey320" : "ssq";
        int channelId = -1;
        try {
            // Falls back to -1 when the channel id is not numeric.
            channelId = Integer.parseInt(LotteryManApplication.channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type == 1) {
            NetworkService.INSTANCE.getDomainServiceInterface().getActivesByPosition2("达人竞技彩头图", 2, channelId).enqueue(new MyRetrofitCallback<BaseDataModel<List<AdModel>>>() {
                @Override
                protected void responseSuccessful(Response<BaseDataModel<List<AdModel>>> response) {
                    super.responseSuccessful(response);
                    // A null body leaves the banner showing its previous images.
                    if (response.body() == null) {
                        return;
                    }
                    banner.setImageLoader(new BannerImageLoader(0));
                    banner.setImages(response.body().model);
                    // Slides advance every 4000 ms.
                    banner.setDelayTime(4000);
                    banner.start();
                }
            });

            // Sports pages are built locally in a fixed order with no index request, unlike the
            // digit branch.
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();

            titleList.add("足球");
            titleList.add("篮球");
            titleList.add("十四场");

            fragmentList.add(MainSportteryFragment2.newInstance("Sporttrey320"));// 足球
            fragmentList.add(MainSportteryFragment2.newInstance("Sporttrey307"));// 篮球
            fragmentList.add(MainSportteryFragment.newInstance(new GameModel("ZuCai14", "胜负彩"), null));// 胜负彩

            viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
            TabLayout tab = findViewById(R.id.layout_tab);
            tab.setTabMode(TabLayout.MODE_FIXED);
            // The sports tabs are set up on each switch to them: one listener, not one per switch.
            tab.clearOnTabSelectedListeners();
            tab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting any sports page other than the first reloads the N-yuan gift
                    // price; the first page does not trigger it.
                    if (tab.getPosition() != 0) {
                        getNYuanGiftActivity();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            }); //一个tab属性的监听事件
            // Runs on the main thread after 200 ms. selectPendingPage comes after the reset to
            // page 0 so the requested page is not overwritten.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                tab.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(0);
                selectPendingPage();
            }, 200, TimeUnit.MILLISECONDS);
        } else {
            // 数字彩首页幻灯片
            NetworkService.INSTANCE.getDomainServiceInterface().getActivesByPosition2("达人数字彩头图", 2, channelId).enqueue(new MyRetrofitCallback<BaseDataModel<List<AdModel>>>() {
                @Override
                protected void responseSuccessful(Response<BaseDataModel<List<AdModel>>> response) {
                    super.responseSuccessful(response);
                    if (response.body() == null) {
                        return;
                    }
                    banner.setImageLoader(new BannerImageLoader(0));
                    banner.setImages(response.body().model);
                    banner.setDelayTime(4000);
                    banner.start();
                }
            });
            // The digit page list comes from the server, so the digit pager is rebuilt only when
            // this response arrives.
            NetworkService.INSTANCE.getNetworkServiceInterface().getIndexByNumber(gc).enqueue(new MyRetrofitCallback<BaseDataModel<IndexByNumberModel>>() {
                @Override
                protected void responseSuccessful(Response<BaseDataModel<IndexByNumberModel>> response) {
                    // Inserts a 快乐8 entry into the head list at index 2 when it has at least three
                    // entries, otherwise appends it. Example: [A,B,C,D] becomes [A,B,快乐8,C,D];
                    // [A,B] becomes [A,B,快乐8].
                    if (LotteryManApplication.kl8IsShow) {
                        HashMap<String, String> kuileba = new HashMap<>();
                        kuileba.put("name", "快乐8");
                        kuileba.put("game", "KuaiLeBa");
                        if (response.body().model.getHead().size() >= 3) {
                            response.body().model.getHead().add(2, kuileba);
                        } else {
                            response.body().model.getHead().add(kuileba);
                        }
                    }

                    // Digit tabs use scrollable mode, and no sports index data is passed.
                    initFragment(response.body().model.getHeadTabList(), type, gc, true, null, response.body());
                }
            });
        }
    }

    /**
     * Creates one page per game. Only the page whose gameCode equals gc gets the prefetched model;
     * the others get null. idx ends as the last match, or stays 0 when none matches. Example:
     * games [dlt, ssq, 3d] with gc "ssq" give idx 1, and page 1 receives indexByNumberModel.
     */
    private void initFragment(ArrayList<GameModel> gameList, int type, String gc, boolean isScrollAble, BaseDataModel<IndexBySprotteryModel> indexBySprotteryModel, BaseDataModel<IndexByNumberModel> indexByNumberModel) {
        int idx = 0;
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        for (int i = 0; i < gameList.size(); i++) {
            GameModel model = gameList.get(i);
            if (model.gameCode.equals(gc)) {
                fragmentList.add(type == 1 ? MainSportteryFragment.newInstance(model, indexBySprotteryModel) : MainDigitFragment.newInstance(model, indexByNumberModel));
                idx = i;
            } else {
                fragmentList.add(type == 1 ? MainSportteryFragment.newInstance(model, null) : MainDigitFragment.newInstance(model, null));
            }
            titleList.add(model.gameName);
        }

        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
        TabLayout tab = findViewById(R.id.layout_tab);

        if (isScrollAble) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
        }

        int finalIdx = idx;
        // Same 200 ms delayed attach as the sports branch: tabs are bound, the matched page is
        // selected, then any pending game code is applied.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            tab.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(finalIdx);
            selectPendingPage();
        }, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * Clears the field before calling dealWithGC. Because the tab already matches at this point,
     * dealWithGC does not store the code again, so this cannot repeat.
     */
    private void selectPendingPage() {
        if (pendingGc == null) {
            return;
        }
        String gc = pendingGc;
        pendingGc = null;
        dealWithGC(gc);
    }


    /**
     * Shows the not-logged-in variant of the registration dialog and records the time under the
     * key the login observer reads. Its button sends the user to LoginActivity with activity_type
     * set to REGISTER_ACTIVITY, then shows the login tip.
     */
    private void openNotLoginRegistrationDialogDialog() {
        RegistrationActivityDialog registrationActivityDialog = new RegistrationActivityDialog(requireActivity(), true);
        registrationActivityDialog.show();
        SpUtil.putValue(getActivity(), "sp_home_open_registration_activity", System.currentTimeMillis());
        registrationActivityDialog.setOnGuidedRechargeClickListener(v -> {
            v.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("activity_type", REGISTER_ACTIVITY);
            Common.toActivity(requireActivity(), LoginActivity.class, bundle);
            ToastUtils.showLoginTip(requireActivity());
        });
    }

    /**
     * Shows the logged-in registration dialog only when the server reports status 0 and a true
     * result.
     */
    private void openRegistrationActivityDialog() {
        NetworkService.INSTANCE.getDrService().getFirstDownloadActivityCanReceive().enqueue(new MyRetrofitCallback<BaseDataModel<AppRegistrationActivityModel>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<AppRegistrationActivityModel>> response) {
                BaseDataModel<AppRegistrationActivityModel> body = response.body();
                if (body != null && body.status == 0 && body.model.getResult()) {
                    RegistrationActivityDialog registrationActivityDialog = new RegistrationActivityDialog(requireActivity(), false);
                    registrationActivityDialog.show();
                    SpUtil.putValue(getActivity(), "sp_home_open_registration_activity", System.currentTimeMillis());
                    registrationActivityDialog.setOnGuidedRechargeClickListener(v -> {
                        // The flag is cleared before dismiss, so the dismiss listener below sees
                        // false and does not bring back advert 5.
                        isShowNewcomerActivityFloat = false;
                        v.dismiss();
                        CommonOpenBrowserUtil.toNewRegisterActivity(requireActivity());
                    });
                    // 弹窗关闭后显示广告位
                    registrationActivityDialog.setOnDismissListener(dialog -> {
                        // Closing the dialog any other way shows advert type 5, which clears the
                        // image and routes clicks to the register activity.
                        if (isShowNewcomerActivityFloat) {
                            advertType = 5;
                            changeAdvert(advertType);
                        }
                    });
                }
            }
        });
    }

    /**
     * Chooses the guess dialog from login state. Each request sends a JSON with method and url to
     * the service.
     */
    private void openGuessDialog() {
        AuthManager.isLoginSuccess.observe(requireActivity(), isLogin -> {
            // Logged in: the gift hint is asked first. If code 0 comes with data, the dialog opens
            // with arg 0. If code 0 comes without data, the vote hint is asked, and arg 1 is shown
            // only when the last vote failed.
            if (isLogin) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("method", "POST");
                jsonObject.addProperty("url", "/api/v1/activity/dr/vote/hint/gift");
                NetworkService.INSTANCE.getDrService().getGuessSucceedActivityData(jsonObject).enqueue(new MyRetrofitCallback<BaseDataModel<AppGuessedSucceedActivityModel>>() {
                    @Override
                    protected void responseSuccessful(Response<BaseDataModel<AppGuessedSucceedActivityModel>> response) {
                        BaseDataModel<AppGuessedSucceedActivityModel> body = response.body();
                        if (body != null && body.status == 0 && body.model.getSuccess()) {
                            if (body.model.getData() != null) {
                                GuessedSucceedActivityModel model = body.model.getData();
                                if (model.getCode() == 0) {
                                    if (model.getData() != null) {
                                        GuessedSucceedModel data = model.getData();
                                        GuessActivityDialog.showGuessDialog(getContext()).setArg(0, data);
                                    } else {
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("method", "POST");
                                        jsonObject.addProperty("url", "/api/v1/activity/dr/vote/hint");
                                        NetworkService.INSTANCE.getDrService().getGuessActivityData(jsonObject).enqueue(new MyRetrofitCallback<BaseDataModel<AppGuessActivityVoteModel>>() {
                                            @Override
                                            protected void responseSuccessful(Response<BaseDataModel<AppGuessActivityVoteModel>> response) {
                                                BaseDataModel<AppGuessActivityVoteModel> body = response.body();
                                                if (body != null && body.status == 0 && body.model.getSuccess()) {
                                                    if (body.model.getData() != null) {
                                                        GuessActivityVoteModel model = body.model.getData();
                                                        if (model.getCode() == 0 && model.getData() != null) {
                                                            GuessActivityModel data = model.getData();
                                                            if (data.getIslastVoteFaild()) {
                                                                GuessActivityDialog.showGuessDialog(getContext()).setArg(1, data);
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            protected void responseFail(Response<BaseDataModel<AppGuessActivityVoteModel>> response) {
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    // Network failures of the gift-hint request are ignored, so no dialog appears.
                    @Override
                    public void onFailure(Call<BaseDataModel<AppGuessedSucceedActivityModel>> call, Throwable t) {
                    }
                });
            } else {
                // Logged out: the vote hint is asked, and the dialog opens with arg 2 whenever
                // code 0 comes with data.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("method", "POST");
                jsonObject.addProperty("url", "/api/v1/activity/dr/vote/hint");
                NetworkService.INSTANCE.getDrService().getGuessActivityData(jsonObject).enqueue(new MyRetrofitCallback<BaseDataModel<AppGuessActivityVoteModel>>() {
                    @Override
                    protected void responseSuccessful(Response<BaseDataModel<AppGuessActivityVoteModel>> response) {
                        BaseDataModel<AppGuessActivityVoteModel> body = response.body();
                        if (body != null && body.status == 0 && body.model.getSuccess()) {
                            if (body.model.getData() != null) {
                                GuessActivityVoteModel model = body.model.getData();
                                if (model.getCode() == 0 && model.getData() != null) {
                                    GuessActivityModel data = model.getData();
                                    GuessActivityDialog.showGuessDialog(getContext()).setArg(2, data);

                                }
                            }
                        }
                    }

                    @Override
                    protected void responseFail(Response<BaseDataModel<AppGuessActivityVoteModel>> response) {
                    }
                });
            }
        });
    }

    /**
     * Works out the N-yuan gift price and posts exactly one RefreshNYuanGiftActivityPriceEvent per
     * completed path. It is called at creation, on non-first sports tab selection and on
     * RefreshNYuanGiftActivityEvent.
     */
    private void getNYuanGiftActivity() {
        NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanReceiveInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
            // Field of the outer callback, shared by the nested callback below.
            Double price = 0.00;

            @Override
            protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                super.responseSuccessful(response);
                boolean isNotLogin = "未登录".equals(response.body().model.getError());
                boolean isPaySucess = response.body().model.getResult();
                // A logged-out reply ("未登录") or a true result takes the price from the response
                // data.
                if (isNotLogin || isPaySucess) {
                    price = response.body().model.getData().getPrice();
                    EventBus.getDefault().post(new RefreshNYuanGiftActivityPriceEvent(price));
                } else if ("已领取".equals(response.body().model.getError())) {
                    // 已领取时改为查询可购买价格
                    NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanBuyInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                            super.responseSuccessful(response);
                            boolean isPaySucess = response.body().model.getResult();
                            if (isPaySucess) {
                                price = response.body().model.getData().getPrice();
                                EventBus.getDefault().post(new RefreshNYuanGiftActivityPriceEvent(price));
                            } else {
                                price = 0.00;
                                EventBus.getDefault().post(new RefreshNYuanGiftActivityPriceEvent(price));

                            }

                        }
                    });
                } else {
                    // Any other error posts a price of 0.
                    price = 0.00;
                    EventBus.getDefault().post(new RefreshNYuanGiftActivityPriceEvent(price));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EndRefreshingEvent event) {

    }

    /**
     * A hobby change re-evaluates the section buttons; if the checked id changes, the listener
     * rebuilds the section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HobbySelectChange event) {
        funShowCtrl();
    }

    /**
     * Re-applies the hidden-section flags after they change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideShuziCaiStateChange event) {
        funShowCtrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayRecordEvent event) {
    }

    /**
     * Does nothing once the user has tapped through the registration dialog. A scroll slides the
     * advert out; a stop brings it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(EasyRecyclerViewScrollEvent event) {
        if (!isShowNewcomerActivityFloat) {
            return;
        }
        if (event.isScroll()) {
            moveImageViewToLeft();
        } else {
            moveImageViewToOriginalPosition();
        }
    }

    private void moveImageViewToLeft() {
        // A positive offset means it has already slid out, so the animation is not restarted on
        // every scroll event.
        if (advertIv.getTranslationX() > 0) {
            // 已经移出，不再执行
            return;
        }
        // Half the image's width. Example: a 120 px wide image moves 60 px right, leaving half of
        // it in view.
        float endX = advertIv.getWidth() / 2.0f;   //靠边缘显示
        ObjectAnimator animator = ObjectAnimator.ofFloat(advertIv, "translationX", 0, endX);
        animator.setDuration(500);
        animator.start();
    }

    private void moveImageViewToOriginalPosition() {
        float endX = advertIv.getWidth() / 2.0f;   //靠边缘显示
        // Animates from the half-width offset back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(advertIv, "translationX", endX, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * 根据登录状态选择广告位类型
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainHallAdvertEvent event) {
        // Type rules: 0 when logged out, 1 for a master user, 2 when ismission is set, 3
        // otherwise. The event is sticky, so it is also delivered on register.
        int type = 1;
        if (!Common.isLogin()) {
            type = 0;
        } else {
            if (LotteryManApplication.userModel != null && LotteryManApplication.userModel.ismaster) {
                type = 1;
            } else if (LotteryManApplication.ismission) {
                type = 2;
            } else {
                type = 3;
            }
        }
        // An unchanged type is skipped so the image or gif is not reloaded.
        if (advertType == type) {
            return;
        }
        advertType = type;
        changeAdvert(advertType);
    }

    private void changeAdvert(int advertType) {
        // advertIv is null when the sticky advert event arrives during register(), before the
        // views are bound.
        if (advertIv == null) return;
        // Cleared first so an earlier image or gif does not linger. Only types 1 and 2 set new
        // artwork; other types leave the image cleared with its visibility unchanged.
        ImageLoaderUtil.clear(getContext(), advertIv);
        switch (advertType) {
            case 1:
                advertIv.setVisibility(View.VISIBLE);
                advertIv.setImageResource(R.drawable.advert_edit_hint);
                break;
            case 2:
                advertIv.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadGif(getContext(), R.drawable.advert_bonus_un1, advertIv);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabBackgroundEvent tabBackgroundEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshNYuanGiftActivityEvent refreshNYuanGiftActivityEvent) {
        getNYuanGiftActivity();
    }

    /**
     * Returns true when the timestamp is 0 or falls before the start of today or after the start
     * of tomorrow. Example: a time stored at 09:00 today gives false, one from yesterday gives
     * true. Exactly midnight tonight gives false because after() is strict.
     */
    private boolean isPastTomorrow(long timeStamp) {
        Date todayStart, tomorrowStart;
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        todayStart = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, 1);
        tomorrowStart = now.getTime();
        Date date = new Date(timeStamp);
        return timeStamp == 0L || date.before(todayStart) || date.after(tomorrowStart);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
        // Paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
