/*
 * Hosts the home screen: a radio group in the action bar switches a tabbed pager between four
 * sports games and five number-lottery games, and a banner with a tab strip is filled from
 * BannerEvent posts. The radio group's checked-change stream calls selectTab, which stores the
 * choice under "cache_hall_tab" and installs a new GameTabPagerAdapter built from
 * createSportsGames or createLotteryGames plus a title array matched by position.
 * isSportsTabCached reads that key back to pick the starting button. Each pager page is a
 * MainTabFragment given one GameModel, and banner images and tab clicks open BannerWebActivity or
 * a betting activity chosen by the ad or tab type.
 */
package com.brarevio.lottery.fragment;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarevio.lottery.activity.BannerWebActivity;
import com.brarevio.lottery.activity.BetDltActivity;
import com.brarevio.lottery.activity.BetSanDActivity;
import com.brarevio.lottery.activity.BetSsqActivity;
import com.brarevio.lottery.activity.LhBetBallActivity;
import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;
import com.brarevio.lottery.event.BannerEvent;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.ImageUtil;
import com.brarevio.lottery.uitl.UiUtil;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainBinding;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsBinding;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends Fragment {

    private LayoutActionbarRgsBinding actionBarBinding;
    /**
     * Set in onCreateView and read by selectTab and onMessageEvent, so both need the view to have
     * been created first.
     */
    FragmentMainBinding mainBinding;

    public MainFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration covers the whole fragment lifetime, not just the view's, so onMessageEvent
        // can run for any BannerEvent posted between onCreate and onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // With a limit of 10 and at most five tabs, the pager creates and keeps every tab's
        // fragment as soon as an adapter is set, not just the pages next to the current one.
        mainBinding.viewPager.setOffscreenPageLimit(10);
        // Inflated with a null parent because it is placed in the action bar, not in this
        // fragment's layout.
        actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_actionbar_rgs, null, false);
        // The radio group stands in the host's action bar, in place of its title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // The cast above requires the host to be an AppCompatActivity with a support action bar,
        // and custom display must be on for the custom view to appear.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(actionBarBinding.getRoot());
        // Subscribed before the starting button is checked below, so that first selection reaches
        // selectTab and fills the pager; rb_left maps to id 1 (sports) and rb_right to id 0
        // (lottery).
        RxRadioGroup.checkedChanges(actionBarBinding.radioGroup).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer checkedId) throws Exception {
                switch (checkedId) {
                    case R.id.rb_left:
                        selectTab(1);
                        break;
                    case R.id.rb_right:
                        selectTab(0);
                        break;
                    // Any other id, including the -1 a RadioGroup reports when nothing is checked,
                    // leaves the pager as it is.
                    default:
                        break;
                }
            }
        });
        // An unset or empty cache counts as sports, so a first run opens the sports tab, while a
        // stored "0" opens the lottery tab.
        if(isSportsTabCached()) {
            actionBarBinding.rbLeft.setChecked(true);
        } else {
            actionBarBinding.rbRight.setChecked(true);
        }
        // From API 21 the content is pushed below the action bar and status bar; for example, a
        // 168px action bar plus a 72px status bar gives a 240px top margin. The cast requires
        // contentLayout to sit in a FrameLayout.
        if(Build.VERSION.SDK_INT >= 21) {
            ((FrameLayout.LayoutParams)mainBinding.contentLayout.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.actionBarSize) + UiUtil.getStatusBarHeight(getActivity());
        }
        return mainBinding.getRoot();
    }

    /**
     * Returns false only for a stored value other than "1": null, "" and "1" give true, and "0"
     * gives false. It is static and reads through the application instance, so it works without an
     * attached fragment.
     */
    public static boolean isSportsTabCached() {
        String hallName = UiUtil.getCacheString(LotteryManApplication.instance, "cache_hall_tab");
        return hallName == null || hallName.length() == 0 || hallName.equals("1");
    }

    /**
     * Id 1 selects the sports games and any other value the lottery games. Each call saves the
     * choice and creates a new adapter for the pager.
     */
    public void selectTab(int id) {
        String[] tabTitles = null;
        if (id == 1) {
            UiUtil.saveCache(getActivity(), "cache_hall_tab", "1");
            // Titles are looked up by page position, so their count and order must match
            // createSportsGames, with four entries in both.
            tabTitles = new String[] {
                    "竞足", "亚盘", "大小球", "竞篮"
            };
            mainBinding.viewPager.setAdapter(new GameTabPagerAdapter(getChildFragmentManager(), createSportsGames(), tabTitles));
        } else {
            UiUtil.saveCache(LotteryManApplication.instance, "cache_hall_tab", "0");
            // These five titles pair by position with the five games from createLotteryGames.
            tabTitles = new String[] {
                    "双色球", "大乐透", "福彩3D", "排列3", "11选5"
            };
            mainBinding.viewPager.setAdapter(new GameTabPagerAdapter(getChildFragmentManager(), createLotteryGames(), tabTitles));
        }

        // 在主线程中将标签栏与ViewPager关联
        AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                // Runs after the new adapter is already on the pager, so the tab layout builds one
                // tab per page from getPageTitle.
                mainBinding.tabLayout.setupWithViewPager(mainBinding.viewPager);
            }
        });
    }

    /**
     * Delivered on the main thread because it changes views; mainBinding must already have been
     * set by onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BannerEvent event) {
        mainBinding.banner.setImageLoader(new BannerImageLoader());
        // The banner's loader casts each entry to AdModel, so event.getAds() must hold AdModel
        // objects.
        mainBinding.banner.setImages(event.getAds());
        mainBinding.banner.setDelayTime(4000);
        mainBinding.banner.start();

        // A null tab list keeps whatever adapter the tab strip already has, and only the banner is
        // refreshed.
        if(event.getTabs() != null) {
            mainBinding.bannerTabs.setAdapter(new BannerTabAdapter(event.getTabs()));
        }
    }

    /**
     * Supplies BannerTab items to the tab strip, and each item view opens a betting screen chosen
     * by the tab's type.
     */
    class BannerTabAdapter extends BaseAdapter {

        List<BannerTab> tabs = new ArrayList<>();

        public BannerTabAdapter(List<BannerTab> tabs1) {
            // The list passed in replaces the empty default, so it must be non-null for getCount
            // to work; onMessageEvent only passes non-null lists.
            tabs = tabs1;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        public BannerTab getBannerTab(int pos) {
            return tabs.get(pos);
        }

        @Override
        public Object getItem(int i) {
            return getBannerTab(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A fresh binding is inflated on every call and the recycled view argument is ignored,
            // so each item gets its own click listener tied to its position.
            LayoutBannerTabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.instance)
                    , R.layout.layout_banner_tab_item, null, false);
            binding.setTab(tabs.get(i));
            binding.executePendingBindings();
            UiUtil.setOnClick(binding.getRoot(), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Matching calls equals on getTabtype(), so that value must be non-null, and a
                    // type that matches no branch makes the click do nothing.
                    if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_ssq)) {
                        Intent intent = new Intent(getActivity(), BetSsqActivity.class);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_dlt)) {
                        Intent intent = new Intent(getActivity(), BetDltActivity.class);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_sand)) {
                        // tabtype_sand and tabtype_3d both open BetSanDActivity and differ only in
                        // the title extra.
                        Intent intent = new Intent(getActivity(), BetSanDActivity.class);
                        intent.putExtra("title", "排列三");
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_ssc)) {
                        // The remaining types all open LhBetBallActivity with a GameModel extra
                        // under "gamemodel" whose code and name pick the game; for example,
                        // tabtype_qxc passes code "qxc".
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "ssc";
                        gameModel.gameName = "时时彩";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_3d)) {
                        Intent intent = new Intent(getActivity(), BetSanDActivity.class);
                        intent.putExtra("title", "福彩3D");
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_qxc)) {
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "qxc";
                        gameModel.gameName = "七星彩";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_gdsyxw)) {
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "gdsyxw";
                        gameModel.gameName = "广东十一选五";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_pl3)) {
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "pl3";
                        gameModel.gameName = "排列三";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_pl5)) {
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "pl5";
                        gameModel.gameName = "排列五";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    } else if(tabs.get(i).getTabtype().equals(BannerTab.tabtype_lhc)) {
                        Intent intent = new Intent(getActivity(), LhBetBallActivity.class);
                        GameModel gameModel = new GameModel();
                        gameModel.gameCode = "lhc";
                        gameModel.gameName = "六合彩";
                        intent.putExtra("gamemodel", gameModel);
                        getActivity().startActivity(intent);
                    }
                }
            });
            return binding.getRoot();
        }
    }

    /**
     * Loads each banner image and attaches its click action, because the banner hands over each
     * entry together with the ImageView to fill.
     */
    class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, Object o, ImageView imageView) {
            // Every entry must be an AdModel; anything else throws ClassCastException here.
            final AdModel adModel = (AdModel) o;

            ImageView view = (ImageView) imageView;
            // FIT_XY stretches the image to the view's bounds regardless of aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtil.loadImage(view, adModel.img);
            UiUtil.setOnClick(view, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = null;
                    // type_url and type_apath both open the web screen with the ad's text as title
                    // and its url, and type_webview passes raw html with an empty title. Any other
                    // type leaves intent null, so the click is ignored.
                    switch (adModel.type) {
                        case AdModel.type_url:
                            intent = new Intent(context, BannerWebActivity.class);
                            intent.putExtra("title", adModel.text);
                            intent.putExtra("url", adModel.url);
                            break;
                        case AdModel.type_webview:
                            intent = new Intent(context, BannerWebActivity.class);
                            intent.putExtra("title", "");
                            intent.putExtra("html", adModel.html);
                            break;
                        case AdModel.type_apath:
                            intent = new Intent(context, BannerWebActivity.class);
                            intent.putExtra("title", adModel.text);
                            intent.putExtra("url", adModel.url);
                            break;
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Game list for the lottery hall, in the same order as the five lottery tab titles; each
     * gameCode reaches its MainTabFragment inside the GameModel.
     */
    private ArrayList<GameModel> createLotteryGames() {
        ArrayList<GameModel> gameModels = new ArrayList<>();
        GameModel gameModel1 = new GameModel();
        gameModel1.gameCode = "ssq";
        gameModel1.gameName = "双色球";
        gameModels.add(gameModel1);
        GameModel gameModel2 = new GameModel();
        gameModel2.gameCode = "ChaoJiDaLeTou";
        gameModel2.gameName = "大乐透";
        gameModels.add(gameModel2);
        GameModel gameModel3 = new GameModel();
        gameModel3.gameCode = "3d";
        gameModel3.gameName = "福彩3D";
        gameModels.add(gameModel3);
        GameModel gameModel4 = new GameModel();
        gameModel4.gameCode = "PaiLieSan";
        gameModel4.gameName = "排列三";
        gameModels.add(gameModel4);
        GameModel gameModel5 = new GameModel();
        gameModel5.gameCode = "107";
        gameModel5.gameName = "11选5";
        gameModels.add(gameModel5);
        return gameModels;
    }

    /**
     * Game list for the sports hall, whose four entries line up by index with the sports tab
     * titles.
     */
    private ArrayList<GameModel> createSportsGames() {
        ArrayList<GameModel> lotteryGameModels = new ArrayList<>();
        GameModel rg6 = new GameModel();
        rg6.gameCode = "Sporttrey305";
        rg6.gameName = "竞彩足球";
        lotteryGameModels.add(rg6);
        GameModel asian = new GameModel();
        asian.gameCode = "FootballAsian";
        asian.gameName = "亚盘";
        lotteryGameModels.add(asian);

        GameModel overdown = new GameModel();
        overdown.gameCode = "FootballOverdown";
        overdown.gameName = "大小球";
        lotteryGameModels.add(overdown);

        GameModel jclq = new GameModel();
        jclq.gameCode = "Sporttrey310";
        jclq.gameName = "竞彩篮球";
        lotteryGameModels.add(jclq);
        return lotteryGameModels;
    }

    /**
     * Builds one MainTabFragment per GameModel and takes page titles from a separate array indexed
     * by position.
     */
    private class GameTabPagerAdapter extends CacheFragmentStatePagerAdapterImpl<GameModel> {
        private String[] tabTitles;

        GameTabPagerAdapter(FragmentManager fm, List<GameModel> list, String[] tabTitles) {
            super(fm, list);
            this.tabTitles = tabTitles;
        }

        @Override
        protected Fragment createItem(int position) {
            // The GameModel travels as a Parcelable argument under "game_model", so the page can
            // read it again when the fragment is recreated.
            MainTabFragment fragment = new MainTabFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("game_model", items.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException if the title array is shorter than the item
            // list.
            return tabTitles[position];
        }
    }
}
