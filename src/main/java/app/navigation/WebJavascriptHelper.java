/*
 * Bridges JavaScript calls from the page shown in WebViewActivity to native code: Alipay and
 * WeChat payments, status bar, toolbar and title styling, closing the screen, jumping to native
 * screens and reading the token, headers, channel and status bar height. The activity is held
 * weakly, and most methods read it once and return early when it is gone. Bridge calls arrive off
 * the UI thread, so view changes go through runOnUiThread, and the Alipay call runs on an io
 * scheduler with its result handled on the main thread. Both payment entries share lastPayTime as
 * a two-second throttle. On success they call the page's onPayResultCallBack with the string the
 * page supplied. Token and header reads are gated by isOwnPage.
 */
package app.navigation;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brarevio.lotteryman.R;
import com.pririrex.daren.bus.EventType;
import com.pririrex.daren.page.main.IMainKt;
import com.brarevio.lotteryman.page.main.bean.PayResult;
import com.brarevio.lotteryman.page.mine.data.WxPayRespModel;
import com.pririrex.daren.page.web.WebViewActivity;
import com.pririrex.daren.page.web.bean.SkipToActivityBean;
import com.pririrex.daren.page.web.bean.StatusBarBean;
import com.brarevio.lotteryman.page.web.bean.TokenBean;
import com.brarevio.lotteryman.wxapi.WXPayEntryActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.MMUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.common.ApiHeaders;

import router.LoginRouter;
import router.AccountRouter;
import router.CustomerServiceRouter;

import event.EventMessage;
import event.EventPoster;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.HttpUrl;

public class WebJavascriptHelper {
    /**
     * get() returns null once the activity has been collected, which is why callers test for null
     * before use.
     */
    private final WeakReference<WebViewActivity> activityRef;

    public WebJavascriptHelper(WebViewActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 设置是否全屏
     */
    @JavascriptInterface
    public void setFullScreen(boolean isFullScreen) {
        WebViewActivity activity = activityRef.get();
        // WebView invokes bridge methods on its own background thread, so the toolbar and status
        // bar changes are posted to the UI thread.
        activity.runOnUiThread(() -> WebJavascriptHelper.applyFullScreen(activity, isFullScreen));

    }

    /**
     * Full screen hides the toolbar and sets the full-screen colour with light text, and normal
     * mode does the reverse. setTitleBar is applied to toolbarView after init.
     */
    private static void applyFullScreen(WebViewActivity activity, boolean isFullScreen) {
        activity.showToolbarView(!isFullScreen);
        ImmersionBar.with(activity).statusBarColor(isFullScreen ? R.color.web_status_bar_full_screen : R.color.web_status_bar_normal)
                //是否支持修改状态栏字体为深色
                .statusBarDarkFont(!isFullScreen)
                .init();
        ImmersionBar.setTitleBar(activity, activity.toolbarView);
    }

    /**
     * 支付宝支付
     */
    private static Map<String, String> payWithAlipay(WebViewActivity activity, final String orderStr, String orderId1) throws Exception {
        // payV2 blocks until the payment flow returns, so it is only reached through the io
        // scheduler below; its result map is read by PayResult.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderStr, true);
        return result;
    }

    /**
     * h5客户端回调
     */
    @JavascriptInterface
    public void toPaymentDocumentApp(final String orderStr, final String payResult) {
        LogUtils.e("WebJavascriptHelper", "toPaymentDocumentApp返回，document = " + orderStr);
        final WebViewActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        
        // 检查支付请求频率
        long currentTime = System.currentTimeMillis();
        // Calls less than 2000 ms after the previous accepted one are dropped: one at 1500 ms is
        // ignored, one at 2000 ms passes. The time is stored before paying, so even a failed
        // attempt starts a new window.
        if (currentTime - lastPayTime < 2000) { // 2秒内不允许重复发起支付
            LogUtils.e("WebJavascriptHelper", "支付请求过于频繁，已拦截");
            return;
        }
        lastPayTime = currentTime;

        // The mapped value is orderStr itself, so both payWithAlipay string arguments carry the
        // same order text.
        Observable.just(orderStr)
                .map(order -> payWithAlipay(activity, orderStr, order))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        PayResult alipayResult = new PayResult(result);
                        String resultInfo = alipayResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            activity.webView.evaluateJavascript("javascript:onPayResultCallBack('" + payResult + "');", null);
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort("购买失败");
                        }
                    }

