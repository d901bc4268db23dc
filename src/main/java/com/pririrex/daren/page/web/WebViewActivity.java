/*
 * Shows a web page in a WebView borrowed from the application's preloaded instance instead of one
 * from the layout. initViewBefore must run before initWebView, because initWebView needs webUrl,
 * purchased and isTransparentBg from the intent extras. initWebView attaches the WebView,
 * configures it and schedules a load with extra headers and a cookie. initListener replaces the
 * chrome client on the ID-card page so a page file chooser opens an image picker. Event-bus
 * messages reload the page or close the screen, and onDestroy destroys the WebView and asks the
 * application to preload another.
 */
package com.pririrex.daren.page.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.pririrex.daren.ProjectApplication;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.databinding.ActivityWebBinding;
import com.pririrex.daren.page.main.vm.MainViewModel;
import com.pririrex.daren.page.mine.activity.EditHeadPicDialogActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import event.EventMessage;
import app.navigation.PageRouter;
import app.navigation.WebJavascriptHelper;

public class WebViewActivity extends BaseActivity<MainViewModel, ActivityWebBinding> {
    /**
     * Set in initViewBefore and cleared in onDestroy only while it still points to that instance,
     * so an older screen's destruction never clears a newer one's reference.
     */
    private static WeakReference<WebViewActivity> currentActivityRef = new WeakReference<>(null);

    public ConstraintLayout toolbarView;
    private FrameLayout frameLayout;
    public AppCompatTextView titleView;
    public String webUrl;
    /** The page now loading or shown, set on the main thread for the bridge, which runs on another. */
    public volatile String pageUrl;
    public String fromPage;
    /**
     * Comes from extra "param3"; it is the cookie value and, on pay_model pages, the argument to
     * the page's callback.
     */
    private String purchased;
    private boolean isTransparentBg;

    // WebView
    private ProgressBar progressBar;

    public WebView webView;
    /**
     * Only mirrors load progress into the progress bar; on the ID-card page initListener replaces
     * it, so that page gets no progress updates.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
        }
    };
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {//页面加载完毕后被调
            super.onPageFinished(view, url);
            // Query strings are dropped before comparing; for example, "p/q?x=1" as webUrl and
            // "p/q?x=2" as finished URL both reduce to "p/q" and count as our page.
            String baseUrl = webUrl.split("\\?")[0];
            String curUrl = url.split("\\?")[0];
            boolean loadedOurUrl = url.equals(webUrl) || curUrl.equals(baseUrl);
            // Finishes of other URLs, such as redirect hops, leave the WebView invisible and the
            // progress bar shown.
            if (loadedOurUrl) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                // History is cleared after the first matching load, so onBackPressed cannot step
                // back past the first page shown here.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    view.clearHistory();
                }
                if (webUrl.contains("app/pay_model")) {
                    // The purchased string is placed inside single quotes as a JavaScript string
                    // argument to onPayPackageNumberCallBack.
                    webView.evaluateJavascript("javascript:onPayPackageNumberCallBack('" + purchased + "');", null);
                }
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageUrl = url;
            // Progress is shown on every page start, even when isTransparentBg hid it, and is
            // hidden again only when our URL finishes.
            progressBar.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 关闭当前存在的WebViewActivity
     */
    public static void finishCurrentIfExists() {
        // The finish is posted to the UI thread, so this static method can be called from any
        // thread, such as the JavaScript bridge's.
        WebViewActivity activity = currentActivityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> activity.finish());
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // 预初始化 + 复用
        webView = ((ProjectApplication) getApplication()).getPreloadedWebView(); // 拿预加载的WebView

        // 若原父控件存在则先移除
        if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // The WebView must be detached from any old parent first, because a view can have only one
        // parent and addView would throw otherwise.
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        frameLayout.addView(webView);                     // 再把 webView 添加进去
        // It starts invisible and is shown only in onPageFinished once our URL has loaded.
        webView.setVisibility(View.INVISIBLE);

