/*
 * Hosts the football and basketball lists in one container and switches between them with a
 * two-button radio group. Selecting a button restyles both buttons, records the choice in
 * currCheckedId and LotteryManApplication.topIndex, resets GameDataCenter.count and posts a
 * MatchSwitchMessageEvent. It then adds the chosen list on first use, or shows it while hiding the
 * other. Sticky MoreMatchEvent messages choose the button from the event's game code, so code
 * outside this fragment can drive the switch.
 */
package com.brarevio.lotterymanNew.ui.match.v2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarevio.lottery.event.MoreMatchEvent;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.match.Data.GameDataCenter;
import com.brarevio.lotterymanNew.utils.EventBusHelperKt;
import com.brarevio.lotterymanNew.utils.MatchSwitchMessageEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主要作用：足球篮球切换
 */
public class MainGameFragment2 extends BaseFragment {
    public static final String TAG = "MainMatchListFragment";

    /**
     * Each list is created once and is afterwards only shown or hidden, so its pager state
     * survives switching. Null means the list has not been created or restored yet.
     */
    private FootballGameListFragment footballFragment;
    private BasketballGameListFragment basketballFragment;
    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioGroup rgs;
    /**
     * Starts on football. onMessageEvent may change this before the radio group exists, and
     * onCreateView then checks whichever id it holds.
     */
    private int currCheckedId = R.id.rb_1;
    private TextView tv_data_base;
    private static enum MenuPosition {
        FOOTBALL, BASKETBALL
    }

    @Override
    protected void onCreateView(Bundle saveInstanceState) {
        super.onCreateView(saveInstanceState);
        setContentView(R.layout.fragment_main_match2);

        // The isRegistered guard prevents a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rb_1 = (RadioButton) findViewById(R.id.rb_1);
        rb_2 = (RadioButton) findViewById(R.id.rb_2);
        tv_data_base = (TextView) findViewById(R.id.tv_data_base);
        rb_1.setText(getString(R.string.match_football));
        rb_2.setText(getString(R.string.match_basketball));
        rgs = (RadioGroup) findViewById(R.id.rgs);
        // Fires on each change of the checked button. The selected button becomes bold at size 18
        // and the other normal at size 14. Both branches set topIndex only after showFragment has
        // run.
        rgs.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
                case R.id.rb_1:
                    rb_2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_2.setTextSize(14);
                    rb_1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    rb_1.setTextSize(18);
                    currCheckedId = i;
                    showFragment(MenuPosition.FOOTBALL);
                    LotteryManApplication.topIndex = "football";
                    break;
                case R.id.rb_2:
                    rb_2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    rb_2.setTextSize(18);
                    rb_1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_1.setTextSize(14);
                    currCheckedId = i;
                    showFragment(MenuPosition.BASKETBALL);
                    LotteryManApplication.topIndex = "basketball";
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
        // Lists restored by the child manager after recreation are reused instead of added again.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (footballFragment == null && f instanceof FootballGameListFragment) {
                footballFragment = (FootballGameListFragment) f;
            } else if (basketballFragment == null && f instanceof BasketballGameListFragment) {
                basketballFragment = (BasketballGameListFragment) f;
            }
        }
        // The listener above runs for this check when it changes the selection, and that is what
        // first shows a list. This call must follow the restoration loop, so restored lists are
        // shown instead of being created again.
        rgs.check(currCheckedId);

            // The data-base link is hidden whenever LotteryManApplication.hideShuziCai is set. The
            // flag is read only here, when the view is created.
            if (LotteryManApplication.hideShuziCai) {
                tv_data_base.setVisibility(View.GONE);
            } else {
                tv_data_base.setVisibility(View.VISIBLE);
            }
            tv_data_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter("https://sports.example/leagues"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so events reach this fragment until it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void openRegistrationActivityDialog() {
    }

    private void addFragmentToActivity(Fragment fragment) {
        Log.d("onResume", "onResume=====addFragment");
        // Adds the new list and hides the other one in the same transaction, so the two lists do
        // not show together. commit is asynchronous, so the add takes effect on a later
        // main-thread pass.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.containerLayout, fragment);
        if (footballFragment != null && footballFragment != fragment) {
            transaction.hide(footballFragment);
        }
        if (basketballFragment != null && basketballFragment != fragment) {
            transaction.hide(basketballFragment);
        }
        transaction.commit();
    }

    private void showFragment(MenuPosition position) {
        Log.d("showFragment", "外层fm");
        switch (position) {
            case FOOTBALL:
                // Switching sport resets GameDataCenter.count and broadcasts the sport name, with
                // its GameDataCenter value as a string, before the list is shown. Only the
                // football branch sets Switch_Football.
                GameDataCenter.count = 0;
                EventBusHelperKt.postEvent(new MatchSwitchMessageEvent("football", String.valueOf(GameDataCenter.FOOT_BALL)));
                Log.e("TAAG", "GameDataCenter.FOOT_BALL====" + GameDataCenter.FOOT_BALL);
                GameDataCenter.Switch_Football = true;


                // A null field means this sport is being selected for the first time and no
                // instance was restored in onCreateView. Otherwise the existing list is shown.
                if (footballFragment == null) {
                    footballFragment = FootballGameListFragment.getInstance("Sporttrey320");
                    if (!footballFragment.isAdded()) {
                        addFragmentToActivity(footballFragment);
                    }
                } else {
                    toogleFragment(position, footballFragment);
                }
                break;
            case BASKETBALL:
                Log.d("showFragment", "basketballFragment");
                GameDataCenter.count = 0;
                EventBusHelperKt.postEvent(new MatchSwitchMessageEvent("basketball", "" + GameDataCenter.BASKET_BALL));
                if (basketballFragment == null) {
                    basketballFragment = BasketballGameListFragment.getInstance("Sporttrey307");
                    if (!basketballFragment.isAdded()) {
                        addFragmentToActivity(basketballFragment);
                    }
                } else {
                    toogleFragment(position, basketballFragment);
                }
                break;
        }
    }

    private void toogleFragment(MenuPosition position, Fragment fragment) {
        // Shows the requested list and hides whichever other list exists.
        // commitNowAllowingStateLoss applies the change at once and does not throw if state has
        // already been saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(fragment);
        if (position != MenuPosition.FOOTBALL && footballFragment != null) {
            transaction.hide(footballFragment);
        }
        if (position != MenuPosition.BASKETBALL && basketballFragment != null) {
            transaction.hide(basketballFragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    // A sticky event can arrive during register(), before rgs is set; the stored id is then applied by rgs.check(currCheckedId)
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MoreMatchEvent event) {
        // Any code that GameCodeUtil does not class as football selects basketball. Nothing
        // happens when the target button is already current. Otherwise check runs the radio
        // listener, which swaps the list and posts the switch event.
        if (GameCodeUtil.isFootballCode(event.getGameCode())) {
            if (currCheckedId != R.id.rb_1) {
                currCheckedId = R.id.rb_1;
                if (rgs != null) {
                    rgs.check(R.id.rb_1);
                }
            }
        } else {
            if (currCheckedId != R.id.rb_2) {
                currCheckedId = R.id.rb_2;
                if (rgs != null) {
                    rgs.check(R.id.rb_2);
                }
            }

        }
    }
}
