package router;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lotteryman.InfosPushSettingActivity;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.UserInfoActivity;

/**
 * Opens the account screens of the mine page: user info, recharge and settings. The callers
 * check the login first where the screen needs it.
 */
public final class AccountRouter {

    /**
     * The recharge screen, which H5 pages ask for as "RechargeActivity"; named by class name like
     * the other mine screens it sits with.
     */
    static final String RECHARGE_ACTIVITY = "com.pririrex.daren.page.mine.activity.RechargeActivity";

    private AccountRouter() {
    }

    /** The signed-in user's info, with what the sign-in answered (the extras UserInfoActivity reads). */
    public static void openUserInfo() {
        VipcLoginUserModel user = LotteryManApplication.vipcLoginUserModel;
        WebPageRouter.startScreen(new Intent(Utils.getApp(), UserInfoActivity.class).putExtra("ismaster", user.ismaster)
                .putExtra("remark", user.remark).putExtra("count", user.collectioncount));
    }

    /**
     * From the mine page's recharge button and from H5 pages ("RechargeActivity").
     */
    public static void openRecharge() {
        WebPageRouter.startScreen(new Intent().setClassName(Utils.getApp(), RECHARGE_ACTIVITY));
    }

    public static void openSetting() {
        WebPageRouter.startScreen(new Intent(Utils.getApp(), InfosPushSettingActivity.class));
    }
}
