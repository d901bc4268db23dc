package com.pririrex.daren.page.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserModuleInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;

/**
 * 我的页面相关接口：用户信息、钱包、我的页面模块开关，以及关注（专家或比赛）。
 * <p>
 * The mine page gets its own instance from its ViewModelProvider. Lists that follow an expert or a
 * match hold no view model of their own, so they use the shared one from {@link #getInstance()}.
 */
public class MineViewModel extends BaseViewModel {

    private static MineViewModel instance;

    public final MutableLiveData<BaseResponse<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserWalletInfoBean>> userWalletInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<UserModuleInfoBean>>> userMoudleInfoLiveData = new MutableLiveData<>();

    /**
     * The instance the follow buttons of the expert and match lists share.
     */
    public static synchronized MineViewModel getInstance() {
        if (instance == null) {
            instance = new MineViewModel();
        }
        return instance;
    }

    public void getUserInfoData() {
        userInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getUserInfo(), response -> {
            if (response.isSuccess()) {
                userInfoLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                userInfoLiveData.postValue(BaseResponse.error("获取用户信息", response.getErrors(), response.getCode()));
            }
        }, throwable -> userInfoLiveData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    public void getUserWallletInfoData() {
        userWalletInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getUserWalletInfo(), response -> {
            if (response.isSuccess()) {
                userWalletInfoLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                userWalletInfoLiveData.postValue(BaseResponse.error("获取用户余额", response.getErrors(), response.getCode()));
            }
        }, throwable -> userWalletInfoLiveData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * Which record entries (已购方案, 已购模型, 我的包期, 已购券包) the server switches on.
     */
    public void getUserMoudleInfoData() {
        userMoudleInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getUserModuleInfo(), response -> {
            if (response.isSuccess()) {
                userMoudleInfoLiveData.postValue(BaseResponse.success(response.getData()));
            } else {
                userMoudleInfoLiveData.postValue(BaseResponse.error("获取模块信息", response.getErrors(), response.getCode()));
            }
        }, throwable -> userMoudleInfoLiveData.postValue(BaseResponse.error(throwable.getMessage())));
    }

    /**
     * 关注或取消关注。
     *
     * @param follow true to follow, false to end the follow (the button's new state)
     * @param id     the expert's user id, or the match's dataPlatformMatchId
     * @param type   0 expert, 1 football match, 2 basketball match
     */
    public void focusUser(boolean follow, String id, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", id);
        params.put("userFavoriteType", type);
        execute(follow ? ApiManager.getInstance().getApiService().addFavorite(params)
                        : ApiManager.getInstance().getApiService().cancelFavorite(params),
                response -> {
                }, throwable -> {
                });
    }
}
