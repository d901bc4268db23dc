/*
 * Hosts four match-list tabs in a radio group, each backed by a GameListFragment that is created
 * lazily inside this fragment's child fragment manager. Selecting a tab bolds its button, stores
 * its id in currCheckedId and calls showFragment, which adds the tab's fragment on first use and
 * afterwards shows it while hiding the others. The FOCUS tab is accepted only after a login check
 * and hides the filter icon. The other three tabs show the icon, and both the icon and
 * updateFilterList route to whichever of those three is current.
 */
package com.brarevio.lottery.function.match;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarevio.lottery.fragment.GameListFragment;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class MainMatchListFragment extends BaseFragment {
    public static final String TAG = "MainMatchListFragment";
    private RadioButton rb_left;
    private RadioButton rb_middle;
    private RadioButton rb_right;
    private RadioButton rb_right1;

    private ImageView rightMenuIv;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_match);

        rightMenuIv = (ImageView) findViewById(R.id.rightMenuIv);
        rightMenuIv.setImageResource(R.drawable.icon_filter);

        // Forces these two buttons visible whatever their layout state is, so all four tabs can be
        // picked.
        findViewById(R.id.rb_middle).setVisibility(View.VISIBLE);
        findViewById(R.id.rb_right1).setVisibility(View.VISIBLE);

        ((RadioButton) findViewById(R.id.rb_left)).setText("关注");
        ((RadioButton) findViewById(R.id.rb_middle)).setText("足球");
        ((RadioButton) findViewById(R.id.rb_right)).setText("篮球");
        ((RadioButton) findViewById(R.id.rb_right1)).setText("北单");


        rb_left = (RadioButton) findViewById(R.id.rb_left);
        rb_middle = (RadioButton) findViewById(R.id.rb_middle);
        rb_right = (RadioButton) findViewById(R.id.rb_right);
        rb_right1 = (RadioButton) findViewById(R.id.rb_right1);
        ((RadioGroup) findViewById(R.id.rgs)).setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_middle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    // Without a login the change is undone by re-checking the previous id, which
                    // fires this listener again. For example, coming from football it re-enters
                    // the rb_middle case, which un-bolds rb_left, bolds rb_middle and calls
                    // showFragment(FOOTBALL) to show the existing fragment again.
                    if (Common.checkLogin()) {
                        currCheckedId = checkedId;
                        // The click listener below has no FOCUS case, so the icon is hidden while
                        // this tab is shown.
                        rightMenuIv.setVisibility(View.GONE);
                        showFragment(MenuPosition.FOCUS);
                    } else {
                        group.check(currCheckedId);
                    }
                    break;
                case R.id.rb_middle:
                    rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_middle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    rb_right1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    currCheckedId = checkedId;
                    rightMenuIv.setVisibility(View.VISIBLE);
                    showFragment(MenuPosition.FOOTBALL);
                    break;
                case R.id.rb_right:
                    rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    rb_middle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    currCheckedId = checkedId;
                    rightMenuIv.setVisibility(View.VISIBLE);
                    showFragment(MenuPosition.BASKETBALL);
                    break;
                case R.id.rb_right1:
                    rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_middle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb_right1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    currCheckedId = checkedId;
                    rightMenuIv.setVisibility(View.VISIBLE);
                    showFragment(MenuPosition.BEIDAN);
                    break;
            }
        });


        // Sends the filter icon click to the current tab's fragment. The isAdded check skips a
        // fragment that has been created but is not yet attached.
        rightMenuIv.setOnClickListener(v -> {
            switch (currCheckedId) {
                case R.id.rb_middle:
                    if (footballFragment != null && footballFragment.isAdded()) {
                        footballFragment.showFilterWindow();
                    }
                    break;

                case R.id.rb_right:
                    if (basketballFragment != null && basketballFragment.isAdded()) {
                        basketballFragment.showFilterWindow();
                    }
                    break;

                case R.id.rb_right1:
                    if (beidanFragment != null && beidanFragment.isAdded()) {
                        beidanFragment.showFilterWindow();
                    }
                    break;
            }
        });

        // Checking the button fires the listener, which creates and adds the football fragment, so
        // it becomes the initial tab.
        currCheckedId = R.id.rb_middle;
        ((RadioGroup) findViewById(R.id.rgs)).check(currCheckedId);
    }

    /**
     * Radio button id of the last accepted tab. It is read by the login revert, the filter icon
     * and updateFilterList.
     */
    private int currCheckedId;

    /**
     * The new fragment is not yet in getFragments, because the add only runs when the commit
     * executes, so only the fragments already attached are hidden and the new one stays visible.
     */
    private void addFragmentToActivity(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.containerLayout, fragment);
        for (Fragment shown : fm.getFragments()) ft.hide(shown);
        ft.commit();
    }

    //切换fragment
    private void showFragment(MenuPosition position) {
        // The first selection of a tab creates its fragment and adds it, and every later selection
        // goes through toogleFragment to swap visibility instead of adding it again.
        switch (position) {
            case FOCUS:
                if (focusFragment == null) {
                    focusFragment = GameListFragment.getInstance("focus");
                    if (!focusFragment.isAdded()) {
                        addFragmentToActivity(focusFragment);
                    }
                } else {
                    toogleFragment(position, focusFragment);
                }
                break;

            case FOOTBALL:
                if (footballFragment == null) {
                    footballFragment = GameListFragment.getInstance("Sporttrey320");
                    if (!footballFragment.isAdded()) {
                        addFragmentToActivity(footballFragment);
                    }
                } else {
                    toogleFragment(position, footballFragment);
                }
                break;

            case BASKETBALL:
                if (basketballFragment == null) {
                    basketballFragment = GameListFragment.getInstance("Sporttrey307");
                    if (!basketballFragment.isAdded()) {
                        addFragmentToActivity(basketballFragment);
                    }
                } else {
                    toogleFragment(position, basketballFragment);
                }
                break;

            case BEIDAN:
                if (beidanFragment == null) {
                    beidanFragment = GameListFragment.getInstance("RQSPFu");
                    if (!beidanFragment.isAdded()) {
                        addFragmentToActivity(beidanFragment);
                    }
                } else {
                    toogleFragment(position, beidanFragment);
                }
                break;
        }
    }

    /**
     * Tab identities used by showFragment and toogleFragment, one for each of the four radio
     * buttons.
     */
    private enum MenuPosition {
        FOCUS,
        FOOTBALL,
        BASKETBALL,
        BEIDAN
    }

    /**
     * Shows the given fragment and hides each other tab fragment that has been created. The
     * position argument, not the fragment reference, decides which fragment is left out of the
     * hiding.
     */
    private void toogleFragment(MenuPosition position, Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragment);
        if (position != MenuPosition.FOCUS && focusFragment != null) {
            ft.hide(focusFragment);
        }
        if (position != MenuPosition.FOOTBALL && footballFragment != null) {
            ft.hide(footballFragment);
        }
        if (position != MenuPosition.BASKETBALL && basketballFragment != null) {
            ft.hide(basketballFragment);
        }
        if (position != MenuPosition.BEIDAN && beidanFragment != null) {
            ft.hide(beidanFragment);
        }
        // Runs the transaction synchronously and does not throw if the host state is already
        // saved, so a tab switch made after state saving is still applied.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Forwards a filter list to the current tab's fragment. On FOCUS, or when that fragment is not
     * attached, nothing happens, and any exception is only printed.
     */
    public void updateFilterList(ArrayList<String> filterList) {
        try {
            switch (currCheckedId) {
                case R.id.rb_middle:
                    if (footballFragment != null && footballFragment.isAdded()) {
                        footballFragment.updateFilterList(filterList);
                    }
                    break;

                case R.id.rb_right:
                    if (basketballFragment != null && basketballFragment.isAdded()) {
                        basketballFragment.updateFilterList(filterList);
                    }
                    break;

                case R.id.rb_right1:
                    if (beidanFragment != null && beidanFragment.isAdded()) {
                        beidanFragment.updateFilterList(filterList);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stays null until its tab is first selected, which is why toogleFragment and the filter
     * routing check for null.
     */
    private GameListFragment focusFragment;
    private GameListFragment footballFragment;
    private GameListFragment basketballFragment;
    private GameListFragment beidanFragment;
}