                    // Exceptions thrown by payV2 on the io thread end here.
                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.ToastUtils.showShort("购买失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * h5客户端回调
     */
    @JavascriptInterface
    public void toWechatPaymentDocumentApp(final String wxPayRespModel1, final String payResult) {
        final WebViewActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        
                 // 检查支付请求频率
         long currentTime = System.currentTimeMillis();
         // Shares lastPayTime with the Alipay entry, so a WeChat request within 2 s of an Alipay
         // one is also dropped.
         if (currentTime - lastPayTime < 2000) { // 2秒内不允许重复发起支付
             return;
         }
         lastPayTime = currentTime;

        // Null or empty JSON yields a null model and a silent return, while malformed JSON makes
        // Gson throw.
        WxPayRespModel model = new Gson().fromJson(wxPayRespModel1, WxPayRespModel.class);
        if (model == null) {
            return;
        }
        
        // On success the page receives the same onPayResultCallBack call as for Alipay. Failure
        // and cancel do nothing here.
        WXPayEntryActivity.launch(activity.getApplicationContext(), model, new WXPayEntryActivity.WxPayCallback() {
            @Override
            public void onSuccess() {
                activity.webView.evaluateJavascript("javascript:onPayResultCallBack('" + payResult + "');", null);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * h5客户端回调
     */
    @JavascriptInterface
    public void onDestoryActivity() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * 设置状态栏字体颜色
     */
    @JavascriptInterface
    public void setStatusBarStyle(String barBgColor) {
        final Activity activity = activityRef.get();
        activity.runOnUiThread(() -> {
            applyStatusBarStyle(barBgColor, activity);
        });
    }

    /**
     * A non-empty barBgColor is applied as a colour string, and otherwise the normal colour is
     * used. The font darkness follows isDarkFontColor. Any exception, such as from parsing, falls
     * back to the normal colour with dark text.
     */
    private static void applyStatusBarStyle(String barBgColor, Activity activity) {
        try {
            StatusBarBean statusBarBean = new Gson().fromJson(barBgColor, StatusBarBean.class);
            if (statusBarBean == null) return;
            ImmersionBar immersionBar = ImmersionBar.with(activity);

            String bgColorStr = statusBarBean.getBarBgColor();
            if (bgColorStr != null && !bgColorStr.isEmpty()) {
                immersionBar.statusBarColor(bgColorStr);
            } else {
                immersionBar.statusBarColor(R.color.web_status_bar_normal);
            }

            immersionBar.statusBarDarkFont(statusBarBean.isDarkFontColor()).init();
        } catch (Exception e) {
            e.printStackTrace();
            ImmersionBar.with(activity)
                    .statusBarColor(R.color.web_status_bar_normal)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void onFinishActivity() {
        WebViewActivity activity = activityRef.get();
        if (activity == null) return;
        // Goes through the activity's back handling instead of calling finish().
        activity.runOnUiThread(activity::onBackPressed);
    }

    /**
     * Per helper instance; starting at 0 lets the first payment pass the 2 s check.
     */
    private long lastPayTime = 0; // 记录上次支付时间，防止重复支付

    /**
     * 设置标题
     */
    @JavascriptInterface
    public void setH5Title(String title) {
        final WebViewActivity activity = activityRef.get();
        activity.runOnUiThread(() -> {
            activity.titleView.setText(title);
        });
    }


    /**
     * 跳转客户端页面
     * 未登录时弹出客户端 dialog
     *
     * @param actiivityJson key值基于android项目中的SkipToActivityBean
     */
    @JavascriptInterface
    public void h5ToActivityPage(final String actiivityJson) {
        // Empty JSON is ignored. A logged-out user is sent to LoginRouter with type 1 and the same
        // JSON.
        final Activity activity = activityRef.get();
        if (activity == null) return;
        if (TextUtils.isEmpty(actiivityJson)) {
            return;
        }
        if (IMainKt.isLogined()) {
            skipToPage(actiivityJson);
        } else {
            LoginRouter.open(1, actiivityJson);
        }
    }

    /**
     * 通知首页切换 tab 并关闭当前页面
     */
    @JavascriptInterface
    public void fromH5CouponToHomeTab(final String data) {
        final WebViewActivity activity = activityRef.get();
        if (activity == null) return;
        // The raw data string is forwarded on the event bus before this page closes.
        EventPoster.post(new EventMessage(EventType.H5_COUPON_TO_HOME_TAB, data));
        activity.finish();
    }

    @JavascriptInterface
    public String getToken() {
        final WebViewActivity activity = activityRef.get();
        Gson gson = new Gson();
        TokenBean tokenBean = null;
        if (activity != null && isOwnPage(activity)) {
            tokenBean = new TokenBean(MMUtils.appUserInfo().getString("USER_ACCESS_TOKEN"),
                    MMUtils.appUserInfo().getString("USER_REFRESH_TOKEN"));
            return gson.toJson(tokenBean);
        }
        return null;
    }

    /**
     * 支付宝切换到沙箱环境
     */
    @JavascriptInterface
    public void alipaySetSandBoxEnv() {
        final Activity activity = activityRef.get();
        if (activity != null) {
            // EnvUtils.setEnv is static, so the sandbox setting applies beyond this screen.
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
    }

    /**
     * H5 展示客户端 dialog
     */
    @JavascriptInterface
    public void h5DialogToActivity(int dialogType, String data) {
        final Activity activity = activityRef.get();
        if (activity != null) {
            LoginRouter.open(dialogType, data);
        }
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        Activity activity = activityRef.get();
        if (activity == null) return 0;
        // Returns 0 when the activity is gone.
        return ImmersionBar.getStatusBarHeight(activity);
    }

    /**
     * 获取渠道名
     */
    @JavascriptInterface
    public String getChannelID() {
        return BuildUtilsKt.getChannelID();
    }

    /**
     * 获取客户端类型
     */
    @JavascriptInterface
    public String getClient() {
        return BuildUtilsKt.getClient();
    }

    /**
     * 获取子渠道名
     */
    @JavascriptInterface
    public String getSubChannelID() {
        return BuildUtilsKt.getSubChannelID();
    }

    /**
     * 获取自定义 header
     */
    @JavascriptInterface
    public String getCustomHeaders() {
        final WebViewActivity activity = activityRef.get();
        // Uses the same origin gate as getToken.
        return activity != null && isOwnPage(activity) ? ApiHeaders.getHeadersJson() : null;
    }

    /**
     * Whether the page now shown comes from the app's web host ({@link PageRouter#webHost()}).
     * Only such a page gets the login: the screen also opens banner links to other sites.
     */
    private static boolean isOwnPage(WebViewActivity activity) {
        // A null or unparsable pageUrl fails the check. HttpUrl fills in default ports, so an
        // https page with an explicit 443 matches an https root without one, while the same host
        // over http does not.
        HttpUrl page = activity.pageUrl == null ? null : HttpUrl.parse(activity.pageUrl);
        HttpUrl own = HttpUrl.get(PageRouter.webHost());
        return page != null && page.scheme().equals(own.scheme()) && page.host().equals(own.host()) && page.port() == own.port();
    }

    /**
     * 跳转客户端页面
     */
    @JavascriptInterface
    public static void skipToPage(String jsonData) {
        // Acts only on the three activityName values below, and any other name does nothing. For
        // MatchFragment the whole JSON is forwarded on the event bus rather than the parsed bean.
        Gson gson = new Gson();
        SkipToActivityBean skipToActivityBean = gson.fromJson(jsonData, SkipToActivityBean.class);

        // 根据跳转页面Bean页面进行跳转
        if ("RechargeActivity".equals(skipToActivityBean.getActivityName())) {
            // 充值
            AccountRouter.openRecharge();
        } else if ("MatchFragment".equals(skipToActivityBean.getActivityName())) {
            // 通过事件总线切换首页底部 tab
            EventPoster.post(new EventMessage(EventType.H5_CHANGE_MAIN_BOTTOM_TAB, jsonData));
        } else if ("LeaveWordActivity".equals(skipToActivityBean.getActivityName())) {
            // Login is checked here too, because this static method can also be reached by a
            // direct bridge call, not only through h5ToActivityPage.
            if (IMainKt.isLogined()) {
                CustomerServiceRouter.openChat("");
            } else {
                CustomerServiceRouter.openLogin();
            }
        }
    }
}
