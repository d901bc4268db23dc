/*
 * Screen that logs a user in and then tries a payment. A UPDATE_USER_INFO event starts a chain:
 * user info is loaded, then wallet info, and userInfoStr is built across the two responses. When
 * the wallet arrives, the amount inputs and the two pay buttons appear. A pay button checks the
 * amount and asks the view model for an order. When the order succeeds, its prepay JSON is parsed
 * and Alipay payV2 runs on a worker thread, with the result shown back on the UI thread.
 */
package com.pririrex.daren.page.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.databinding.ActivityMain2Binding;
import com.pririrex.daren.page.main.bean.PayInfoBean;
import com.pririrex.daren.page.main.bean.PayInfoBean.PayInfoDataBean;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.daren.page.main.vm.MainViewModel;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.Map;

import event.EventMessage;
import loading.LoadingDialogHelper;
import router.LoginRouter;

public class MainActivity2 extends BaseActivity<MainViewModel, ActivityMain2Binding> implements View.OnClickListener {

    /**
     * Text assembled in two steps: the user-info success handler starts it and the wallet success
     * handler appends to it. It only reaches the screen after the wallet step.
     */
    private String userInfoStr;

    @Override
    protected void initViewBefore() {
        super.initViewBefore();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets the top tab container as the immersion title bar so it is laid out below the status
        // bar.
        ImmersionBar.setTitleBar(this, vb.constraintTab);
    }

    @Override
    protected void initData() {
        super.initData();

        //用户基础信息
        vm.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> userInfoRsp) {
                // Each observer shows the loading dialog on LOADING and dismisses it on SUCCESS or
                // ERROR, so every request shows one loading cycle.
                switch (userInfoRsp.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case SUCCESS:
                        // Starts from whatever tvUserInfo shows at that moment, which is the login
                        // text set by UPDATE_USER_INFO, then adds the nickname.
                        userInfoStr = vb.tvUserInfo.getText().toString() + "，\n用户信息：" + userInfoRsp.getData().getNickname();
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        // Wallet info is requested only after user info succeeds, so the wallet
                        // handler always appends to an already started string in this flow.
                        vm.getUserWallletInfoData();
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });

