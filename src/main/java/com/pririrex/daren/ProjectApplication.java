/*
 * Sets app-wide pull-to-refresh defaults once, in a static block that runs when the class loads,
 * so every SmartRefreshLayout created later picks them up. On start, onCreate stores this instance
 * in a static field and then runs its setup in a fixed order: logging off, storage, device OAID, a
 * preloaded WebView, then analytics. The static field backs getAppContent, so that method works
 * only after onCreate has run. The preloaded WebView lives as long as the process, and
 * getPreloadedWebView hands out that same instance.
 */
package com.pririrex.daren;

import com.brarevio.lotteryman.LotteryManApplication;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.brarevio.lotteryman.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.pririrex.daren.sensors.SensorsHelper;
import com.pririrex.daren.utils.ImeiUtils;
import com.pririrex.ydl.utils.MMUtils;

import router.MineActionRouter;

public class ProjectApplication extends LotteryManApplication {

    /**
     * Set in onCreate. Until then getAppContent dereferences null and throws NullPointerException.
     */
    private static ProjectApplication application;

    // 在 Application 单例中，创建一个 WebView 成员变量
    private WebView preloadedWebView;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableOverScrollDrag(false);//禁止越界拖动
            layout.setEnableOverScrollBounce(true);//启用越界回弹
            layout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不能上拉加载更多
            layout.setEnableFooterFollowWhenNoMoreData(true);//全部加载结束之后 Footer 跟随内容
            layout.setDisableContentWhenRefresh(true);//刷新的时候禁止内容的一切手势操作
            layout.setDisableContentWhenLoading(true);//获取更多的时候禁止内容的一切手势操作
        });


        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Inflates with no parent, so the layout's root view must itself implement
            // RefreshHeader, or this cast throws ClassCastException.
            RefreshHeader refreshHeader = (RefreshHeader) LayoutInflater.from(context).inflate(R.layout.layout_refresh_header_view, null, false);
            return refreshHeader;
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Same rule as the header: the footer layout's root view must implement RefreshFooter.
            RefreshFooter refreshHeader = (RefreshFooter) LayoutInflater.from(context).inflate(R.layout.layout_refresh_footer_view, null, false);
            return refreshHeader;
        });
    }

    public static Context getAppContent() {
        return application.getApplicationContext();
    }

    //日志开关
    private void initLogSwitch(){
        LogUtils.getConfig().setLogSwitch(false);
    }

    private void initMMkv(){
        //腾讯数据存储组件初始化
        MMUtils.initialize(this);
    }

    private void initOAID(){
        //获取设备 OAID
        ImeiUtils.getInstance(this).getAndroidOAID();
    }

    public void initAppLifecycleCallback() {
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate so the init steps below, and any getAppContent call
        // they make, see a non-null instance.
        application = this;
        initLogSwitch();
        initAppLifecycleCallback();
        initMMkv();
        initOAID();
        preInitWebView();
        initSensorsData();
    }

    private void initSensorsData() {
        SensorsHelper.init(this);
    }

    public void preInitWebView() {
        // Created with the Application as context and kept in a field, so the page load starts at
        // launch and outlives any single Activity.
        preloadedWebView = new WebView(this);
        preloadedWebView.getSettings().setJavaScriptEnabled(true);  // 启用 JavaScript
        String url = MineActionRouter.preloadUrl;
        preloadedWebView.loadUrl(url);
        // Hands the same view and URL to the Sensors Analytics hook after the load has started.
        JSHookAop.loadUrl(preloadedWebView, url);
    }

    public WebView getPreloadedWebView() {
        // Returns null if called before onCreate has reached preInitWebView.
        return preloadedWebView;
    }
}
