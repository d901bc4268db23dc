/*
 * Hosts the home hall, where a two-button radio group switches between a sporttery game set
 * (rb_left) and a digit game set (rb_right). Each switch posts events, fetches that set's index
 * data and rebuilds a ViewPager of per-game fragments, then attaches the tab strip after a short
 * delay on the main thread. The fragment is registered with EventBus from onCreateView to
 * onDestroy; visibility-setting events re-run funShowCtrl, and a sticky login-state event changes
 * the advert image. dealWithGC lets callers jump to a game: if that game needs the other set, its
 * page index is held in pendingPageIndex until the rebuilt pager applies it.
 */
package com.brarevio.lottery.function.home;

import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.EndRefreshingEvent;
import com.brarevio.lottery.event.HideShuziCaiStateChange;
import com.brarevio.lottery.event.HobbySelectChange;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.event.MainHallTabChangeEvent;
import com.brarevio.lottery.event.PayRecordEvent;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.TabBackgroundEvent;
import com.brarevio.lottery.function.base.BaseFragment;
import com.brarevio.lottery.function.base.ViewPagerFragmentAdapter;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.recommend.IndexByNumberModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MainHallFragment extends BaseFragment {

    public static final String TAG = "MainHallFragment";
    private RadioGroup rgs;
    private RadioButton rb_left;
    private RadioButton rb_right;
    private ViewPager viewPager;
    private ImageView rightMenuIv;
    private ImageView advertIv;
    /**
     * Starts at -1, which matches none of the four advert types, so the first advert event always
     * loads an image. Clicks while it is still -1 do nothing.
     */
    private int advertType = -1;
    /**
     * A page index waiting for the pager to be rebuilt after a set switch; -1 means none is
     * waiting.
     */
    private int pendingPageIndex = -1;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_hall);
        EventBus.getDefault().register(this);
        rgs = (RadioGroup) findViewById(R.id.rgs);
        rb_left = (RadioButton) findViewById(R.id.rb_left);
        rb_right = (RadioButton) findViewById(R.id.rb_right);
        rightMenuIv = (ImageView)findViewById(R.id.rightMenuIv);
        rightMenuIv.setImageResource(R.drawable.ic_tool);
        rightMenuIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonOpenBrowserUtil.toDigitTool(getContext());
            }
        });
        advertIv = (ImageView)findViewById(R.id.advertIv);

        ((RadioButton) findViewById(R.id.rb_left)).setText("竞技彩");
        ((RadioButton) findViewById(R.id.rb_right)).setText("数字彩");

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeps up to five pages on each side of the current one alive, so moving between game
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(5);

        // Each check change posts the new id as a sticky event, so late subscribers still see it.
        // It then rebuilds the pager for the chosen set through setTab and posts RefreshData.
        rgs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                EventBus.getDefault().postSticky(new MainHallTabChangeEvent(checkedId));
                switch (checkedId) {
                    case R.id.rb_left:
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        setTab(1);
                        break;
                    case R.id.rb_right:
                        rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                        setTab(0);
                        break;
                }
                EventBus.getDefault().post(new RefreshData());
            }
        });

        // Clicks map advertType to a page: 0 opens the bonus intro, 1 opens the recommendation
        // editor, and 2 or 3 open the welfare centre.
        advertIv.setOnClickListener((v) -> {
            if(advertType ==0){//注册
                CommonOpenBrowserUtil.toBonusIntro(v.getContext());
            }else if(advertType ==1){//主编
                CommonOpenBrowserUtil.toWriteRecommend(getActivity());
            }else if(advertType ==2 || advertType ==3){//任务>
                CommonOpenBrowserUtil.toWelfareCenter(v.getContext());//福利中心
            }
        });

        // Picking the initial radio here fires the listener above, which loads the first game set.
        funShowCtrl();

    }

    /**
     * Sets visibility and picks the game set: hideShuziCai forces the sporttery set, hideJingJiCai
     * forces the digit set, and otherwise the cached home-tab preference decides. RadioGroup
     * ignores a check of the id that is already checked, so re-running this after an event only
     * reloads when the set actually changes.
     */
    private void funShowCtrl(){
        if(LotteryManApplication.hideShuziCai){//隐藏数字彩,迫降竞技彩模式
            rgs.setVisibility(View.GONE);
            rightMenuIv.setVisibility(View.GONE);
            rgs.check(R.id.rb_left);
        }else if(LotteryManApplication.hideJingJiCai){//隐藏竞技彩,显示数字彩
            rgs.setVisibility(View.GONE);
            rgs.check(R.id.rb_right);
        }else{
            rgs.setVisibility(View.VISIBLE);
            rightMenuIv.setVisibility(View.VISIBLE);
            rgs.check(CacheUtil.isSporttery4HomeTab()||LotteryManApplication.hideShuziCai?R.id.rb_left:R.id.rb_right);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Picks the set from the game code, then the page for that code. Codes not listed below only
     * switch the set. switching is computed before check(), because check() changes the checked
     * id.
     */
    public void dealWithGC(String gc){
        int checkId = GameCodeUtil.isDigitLotteryCode(gc)?R.id.rb_right:R.id.rb_left;
        boolean switching = rgs.getCheckedRadioButtonId() != checkId;
        rgs.check(checkId);
        switch (gc){
            case "ssq":
            case "Sporttrey320":
                jumpTo(0, switching);
                break;
            case "Sporttrey307":
            case "ChaoJiDaLeTou":
                jumpTo(1, switching);
                break;
            case "3d":
            case "ZuCai14":
                jumpTo(2, switching);
                break;
            case "PaiLieSan":
                jumpTo(3, switching);
                break;
        }
    }

    /**
     * When the set is switching, the pager is about to be rebuilt asynchronously, so the index is
     * saved for initFragment. Otherwise the current pager already holds the page. For example,
     * while on the digit set, "Sporttrey307" saves 1 and page 1 shows once the sporttery data
     * arrives.
     */
    private void jumpTo(int index, boolean switching){
        if(switching){
            pendingPageIndex = index;
        }else{
            viewPager.setCurrentItem(index);
        }
    }

    private void setTab(final int tabType){
        // tabType 1 loads the sporttery index with "Sporttrey320" as the default game; any other
        // value loads the digit index with "ssq".
        final String gameCode = tabType == 1 ? "Sporttrey320" : "ssq";
        if(tabType == 1){
            NetworkService.INSTANCE.getNetworkServiceInterface()
                    .getIndexBySprottery(gameCode, "")
                    .enqueue(new MyRetrofitCallback<BaseDataModel<IndexBySprotteryModel>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<IndexBySprotteryModel>> response) {
                            initFragment(response.body().model.getHeadTabList(),tabType,gameCode,false,response.body(),null);
                        }
                    });
        }else{
            NetworkService.INSTANCE.getNetworkServiceInterface()
                    .getIndexByNumber(gameCode)
                    .enqueue(new MyRetrofitCallback<BaseDataModel<IndexByNumberModel>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<IndexByNumberModel>> response) {
                            if(LotteryManApplication.kl8IsShow){
                                HashMap<String,String>kl8json = new HashMap<String,String>();

                                kl8json.put("name","快乐8");
                                kl8json.put("game","KuaiLeBa");
                                // When shown, the extra game entry is added to the head list
                                // before getHeadTabList() is read. For a head list [a,b,c,d] it
                                // goes to index 2, giving [a,b,kl8,c,d]; with fewer than three
                                // entries it is appended, so [a,b] becomes [a,b,kl8].
                                if(response.body().model.getHead().size()>=3){
                                    response.body().model.getHead().add(2,kl8json);
                                }else{
                                    response.body().model.getHead().add(kl8json);
                                }
                            }

                            initFragment(response.body().model.getHeadTabList(), tabType,gameCode, true,null,response.body());
                        }
                    });
        }
    }

    //init  Fragment
    private void initFragment(ArrayList<GameModel> list, final int tabType , String gameCode , final boolean tabModeScrollable,BaseDataModel<IndexBySprotteryModel>modelBySprottery,BaseDataModel<IndexByNumberModel>modelByNumber) {
        // Builds one fragment per game. Only the fragment for the requested gameCode gets the
        // response just fetched; the others get null. pageIndex ends on that game's position, or
        // stays 0 if the code isn't in the list.
        List fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int pageIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            GameModel gameModel = list.get(i);
            if (gameModel.gameCode.equals(gameCode)) {
                pageIndex  = i;
                fragments.add(tabType == 1 ? MainSportteryFragment.newInstance(gameModel,modelBySprottery) : MainDigitFragment.newInstance(gameModel,modelByNumber));
            } else {
                fragments.add(tabType == 1 ? MainSportteryFragment.newInstance(gameModel,null) : MainDigitFragment.newInstance(gameModel,null));
            }
            titles.add(gameModel.gameName);
        }
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(
                getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        TabLayout layout_tab = (TabLayout)findViewById(R.id.layout_tab);
        // Digit sets use scrollable tabs and sporttery sets use fixed tabs.
        if (tabModeScrollable) {
            layout_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            layout_tab.setTabMode(TabLayout.MODE_FIXED);
        }

        final int showPageIndex = pageIndex;
        // Tab setup and page choice run 200 ms later on the main thread. A pending index from
        // dealWithGC wins over the default page and is then reset, so it is used only once.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            layout_tab.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(pendingPageIndex >= 0 ? pendingPageIndex : showPageIndex);
            pendingPageIndex = -1;
        }, 200, TimeUnit.MILLISECONDS);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HobbySelectChange event) {
        funShowCtrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HideShuziCaiStateChange event) {
        funShowCtrl();
    }

    /**
     * Sticky, so the last posted event is delivered when the fragment registers. Logged-out users
     * get type 0; logged-in users get 1 if they are masters, 2 if the mission flag is set, and 3
     * otherwise. The image is reloaded only when the type changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(final MainHallAdvertEvent event) {
        int type;
        if(!Common.isLogin()){
            type =0;
        }else{
            if(LotteryManApplication.userModel!=null&&LotteryManApplication.userModel.ismaster){
                type =1;
            }else if(LotteryManApplication.ismission){
                type =2;
            }else{
                type =3;
            }
        }
        if(advertType != type){
            advertType = type;
            changeAdvert(advertType);
        }
    }

    private void changeAdvert(int type){
        // Any previous load into advertIv is cleared first, so a GIF still loading cannot
        // overwrite the new image. Type 2 shows a GIF; the other types set a static drawable
        // directly.
        ImageLoaderUtil.clear(getContext(),advertIv);
        if(type==2){
            ImageLoaderUtil.loadGif(getContext(),R.drawable.advert_bonus_un1,advertIv);
        }else{
            int resId  = type==1?R.drawable.advert_edit_hint:type==3?R.drawable.advert_bonus_hint:R.drawable.advert_regist_hint;
            advertIv.setImageResource(resId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EndRefreshingEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PayRecordEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final TabBackgroundEvent event) {

    }
}
