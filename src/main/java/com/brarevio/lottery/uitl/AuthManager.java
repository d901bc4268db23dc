package com.brarevio.lottery.uitl;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.event.MainHallAdvertEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lotteryman.LotteryManApplication;
import com.google.gson.reflect.TypeToken;
import com.pririrex.daren.bus.EventType;
import com.pririrex.ydl.utils.MMUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import event.EventPoster;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the user in again at start with the login {@code PasswordHelp} saved (mobile and password
 * in slots 0 and 1), the way the login screen does, and tells whether the session is up.
 */
public class AuthManager {

    /** True while signed in: set by each sign-in ({@link #loggedIn}), false again on logout. */
    public static final MutableLiveData<Boolean> isLoginSuccess = new MutableLiveData<>(false);

    /**
     * Signs in with the saved login when there is no session yet; nothing happens without one.
     * {@code silent} keeps failures to itself (no toast).
     */
    public static void autoLogin(Context context, boolean silent) {
        String[] saved = PasswordHelp.readPassword(context);
        if (StrUtil.isNotBlank(LotteryManApplication.token) || StrUtil.isBlank(saved[0]) || StrUtil.isBlank(saved[1])) {
            return;
        }
        Context app = context.getApplicationContext();
        Map<String, String> param = new HashMap<>();
        param.put("mobile", saved[0]);
        param.put("password", saved[1]);
        AsyncTaskUtils.doAsync(() -> {
        }, () -> HttpHelper.getInstance(app).Post(ApiAddressHelper.Login(), param), s -> {
            BaseDataModel<VipcLoginUserModel> model = null;
            try {
                model = LotteryManApplication.gson.fromJson(s, new TypeToken<BaseDataModel<VipcLoginUserModel>>() {
                }.getType());
            } catch (Exception e) {
                Common.Log("autoLogin e:" + e);
            }
            if (model == null || model.status != 0 || model.model == null) {
                if (!silent) {
                    ToastUtils.show(app, model != null && model.msg != null ? model.msg : "登录失败");
                }
                return;
            }
            loggedIn(app, model, saved[0], saved[1]);
        });
    }

    /**
     * The step after every successful sign-in (this auto login and the login screen's): fills the
     * session in {@link LotteryManApplication} from {@code model} (account and expert role in
     * {@code model}, token in {@code addition}) and, for the newer screens, the access token in
     * {@code MMUtils.appUserInfo()}; saves the login for the next start, tells the other screens
     * ("update_userinfo" broadcast, sticky {@link MainHallAdvertEvent}, {@code UPDATE_USER_INFO}
     * with the mobile number) and sets {@link #isLoginSuccess}. Runs on the main thread.
     */
    public static void loggedIn(Context context, BaseDataModel<VipcLoginUserModel> model, String mobile, String password) {
        Common.updateToken(model.addition);
        model.model.mobile = mobile;
        LotteryManApplication.vipcLoginUserModel = model.model;
        LotteryManApplication.userModel = new UserModel();
        LotteryManApplication.userModel.ismaster = model.model.ismaster;
        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", LotteryManApplication.token);
        PasswordHelp.savePassword(context, mobile, password, LotteryManApplication.token,
                model.model._id, model.model.utk, model.model.nutk);
        isLoginSuccess.setValue(true);
        Common.sendBroadcast(context, "update_userinfo");
        EventBus.getDefault().postSticky(new MainHallAdvertEvent());
        EventPoster.post(new EventMessage(EventType.UPDATE_USER_INFO, mobile));
    }
}