        //用户钱包信息
        vm.userWalletInfoLiveData.observe(this, new Observer<BaseResponse<UserWalletInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserWalletInfoBean> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case SUCCESS:
                        userInfoStr = userInfoStr + "，\n用户钱包信息：" + response.getData().getTotalMoney();
                        vb.tvUserInfo.setText(userInfoStr);
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        // The inputs and pay buttons, hidden in initView, appear only after both
                        // user and wallet info have loaded.
                        vb.edit1.setVisibility(View.VISIBLE);
                        vb.edit2.setVisibility(View.VISIBLE);
                        vb.edit3.setVisibility(View.VISIBLE);
                        vb.wxPayBtn.setVisibility(View.VISIBLE);
                        vb.zfbPayBtn.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });
    
        vm.createPayInfoLiveData.observe(this, new Observer<BaseResponse<PayInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<PayInfoBean> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case SUCCESS:
                        // Shows the raw prepay data in a toast before any check. An empty value
                        // skips payment and only dismisses the loader below.
                        ToastUtils.showShort("创建订单成功，data = " + response.getData().getPrepayData());
                        if(!TextUtils.isEmpty(response.getData().getPrepayData())) {
                            //发起支付，这里默认是支付宝的
                            String returnData = response.getData().getPrepayData();
                            // prepayData is itself JSON; its inner data field holds the order
                            // string passed to Alipay. A null bean or an empty data field ends the
                            // flow with a toast and the loader dismissed.
                            PayInfoDataBean data = new Gson().fromJson(returnData, PayInfoDataBean.class);
                            if(data == null) {
                                ToastUtils.showShort("订单信息为空，请检查参数是否拼写正确~");
                                LoadingDialogHelper.getInstance().dismiss(getActivity());
                                return;
                            }

                            final String payData = data.getData();
                            if(TextUtils.isEmpty(payData)) {
                                ToastUtils.showShort("订单信息为空，请检查参数是否拼写正确~~~");
                                LoadingDialogHelper.getInstance().dismiss(getActivity());
                                return;
                            }

                            LogUtils.e("dev", "支付宝返回的，data = " + payData);
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // payV2 blocks until the user finishes in the Alipay flow, so
                                    // it runs on this new thread and not on the main thread. The
                                    // true argument lets the SDK show its own loading.
                                    PayTask alipay = new PayTask(MainActivity2.this);
                                    Map<String, String> result = alipay.payV2(payData, true);

                                    // The result is handled on the UI thread because toasts and
                                    // views must not be touched from the worker thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LogUtils.e("支付宝支付结果："+ result);
                                            // Only resultStatus "9000" gives a toast; any other
                                            // status is just logged.
                                            if (result.containsKey("resultStatus")
                                                    && "9000".equals(result.get("resultStatus"))) {
                                                //返回 9000 是为成功
                                                ToastUtils.showLong("充值成功");
                                            }
                                        }
                                    });
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        // Runs as soon as the worker thread starts, without waiting for the
                        // payment result.
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });
    
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Start state before login: placeholder text, and inputs and pay buttons hidden until
        // wallet info loads.
        vb.tvUserInfo.setText("用户未登录哦");

        vb.edit1.setVisibility(View.GONE);
        vb.edit2.setVisibility(View.GONE);
        vb.edit3.setVisibility(View.GONE);
        vb.wxPayBtn.setVisibility(View.GONE);
        vb.zfbPayBtn.setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        super.initListener();
        vb.tvLogin.setOnClickListener(this);
        
        vb.wxPayBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // edit1 must be a positive whole number. "0" or "-5" gives the greater-than-zero
                // toast; "12.5" or a value too large for a long makes parseLong throw, and the
                // catch shows the exception message.
                if(TextUtils.isEmpty(vb.edit1.getText().toString())) {
                    ToastUtils.showLong("请输入金额~");
                } else {
                    try {
                        if(Long.parseLong(vb.edit1.getText().toString()) > 0) {
                            // edit1 is parsed a second time for the request, and edit2 and edit3
                            // are passed as raw text.
                            vm.getPayInfoData(Long.parseLong(vb.edit1.getText().toString()), vb.edit2.getText().toString(), vb.edit3.getText().toString());
                        } else {
                            ToastUtils.showLong("输入的金额需要大于0~");
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showLong(e.getMessage());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        vb.zfbPayBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(vb.edit1.getText().toString())) {
                    ToastUtils.showLong("请输入金额~");
                } else {
                    try {
                        if(Long.parseLong(vb.edit1.getText().toString()) > 0) {
                            //本次支付走沙箱环境
                            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                            // The same as the other button, except that the third argument is a
                            // fixed string instead of edit3.
                            vm.getPayInfoData(Long.parseLong(vb.edit1.getText().toString()), vb.edit2.getText().toString(), "alipay-sandbox-cpdr");
                        } else {
                            ToastUtils.showLong("输入的金额需要大于0~");
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showLong(e.getMessage());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Opens login with the router's 0 and null arguments. A successful login is expected to
        // come back as UPDATE_USER_INFO.
        if (v.getId() == R.id.tv_login) {
            LoginRouter.open(0, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            // Shows the payload's toString in the text view, then starts the user-info, then
            // wallet-info, load chain.
            case UPDATE_USER_INFO://更新用户信息
                vb.tvUserInfo.setText("用户登录成功！用户：" + event.getData().toString());
                vm.getUserInfoData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled as on the main screen: the utility receives the home back-press tip
        // instead of the activity finishing.
        com.blankj.utilcode.util.ClickUtils.back2HomeFriendly(getResources().getString(R.string.home_backpress_click_tips));
    }
}