        // 透明背景处理
        if (isTransparentBg) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            // In transparent mode the toolbar and progress bar are hidden, so only the page
            // content shows over what lies beneath.
            toolbarView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            webView.setBackgroundColor(Color.WHITE);
        }
        // JS桥
        Object jsInterface = new WebJavascriptHelper(this);
        // Page scripts reach WebJavascriptHelper under the name "android"; the helper is given
        // this activity.
        webView.addJavascriptInterface(jsInterface, "android");
        
        // Chrome & Client
        webView.setWebChromeClient(chromeClient);
        // Both clients are set here on every use because the WebView is shared through the
        // application, not built with this screen.
        webView.setWebViewClient(webViewClient);

        // 禁止 OverScroll
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 设置
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch fresh content from the network.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Header Config
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        // These same three headers are built again in onEventMainThread, so both places must
        // change together.
        additionalHttpHeaders.put("os", "0");
        additionalHttpHeaders.put("channel", BuildUtilsKt.getChannelID());
        additionalHttpHeaders.put("x-nuxt-no-ssr", "1");

        // 设置 Cookie
        setCookie(webUrl);

        // 页面加载
        vb.getRoot().postOnAnimation(() -> {
            // The load waits for the next animation frame and then 50 ms more; loadUrl and
            // JSHookAop.loadUrl get the same URL and headers.
            webView.postDelayed(() -> {
                webView.loadUrl(webUrl, additionalHttpHeaders);
                JSHookAop.loadUrl(webView, webUrl, additionalHttpHeaders);
            }, 50);
        });

        // Exact string equality is used, so an ID-card URL with a query string does not match.
        if (webUrl.equals(urlIdCard)) {
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
        }
    }

    private void showSelectDialog() {
        // Only resultCode 0 with an existing File sends a Uri to the page; each other outcome
        // answers the pending callback with null so the page's file request is not left waiting.
        EditHeadPicDialogActivity.open(this, (resultCode, data) -> {
            if (resultCode == 0) {
                // 成功
                if (data != null) {
                    File file = (File) data;
                    if (file.exists()) {
                        // Returns without answering when no callback is pending.
                        if (uploadMessage == null && uploadMessageAboveL == null) {
                            return;
                        }
                        Uri uri = Uri.fromFile(file);
                        if (uploadMessageAboveL != null) {
                            onActivityResultAboveL(uri);
                        }

                    } else {
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        } else if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(null);
                            uploadMessageAboveL = null;
                        }
                    }
                } else {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    } else if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                }
            } else {
                // 失败
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        });
    }


    /**
     * Each pending callback is set to null once answered, so it is answered at most once.
     */
    private ValueCallback<Uri> uploadMessage; // 表单的分支
    /**
     * Set by onShowFileChooser on the ID-card page and answered through showSelectDialog.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;// 表单的分支

    /**
     * 5.0以上选择图片Result
     *
     * @param uri 值
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Uri uri) {
        // Does nothing when no file request is pending.
        if (uploadMessageAboveL == null) {
            return;
        }

        final Uri[] results;
        if (uri != null) {
            results = new Uri[]{uri};
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        } else {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            results = null;
        }
        Log.e("图片", "图片uri" + results[0]);
    }

    private boolean isFirstLoad = true;
    /**
     * Built when the activity is created, from PageRouter.webHost() with "user/card" appended.
     */
    String urlIdCard = PageRouter.webHost() + "user/card";

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar back arrow follows onBackPressed, so it steps back through WebView history
        // before closing.
        vb.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (webUrl.equals(urlIdCard)) {
            // This replaces chromeClient entirely for the ID-card page, so only the file chooser
            // is handled there.
            webView.setWebChromeClient(new WebChromeClient() {
                // file upload callback
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // The callback is stored before the dialog opens; returning true tells the
                    // WebView the app will answer it.
                    uploadMessageAboveL = filePathCallback;
                    showSelectDialog();
                    return true;
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        toolbarView = vb.toolbar.constraintTab;
        frameLayout = vb.frameLayout;
        titleView = vb.toolbar.tvTitle;

        progressBar = vb.progressBar;
        initWebView();
    }

    @Override
    protected void initViewBefore() {
        super.initViewBefore();
        // Registers this instance as the one finishCurrentIfExists will close.
        currentActivityRef = new WeakReference<>(this);
        Intent intent = getIntent();
        // 接收传值
        webUrl = intent.getStringExtra("param1");
        fromPage = intent.getStringExtra("param2");
        purchased = intent.getStringExtra("param3");
        isTransparentBg = intent.getBooleanExtra("param", false);

        LogUtils.iTag("WebViewActivity", "webUrl = " + webUrl);

    }

    @Override
    public void onBackPressed() {
        // WebView history is consumed first, and the activity closes only when no earlier page is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁WebView并重新预初始化
        super.onDestroy();
        // The WebView is null only if initView never ran; otherwise it is destroyed and a fresh
        // one is preloaded for the next screen.
        if (webView != null) {
            webView.destroy();
            ((ProjectApplication) getApplication()).preInitWebView();
        }
        // Clears the static reference only when no newer instance has replaced it.
        if (currentActivityRef.get() == this) {
            currentActivityRef = new WeakReference<>(null);
        }
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            // A non-empty URL replaces webUrl, so onPageFinished matches against the new page, and
            // it is loaded with the same headers and a fresh cookie; an empty or null URL just
            // reloads the current page.
            case H5_RELOAD_URL:
                String url = (String) event.getData();
                if (!TextUtils.isEmpty(url)) {
                    webUrl = url;
                    // 头部header
                    Map<String, String> additionalHttpHeaders = new HashMap<>();
                    additionalHttpHeaders.put("os", "0");
                    // 渠道号
                    additionalHttpHeaders.put("channel", BuildUtilsKt.getChannelID());
                    additionalHttpHeaders.put("x-nuxt-no-ssr","1");
                    setCookie(webUrl);
                    webView.loadUrl(webUrl, additionalHttpHeaders);
                    JSHookAop.loadUrl(webView, webUrl, additionalHttpHeaders);
                } else {
                    webView.reload();
                }

                break;
            case LOGIN_CANCELLED:
                // A cancelled login closes this screen.
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 设置cookie信息
     */
    public void setCookie(String url) {
        // Cookies are switched on before being set, and the single cookie holds purchased, scoped
        // to the given URL.
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true); // 确保Cookie能够被接受
        // 设置Cookie的内容
        String cookie = "daren_home_type_v1.0=" + purchased + ";";
        // 将Cookie设置到相关的URL
        cookieManager.setCookie(url, cookie);
    }

    /**
     * 显示或隐藏toolbar
     *
     * @param isShow 是否显示
     */
    public void showToolbarView(boolean isShow) {
        // GONE also removes the toolbar's space, so the web content takes its place.
        toolbarView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
