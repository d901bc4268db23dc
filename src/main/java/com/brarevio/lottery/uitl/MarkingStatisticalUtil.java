/*
 * Sends a marketing conversion record to a remote service. The device's public IP is fetched on an
 * IO thread. Then, on the main thread, a JSON body is built from that IP, device and app details,
 * the phone number and the conversion type, and it is posted through Retrofit's asynchronous
 * enqueue. The callback only hands off to its parent class's handling.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.webkit.WebView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.ResultMarketing;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MarkingStatisticalUtil {

    /**
     * @param phoneNum 手机号
     */
    public static void marketingDataUpload(final Context context, final String phoneNum, int conversionType) {
        // The emitter sends one IP string, and the JSON is built only after that string arrives.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String iPv4Address = IpAdressUtils.getNetIp();
                emitter.onNext(iPv4Address);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Results are observed on the main thread because this creates a WebView to
                    // read the user agent, and WebView must be used from the UI thread.
                    String ua = new WebView(context).getSettings().getUserAgentString();
                    String phoneImei = LotteryManApplication.imei;
                    JsonObject opt = new JsonObject();
                    opt.addProperty("clientIp", t);
                    opt.addProperty("pkg", Common.getAppPackageName());
                    opt.addProperty("timestamp", System.currentTimeMillis() + "");
                    opt.addProperty("conversionType", conversionType);
                    opt.addProperty("imei", phoneImei); //安卓  imei号
                    opt.addProperty("vipcChannel", Common.getChannelID(context));  // 渠道号
                    // The same stored imei value fills both the imei and OAID fields.
                    opt.addProperty("OAID", phoneImei);
                    opt.addProperty("Ua", ua);  // 获取平台的ua值
                    opt.addProperty("PhoneBrand", Common.getDeviceBrand()); // 获取手机品牌
                    opt.addProperty("phoneNum", phoneNum);
                    String trackId = HwStatisticalUtil.getTrackId(context, context.getPackageName());
                    // The track ID field is added only when a value is found; otherwise the key is
                    // absent from the body.
                    if (trackId != null) {
                        opt.addProperty("HuaWeiTrackId", trackId);
                    }
                    opt.addProperty("app", "hddr");  // 哪个app
                    NetworkService.INSTANCE.getVipcCnService().marketingDataUpload(opt).enqueue(new MyRetrofitCallback<ResultMarketing>() {
                        @Override
                        protected void responseSuccessful(Response<ResultMarketing> response) {
                            super.responseSuccessful(response);
                        }

                        @Override
                        protected void responseFail(Response<ResultMarketing> response) {
                            super.responseFail(response);
                        }
                    });
                });

    }
}
