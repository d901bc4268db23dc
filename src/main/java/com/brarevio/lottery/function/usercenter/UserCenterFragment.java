package com.brarevio.lottery.function.usercenter;

import android.os.Bundle;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotterymanNew.ui.usercenter.SimpleUserCenterFragment;

/**
 * The old shell's user-centre tab: it shows the user centre ({@link SimpleUserCenterFragment}) and
 * answers the shell's calls on it. The centre exists while a user is signed in: it is made when
 * the tab opens and dropped on logout. New fans and rewards are kept for the tab's red point.
 */
public class UserCenterFragment extends BaseFragment {
    private SimpleUserCenterFragment center;
    private boolean newFans;
    private boolean newReward;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_user_center);
        center = (SimpleUserCenterFragment) getChildFragmentManager().findFragmentById(R.id.uc_container);
        if (center == null) {
            showCenter();
        }
    }

    private void showCenter() {
        center = new SimpleUserCenterFragment();
        getChildFragmentManager().beginTransaction().add(R.id.uc_container, center).commitAllowingStateLoss();
    }

    /** Loads the member once (the centre fetches it when it is first shown). */
    public void loadData() {
        if (center == null) {
            showCenter();
        } else if (center.isAdded()) {
            center.loadData();
        }
    }

    /** Fetches the member again. */
    public void getUserDetailData() {
        if (center == null) {
            showCenter();
        } else if (center.isAdded()) {
            center.getUserDetailData();
        }
    }

    /** Money or profile changed: fetches the member again. */
    public void refreshData() {
        getUserDetailData();
    }

    /** The remark (signature) changed: fetches the member again. */
    public void updateRemark(String remark) {
        getUserDetailData();
    }

    /** The user signed out: the centre goes until the next sign-in opens the tab. */
    public void logout() {
        if (center != null) {
            getChildFragmentManager().beginTransaction().remove(center).commitNowAllowingStateLoss();
            center = null;
        }
        newFans = false;
        newReward = false;
    }

    public void showOrHideNewFansIv(boolean show) {
        newFans = show;
    }

    public void showOrHideNewRewardIv(boolean show) {
        newReward = show;
    }

    /** Whether something new waits in the centre (new fans or a reward). */
    public boolean checkRedPoint() {
        return newFans || newReward;
    }
}
