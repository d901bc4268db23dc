/*
 * Fetches user, wallet, payment-order, digit-module and activity-popup data through ApiManager and
 * publishes each result on its own public MutableLiveData for observers. Each request goes through
 * the inherited execute with a success callback and an exception callback, and every outcome is
 * wrapped in BaseResponse. A server-reported failure becomes an error carrying the server errors
 * and code, and a thrown exception becomes an error carrying only its message. Most requests post
 * a loading state first; getHomeDigitModuleListData does not.
 */
package com.brarevio.lotteryman.page.main.vm;

import androidx.lifecycle.MutableLiveData;

import api.ApiManager;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.brarevio.lotteryman.page.home.data.HomeUserActivityPopupBean;
import com.brarevio.lotteryman.page.main.bean.HomeDigitModuleBean;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserWalletInfoBean>> userWalletInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<PayInfoBean>> createPayInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<HomeDigitModuleBean>>> homeDigitModuleListLiveData = new MutableLiveData<>();
    /**
     * The two popup lists share one type; getUserActivityPopupListData chooses which one a call
     * feeds from its platform argument.
     */
    public final MutableLiveData<BaseResponse<List<HomeUserActivityPopupBean>>> userActivityFullPopupLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<List<HomeUserActivityPopupBean>>> userActivityFloatPopupLiveData = new MutableLiveData<>();

    public void getHomeDigitModuleListData(){
        this.execute(ApiManager.getInstance().getHomeApi().getHomeDigitModuleList(), response -> {
            if(response.isSuccess()){
                homeDigitModuleListLiveData.postValue(BaseResponse.success(response.getData()));
            }else {
                // Handles failures the server reports in its response, which keep a label, the
                // errors and the code; thrown exceptions reach the callback below instead.
                homeDigitModuleListLiveData.postValue(BaseResponse.error("获取数字彩模块列表", response.getErrors(), response.getCode()));
            }
        }, ex -> {
            homeDigitModuleListLiveData.postValue(BaseResponse.error(ex.getMessage()));
        });
    }

    /**
     * Builds the order request body from the amount and the channel name and id, adds fixed isApp,
     * platform and returnUrl entries, and posts loading before sending it; the result arrives on
     * createPayInfoLiveData.
     */
    public void getPayInfoData(Long money, String vipcPayChannel, String vipcPayChannelId){
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("isApp", true);
        map.put("platform", "VIPC");
        map.put("returnUrl", "");
        map.put("vipcPayChannel", vipcPayChannel);
        map.put("vipcPayChannelId", vipcPayChannelId);
        // postValue hands values to the main thread, so if the result is posted before that
        // hand-off runs, it replaces this loading value and observers may never see loading.
        createPayInfoLiveData.postValue(BaseResponse.loading());
        this.execute(ApiManager.getInstance().getUserApi().createPayInfo(map), response -> {
            if(response.isSuccess()){
                createPayInfoLiveData.postValue(BaseResponse.success(response.getData()));
            }else {
                createPayInfoLiveData.postValue(BaseResponse.error("创建支付订单", response.getErrors(), response.getCode()));
            }
        }, ex -> {
            createPayInfoLiveData.postValue(BaseResponse.error(ex.getMessage()));
        });
    }

    public void getUserWallletInfoData(){
        userWalletInfoLiveData.postValue(BaseResponse.loading());
        this.execute(ApiManager.getInstance().getUserApi().getUserWalletInfo(), response -> {
            if(response.isSuccess()){
                userWalletInfoLiveData.postValue(BaseResponse.success(response.getData()));
            }else {
                userWalletInfoLiveData.postValue(BaseResponse.error("获取用户余额", response.getErrors(), response.getCode()));
            }
        }, ex -> {
            userWalletInfoLiveData.postValue(BaseResponse.error(ex.getMessage()));
        });
    }

    public void getUserInfoData(){
        userInfoLiveData.postValue(BaseResponse.loading());
        this.execute(ApiManager.getInstance().getUserApi().getUserInfo(), response -> {
            if(response.isSuccess()){
                userInfoLiveData.postValue(BaseResponse.success(response.getData()));
            }else {
                userInfoLiveData.postValue(BaseResponse.error("获取用户信息", response.getErrors(), response.getCode()));
            }
        }, ex -> {
            userInfoLiveData.postValue(BaseResponse.error(ex.getMessage()));
        });
    }

    /**
     * A platform of 1 feeds the floating-popup list and any other value feeds the full-screen
     * list; position is passed to the request unchanged.
     */
    public void getUserActivityPopupListData(int platform, int position){
        MutableLiveData<BaseResponse<List<HomeUserActivityPopupBean>>> liveData;
        if(platform == 1){//浮动窗口
            liveData = userActivityFloatPopupLiveData;
        }else {//全屏窗口
            liveData = userActivityFullPopupLiveData;
        }
        liveData.postValue(BaseResponse.loading());
        this.execute(ApiManager.getInstance().getActivityApi().getUserActivityPopupList(platform, position), response -> {
            if(response.isSuccess()){
                liveData.postValue(BaseResponse.success(response.getData()));
            }else {
                // Unlike the other requests, this error has no label, and a thrown exception is
                // posted with code -1.
                liveData.postValue(BaseResponse.error(response.getErrors(), response.getCode()));
            }
        }, ex -> {
            liveData.postValue(BaseResponse.error(ex.getMessage(), -1));
        });
    }
}
