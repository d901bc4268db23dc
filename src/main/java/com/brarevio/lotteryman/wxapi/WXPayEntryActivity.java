package com.brarevio.lotteryman.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarevio.lotteryman.page.mine.data.WxPayRespModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: {@link #launch} hands an order to the WeChat app, and WeChat reports the outcome to
 * this screen (WeChat looks it up by this name), which passes it to the waiting callback and
 * closes. When WeChat can't take the order (not installed), the callback fails at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String appId;
    private static WxPayCallback pending;

    private IWXAPI api;

    /** The outcome of one payment. */
    public interface WxPayCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    public static void launch(Context context, WxPayRespModel model, WxPayCallback callback) {
        appId = model.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        pending = callback;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onFail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxPayCallback callback = pending;
        pending = null;
        if (callback != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callback.onSuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onCancel();
            } else {
                callback.onFail();
            }
        }
        finish();
    }
}
