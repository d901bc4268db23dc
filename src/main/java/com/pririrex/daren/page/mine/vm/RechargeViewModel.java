/*
 * Exposes the recharge page's pay-service requests as LiveData streams that the UI observes. Each
 * public method first posts a loading state to its LiveData and then runs a service call through
 * the base class's execute. On a successful response it posts the data as success. On an
 * unsuccessful response it posts an error built from a fixed message plus the server's errors and
 * code, and on a throwable it posts the throwable's message. The two order-creation paths share
 * one request map and one service call; only the LiveData that receives the result differs.
 */
package com.pririrex.daren.page.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.daren.base.viewmodel.BaseViewModel;
import com.pririrex.daren.page.home.data.RechargeCouponData;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;

/**
 * 充值相关接口
 */
public class RechargeViewModel extends BaseViewModel {

    /**
     * Wallet info stream, filled by getUserWallletInfoData; observers see loading first and then
     * the success or error outcome.
     */
    public final MutableLiveData<BaseResponse<UserWalletInfoBean>> userWalletInfoLiveData = new MutableLiveData<>();

    /**
     * Receives order-creation results only when getPayInfoData was called with payPlatform exactly
     * "alipay".
     */
    public final MutableLiveData<BaseResponse<PayInfoBean>> createZfbPayInfoLiveData = new MutableLiveData<>();
    /**
     * Receives order-creation results for every payPlatform other than "alipay", including null,
     * not only the WeChat one.
     */
    public final MutableLiveData<BaseResponse<PayInfoBean>> createWxPayInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<List<RechargeCouponData>>> rechargeCouponLiveData = new MutableLiveData<>();

    /**
     * Holds the server's answer on whether the WeChat pay option is shown; the Boolean is passed
     * through unchanged from the response data.
     */
    public final MutableLiveData<BaseResponse<Boolean>> isShowWxLiveData = new MutableLiveData<>();

    /**
     * The caller's map is sent as given, with no keys added, so its contents fully define the
     * request.
     */
    public void getIsShowWx(Map<String, Double> paramsData) {
        isShowWxLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getPayService().getIsShowWx(paramsData),
                (BaseResponse<Boolean> response) -> {
                    if (response.isSuccess()) {
                        isShowWxLiveData.postValue(BaseResponse.success(response.getData()));
                    } else {
                        isShowWxLiveData.postValue(BaseResponse.error("获取是否显示微信支付失败", response.getErrors(), response.getCode()));
                    }
                }, (Throwable throwable) -> {
                    isShowWxLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                });
    }

    /**
     * money and originMoney are forwarded as strings without parsing, payPlatform is sent as
     * vipcPayChannel, and payChannel is sent as vipcPayChannelId.
     */
    public void getPayInfoData(String money, String originMoney, String payPlatform, String payChannel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("originMoney", originMoney);
        params.put("isApp", true);
        params.put("platform", "SAMPLECO");
        // 支付完成后的跳转地址，传空
        params.put("returnUrl","");
        params.put("vipcPayChannel", payPlatform);
        params.put("vipcPayChannelId", payChannel);
        // Calling equals on the literal keeps a null payPlatform from throwing; null and any other
        // value fall through to the Wx branch.
        if ("alipay".equals(payPlatform)) {
            createZfbPayInfoLiveData.postValue(BaseResponse.loading());
            execute(ApiManager.getInstance().getPayService().createPayInfo(params),
                    (BaseResponse<PayInfoBean> response) -> {
                        if (response.isSuccess()) {
                            createZfbPayInfoLiveData.postValue(BaseResponse.success(response.getData()));
                        } else {
                            createZfbPayInfoLiveData.postValue(BaseResponse.error("创建支付订单", response.getErrors(), response.getCode()));
                        }
                    }, (Throwable throwable) -> {
                        createZfbPayInfoLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                    });
        } else {
            // The same params and the same createPayInfo call are used here; only the target
            // LiveData differs from the alipay branch.
            createWxPayInfoLiveData.postValue(BaseResponse.loading());
            execute(ApiManager.getInstance().getPayService().createPayInfo(params),
                    (BaseResponse<PayInfoBean> response) -> {
                        if (response.isSuccess()) {
                            createWxPayInfoLiveData.postValue(BaseResponse.success(response.getData()));
                        } else {
                            createWxPayInfoLiveData.postValue(BaseResponse.error("创建支付订单", response.getErrors(), response.getCode()));
                        }
                    }, (Throwable throwable) -> {
                        createWxPayInfoLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                    });
        }
    }

    public void getUserWallletInfoData() {
        userWalletInfoLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getPayService().getUserWalletInfo(),
                (BaseResponse<UserWalletInfoBean> response) -> {
                    if (response.isSuccess()) {
                        userWalletInfoLiveData.postValue(BaseResponse.success(response.getData()));
                    } else {
                        userWalletInfoLiveData.postValue(BaseResponse.error("获取用户余额", response.getErrors(), response.getCode()));
                    }
                }, (Throwable throwable) -> {
                    userWalletInfoLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                });
    }

    /**
     * The type argument is sent as the page number, so callers pass a page index here; for
     * example, type 1 with amount "100" requests page 1 with up to 10 coupons and topUpMoney
     * "100".
     */
    public void getRechargeCouponData(int type, String amount) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", type);
        params.put("pageSize", 10);
        params.put("topUpMoney", amount);
        // discountType and category are fixed for every call, so this method cannot fetch coupons
        // of other kinds.
        params.put("discountType", 2);
        params.put("category", 1);

        // Loading is posted before the request starts, so an observer can show progress even when
        // the call fails at once.
        rechargeCouponLiveData.postValue(BaseResponse.loading());
        execute(ApiManager.getInstance().getPayService().getRechargeCouponData(params),
                (BaseResponse<List<RechargeCouponData>> response) -> {
                    if (response.isSuccess()) {
                        rechargeCouponLiveData.postValue(BaseResponse.success(response.getData()));
                    } else {
                        rechargeCouponLiveData.postValue(BaseResponse.error("获取充值优惠券", response.getErrors(), response.getCode()));
                    }
                }, (Throwable throwable) -> {
                    rechargeCouponLiveData.postValue(BaseResponse.error(throwable.getMessage()));
                });
    }
}
