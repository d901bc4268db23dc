/*
 * Fetches the current user's profile, the wallet balance and a new payment order, each into its
 * own public LiveData for the screen to observe. Every request posts a loading state first, then
 * hands the service call to the inherited execute with a result callback and an error callback. A
 * result marked successful is posted as success with its data; a failed result becomes an error
 * carrying a fixed operation label, the server's errors and code; a thrown error becomes an error
 * with only its message.
 */
package com.pririrex.daren.page.main.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiManager;

public class MainViewModel extends BaseViewModel {

    /**
     * Written with postValue, so these can be set from any thread; if loading and the result are
     * both posted before the main thread runs, observers see only the result.
     */
    public final MutableLiveData<BaseResponse<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserWalletInfoBean>> userWalletInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<PayInfoBean>> createPayInfoLiveData = new MutableLiveData<>();

    public void getPayInfoData(Long amount, String payType, String payTypeId) {
        Map<String, Object> createParams = new HashMap<>();
        // The amount goes to the server under the key money as the boxed Long passed in, alongside
        // a fixed platform and the caller's channel name and id.
        createParams.put("money", amount);
        createParams.put("isApp", true);
        createParams.put("platform", "VIPC");
        createParams.put("returnUrl", "");
        createParams.put("vipcPayChannel", payType);
        createParams.put("vipcPayChannelId", payTypeId);
        createPayInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().createPayInfo(createParams), next -> {
            if (next.isSuccess()) {
                createPayInfoLiveData.postValue(BaseResponse.success(next.getData()));
            } else {
                createPayInfoLiveData.postValue(BaseResponse.error("创建支付订单", next.getErrors(),
                        next.getCode()));
            }
        }, error -> {
            // A Throwable's message can be null, so observers of this path can't assume text is
            // present.
            createPayInfoLiveData.postValue(BaseResponse.error(error.getMessage()));
        });
    }

    public void getUserInfoData() {
        userInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getUserInfo(), data -> {
            if (data.isSuccess()) {
                userInfoLiveData.postValue(BaseResponse.success(data.getData()));
            } else {
                userInfoLiveData.postValue(BaseResponse.error("获取用户信息", data.getErrors(),
                        data.getCode()));
            }
        }, error -> {
            userInfoLiveData.postValue(BaseResponse.error(error.getMessage()));
        });
    }

    public void getUserWallletInfoData() {
        userWalletInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getApiService().getUserWalletInfo(), res -> {
            if (res.isSuccess()) {
                userWalletInfoLiveData.postValue(BaseResponse.success(res.getData()));
            } else {
                userWalletInfoLiveData.postValue(BaseResponse.error("获取用户余额", res.getErrors(), res.getCode()));
            }
        }, error -> {
            userWalletInfoLiveData.postValue(BaseResponse.error(error.getMessage()));
        });
    }
}
