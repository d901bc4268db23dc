/*
 * Hosts the game-list layout and builds a separate action-bar view whose three-way radio group
 * asks a GameListFragment, looked up through the application's main context, to reload its list
 * with different arguments. Each choice also toggles the host activity's right title. It also
 * opens a filter screen filled from the fragment's league names and hands filter results back to
 * the fragment. The fragment is fetched once at construction, so every entry point returns early
 * when it was not found.
 */
package com.brarevio.lottery.view;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brarevio.lottery.fragment.GameListFragment;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.MainActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GameFilterActivity;
import com.brarevio.lotteryman.databinding.ActivityGameListBinding;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsGameListBinding;

import java.util.ArrayList;

@Deprecated
public class GameListView extends LinearLayout {
    /**
     * Last accepted radio button, starting on the middle one; the left option uses it to revert
     * the group when it is refused.
     */
    private int checkedId = R.id.rb_middle;
    private MainActivity activity;
    private final ActivityGameListBinding mBinding;
    private final GameListFragment fragment;
    private final LayoutActionbarRgsGameListBinding rgsGameListBinding;

    public GameListView(MainActivity activity) {
        super(activity);
        this.activity = activity;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_game_list, this, true);
        fragment = (GameListFragment) LotteryManApplication.mainContext.getSupportFragmentManager().findFragmentById(R.id.fr_game_list);
        // Inflated without a parent so its root can be placed elsewhere, such as an action bar,
        // through getCustomView.
        rgsGameListBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_actionbar_rgs_game_list, null, false);
        rgsGameListBinding.rgs.setOnCheckedChangeListener((group, checkedId) -> {
            if (fragment == null) {
                return;
            }
            switch (checkedId) {
                case R.id.rb_left:
                    // The left option needs a logged-in user. Otherwise the group is re-checked to
                    // the previous id, which re-enters this listener with that id.
                    if (Common.checkLogin()) {
                        fragment.getGameListModel("", "1", false);
                        this.checkedId = group.getCheckedRadioButtonId();
                        this.activity.setRightTitleVisible(View.INVISIBLE);
                    } else {
                        group.check(this.checkedId);
                    }
                    break;
                case R.id.rb_middle:
                    fragment.getGameListModel("Sporttrey320", "0", false);
                    this.checkedId = group.getCheckedRadioButtonId();
                    this.activity.setRightTitleVisible(View.VISIBLE);
                    // Only the middle and right options clear the fragment's chosen league and
                    // show the right title; the left option hides the title.
                    fragment.clearCurCheckedLeague();
                    break;
                case R.id.rb_right:
                    fragment.getGameListModel("Sporttrey307", "0", false);
                    this.checkedId = group.getCheckedRadioButtonId();
                    this.activity.setRightTitleVisible(View.VISIBLE);
                    fragment.clearCurCheckedLeague();
                    break;
            }
        });
    }

    public View getCustomView(){
        if (rgsGameListBinding != null){
            return rgsGameListBinding.getRoot();
        }
        return null;
    }

    public void showFilterWindow() {
        if (fragment==null){
            return;
        }
        // This starts empty and is handed to getLeagueName, then sent as the "integer" extra, so
        // whatever the fragment adds to it travels with the names.
        ArrayList<Integer> integers = new ArrayList<>();
        ArrayList<String> leagueName = fragment.getLeagueName(integers);
        if (leagueName != null && !leagueName.isEmpty()){
            Intent intent = new Intent(getContext(), GameFilterActivity.class);
            intent.putStringArrayListExtra("game_name", leagueName);
            intent.putIntegerArrayListExtra("integer", integers);
            // Started for a result with request code 1000.
            Common.toActivityForResult(activity, intent, 1000);
        }else {
            // With no league names, a toast is shown instead of the filter screen.
            ToastUtils.show(getContext(),"无赛事筛选");
        }
    }

    public void updateFilterList(ArrayList<String> list) {
        if (fragment==null){
            return;
        }
        fragment.updateFilterList(list);
    }

}
