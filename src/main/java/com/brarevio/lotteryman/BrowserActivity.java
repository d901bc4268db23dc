/*
 * Shows one web page in a bridge-enabled WebView, with a top bar, close and share buttons, and
 * native hooks the page can call. onCreate runs AppInit, ViewInit, ViewListen and DataInit in that
 * order. AppInit works out the target address, the middle two configure the WebView and its
 * clients, and DataInit sets the title, injects login cookies and loads the address. When the page
 * asks for a file, an image is picked from the gallery through a TakePhoto instance, and its
 * success, failure or cancel callback hands a content URI or null back to the stored chooser
 * callback. Link clicks are routed by shouldOverrideUrlLoading to other apps, to app screens, or
 * back into the same WebView.
 */
package com.brarevio.lotteryman;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brarevio.lottery.listen.OnBackListener;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Base64Util;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.MyWebChromeClient;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.uitl.VipcAgreementUtil;
import com.brarevio.lottery.uitl.WebApi;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Implements the TakePhoto result listener so gallery picks come back here, and InvokeListener so
 * the photo library can ask this activity to check runtime permissions before it acts.
 */
public class BrowserActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = BrowserActivity.class.getName();

    public TopView topView;
    public LinearLayout shareBtn;
    private RelativeLayout topPnl;
    private LinearLayout closeBtn;
    private BridgeWebView webView;
    /**
     * Pending callbacks from the page's file chooser. Each is cleared right after it is answered,
     * so one result is delivered only once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//选择文件 新版本回调
    private ValueCallback<Uri> mUploadMessage;//选择文件 旧版本回调
    protected ProgressDialog pgView;
    /**
     * 接收传过来的页面地址
     */
    private String url = "";
    private String title = "";
    private boolean needAnimation = false;
    private boolean enableShare = true;
    public MyWebChromeClient chromeClient = null;
    public int FILECHOOSER_RESULTCODE = 10023;
    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * that pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before the rest of setup so TakePhoto exists and can restore its own state from
        // the saved bundle.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Lets TakePhoto store its pending operation so it can continue after the activity is
        // recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Must run first because it sets the layout that ViewInit's findViewById calls depend on. A
     * missing "enableShare" extra counts as true, and a missing "nanim" extra counts as false.
     */
    protected void AppInit() {
        setContentView(R.layout.activity_browser);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            if (b != null) {
                url = b.getString("url");
                title = b.getString("title");
                needAnimation = b.getBoolean("nanim");
                enableShare = b.getBoolean("enableShare", true);
            }
            if (needAnimation)
                overridePendingTransition(R.anim.bottom_view_in, R.anim.donothing);

            try {
                // 处理外部调起时带有action001参数的地址
                if (url == null || url.length() == 0) {
                    url = intent.getDataString();
                    url = url.substring(url.indexOf("=") + 1);
                    if (!url.startsWith("http"))
                        url = "http://" + url;
                    // An address carrying action001 opens the app screen chosen by
                    // Common.getIntentByUrl, and this activity closes instead of loading it.
                    if (url.contains("&action001=")) {
                        Intent mainIntent = Common.getIntentByUrl(this, url);
                        Common.toActivity(this, mainIntent);
                        finishThis();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint({"JavascriptInterface"})
    protected void ViewInit() {
        topPnl = (RelativeLayout) findViewById(R.id.topPnl);
        topView = (TopView) findViewById(R.id.topView);
        closeBtn = (LinearLayout) findViewById(R.id.closeBtn);
        closeBtn.setVisibility(View.GONE);
        shareBtn = (LinearLayout) findViewById(R.id.shareBtn);
        // The share button appears only when Common.hasShowPrivacy returns true and the caller did
        // not turn sharing off.
        shareBtn.setVisibility(Common.hasShowPrivacy(this) && enableShare ? View.VISIBLE : View.GONE);
        webView = (BridgeWebView) findViewById(R.id.webView);

        // 设置webview的属性
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        // 注入api
        WebApi webApi = new WebApi(BrowserActivity.this);
        // A pay result of 1 marks this activity RESULT_OK for whoever started it; other values
        // leave the result unchanged.
        webApi.setOnPayResultListner(payResult -> {
            if (payResult == 1) {
                setResult(RESULT_OK);
            }
        });

        // Exposes the WebApi object to page scripts under the global name "android".
        webView.addJavascriptInterface(webApi, "android");

        // 设置可以支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setTextZoom(100);// 固定文字缩放比例
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 默认都是安全模式,不允许加载http的图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page still load some http subresources, such as
            // images.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Appends a tool tag, the app version and the channel id to the application-wide user
        // agent.
        webSetting.setUserAgentString(LotteryManApplication.userAgent + " VipcTools_cpdr_Android/" + LotteryManApplication.version + "/" + LotteryManApplication.channelId);
        Common.Log(webSetting.getUserAgentString());

        webView.requestFocusFromTouch();

        // Share outcomes are reported back by calling shareError, shareComplete or shareCancel,
        // which the loaded page is expected to define.
        webApi.setOnshareStatusListener(new WebApi.OnShareStatusListener() {
            @Override
            public void onError() {
                webView.loadUrl("javascript:shareError()");
            }

            @Override
            public void onComplete() {
                webView.loadUrl("javascript:shareComplete()");
            }

            @Override
            public void onCancel() {
                webView.loadUrl("javascript:shareCancel()");
            }
        });
        //webView设置上下文菜单
        registerForContextMenu(webView);
    }

    protected void ViewListen() {
        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishThis();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shares whatever page is currently shown, using its live title and URL rather
                // than the values passed in at launch.
                Common.oneKeyShare(BrowserActivity.this, getResources().getString(R.string.app_name),
                        webView.getTitle(), ApiAddressHelper.MURL_APP_COIN, webView.getUrl(), null);
            }
        });

        chromeClient = new MyWebChromeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String pagetitle) {
                super.onReceivedTitle(view, pagetitle);
                // The page's own title is used only when no "title" extra was given, with the
                // "-红单达人" suffix removed first.
                if (topView == null) {
                    return;
                }
                if (StrUtil.isBlank(title)) {
                    pagetitle = pagetitle.replaceAll("-红单达人", "");
                    topView.setTitle(pagetitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            //For Android 3.0+
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;

                uploadPicture();
            }
        };
        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Common.Log("onPageStarted:" + url);

                super.onPageStarted(view, url, favicon);
                // Dismisses any earlier dialog before creating a new one, so redirects do not
                // stack progress dialogs.
                ProgressView.dismissProgress(pgView);
                pgView = ProgressView.createProgress(BrowserActivity.this);
                try {
                    // The URL is decoded so an encoded "notop" parameter is still found. A value
                    // of "1" hides the top panel, and nothing in this code shows it again.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String notop = Common.GetUrlParam(url, "notop");
                // 是否隐藏顶部
                if (notop.equals("1"))
                    topPnl.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressView.dismissProgress(pgView);
                // The close button appears only when there is history, giving a one-tap exit past
                // the back-navigation that the back button performs.
                if (webView.canGoBack()) {
                    closeBtn.setVisibility(View.VISIBLE);
                } else {
                    closeBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                if (!url.contains("action001=") && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("vipc://")) {
                    try {
                        Intent intent1 = new Intent();
                        intent1 = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent1.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent1.setSelector(null);
                        }
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent1 != null) {
                            startActivity(intent1); // 启动该页面即可
                        }
                        // After launching, a URL containing "pay" keeps this page (returns true);
                        // any other URL closes the activity. A parse or launch failure shows a
                        // toast and returns true.
                        if (url.contains("pay")) {
                            return true;
                        } else {
                            finish();
                            return false;
                        }
                    } catch (Exception e) {
                        Common.Log("INTENT_SCHEME e:" + e);
                        ToastUtils.show(getApplicationContext(), "无法调起第三方客户端, 请确认是否已经安装");
                        return true;
                    }
                }

                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // A type of -1 comes only from a null hit-test result; such loads are left to the
                // WebView untouched.
                int type = hitTestResult != null ? hitTestResult.getType() : -1;
                if (type == -1) {
                    // 当type无法被识别时, 认为url是由页面自动重定向, 故不作任何拦截
                    return false;
                }
                if (!url.contains("action001=")) {
                    if (url.startsWith("vipc://")) {
                        VipcAgreementUtil.vipcAgreement(BrowserActivity.this, url);
                    } else {
                        // 微信支付页面交由WebView自行加载
                        if (url.contains("wx.tenpay.com")) {
                            return false;
                        } else {
                            webView.loadUrl(Common.urlAddCommonParameter(url));
                        }
                    }
                } else {
                    // An action001 link that maps back to this same activity is loaded in place.
                    // Any other target is started, and this activity then closes unless the intent
                    // carries a "boolean" extra set to false. A null intent also closes it.
                    Intent intent = Common.getIntentByUrl(BrowserActivity.this, url);
                    if (intent != null) {
                        try {
                            ComponentName componentName = intent.getComponent();
                            // If the intent has no component, the exception is caught and the code
                            // falls through to starting the intent normally.
                            if (BrowserActivity.class.getName().equals(componentName.getClassName())) {
                                webView.loadUrl(Common.urlAddCommonParameter(url));
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Common.toActivity(BrowserActivity.this, intent);
                    }
                    if (intent == null || intent.getBooleanExtra("boolean", true)) {
                        finishThis();
                    }

                }
                return true;
            }

        });
    }

    //==========================================选择文件时调用============================================
    private void uploadPicture() {
        // Only gallery picking is offered; the result arrives asynchronously through the
        // TakeResultListener methods.
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onPickFromGallery();
    }

    /**
     * 上传
     */
    private void uploadImage(Uri uri) {
        // Answers whichever chooser callback is pending. A null uri becomes a null array for the
        // newer callback, which tells the page nothing was chosen.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            if (uri != null)
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
            else
                mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards the result to TakePhoto, which turns it into a takeSuccess, takeFail or
        // takeCancel call.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved in invoke to continue or drop the pending photo call once the
        // user has answered the permission prompt.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and only once. The invocation handler wraps it so each call first passes
        // through invoke for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original file path is converted to a MediaStore content URI for the page; the
        // compressed path is only logged.
        uploadImage(getUri(result.getImage().getOriginalPath()));
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        uploadImage(null);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
        // Only the array-style callback is answered here.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means permissions were just requested, so the call is parked until
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 通过图片路径获取 uri
     */
    private Uri getUri(String path) {
        Uri uri = null;
        if (path != null) {
            path = Uri.decode(path);
            Log.d(TAG, "path2 is " + path);
            ContentResolver cr = getContentResolver();
            StringBuffer buff = new StringBuffer();
            buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA)
                    .append("=")
                    .append("?")
                    .append(")");
            Cursor cur = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID},
                    buff.toString(), new String[]{path}, null);
            int index = 0;
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                //set _id value
                index = cur.getInt(index);
            }
            cur.close();
            if (index != 0) {
                Uri uri_temp = Uri
                        .parse("content://media/external/images/media/"
                                + index);
                Log.d(TAG, "uri_temp is " + uri_temp);
                if (uri_temp != null) {
                    uri = uri_temp;
                }
            }
        }
        return uri;
    }

    protected void DataInit() {
        // The launch "title" extra fixes the bar title; when it is blank, the app name is shown
        // until onReceivedTitle replaces it.
        if (StrUtil.isBlank(title)) {
            topView.setTitle(getResources().getString(R.string.app_name));
        } else {
            topView.setTitle(title);
        }
        topView.setBackBtn("");
        topView.setOnBackListener(new OnBackListener() {

            @Override
            public void onBack() {
                // Back steps through page history first and closes the activity only when there is
                // none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else
                    finishThis();
            }
        });
        // Runs before loadUrl so the first request already carries the login cookies.
        setCookie();
        if (url == null || url.equals("")) {
            ToastUtils.show(this, "链接地址有误");
        } else {
            Log.e(getClass().getSimpleName(), "webView.loadUrl:" + url);
            webView.loadUrl(url);
        }
    }

    /**
     * 设置要注入的cookie
     */
    private void setCookie() {
        // Does nothing when no user is logged in. Otherwise it clears every stored cookie,
        // including other sites', then writes uid, utk and nutk. The last two are HttpOnly, so
        // page scripts cannot read them.
        try {
            if (LotteryManApplication.vipcLoginUserModel == null)
                return;

            CookieSyncManager.createInstance(this);

            CookieManager cookieManager = null;
            cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();

            String cookie = "uid=" + LotteryManApplication.vipcLoginUserModel._id + "; Domain=.lottery.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String cookie2 = "utk=" + LotteryManApplication.vipcLoginUserModel.utk + "; Domain=.lottery.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT; HttpOnly";
            String cookie3 = "nutk=" + LotteryManApplication.vipcLoginUserModel.nutk + "; Domain=.lottery.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT; HttpOnly";
            Common.Log(cookie);
            cookieManager.setCookie("lottery.example", cookie);
            cookieManager.setCookie("lottery.example", cookie2);
            cookieManager.setCookie("lottery.example", cookie3);

            // Writes the cookies to storage now, using flush on Lollipop and later and the sync
            // manager before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }

        } catch (Exception e) {
            Common.Log(e.toString());
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // 清理缓存
        webView.clearCache(true);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the top bar's back button. Other keys return false
        // without calling super, so this method does not pass them on.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else
                finishThis();
            return true;
        }
        return false;
    }

    private void finishThis() {
        finish();
        // The closing animation is played only when the opening one was requested through "nanim".
        if (needAnimation)
            overridePendingTransition(R.anim.donothing, R.anim.bottom_view_downout);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Offers "分享图片" only when the long-pressed item is an image or an image link; the hit
        // result's extra holds its URL or data URI.
        final WebView.HitTestResult webViewHitTestResult = webView.getHitTestResult();
        // 如果是图片类型或者是带有图片链接的类型
        if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 设置长按弹出的上下文菜单标题
            menu.add(0, 1, 0, "分享图片").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // 获取图片的路径
                    String saveImgUrl = webViewHitTestResult.getExtra();
                    if (saveImgUrl == null) {
                        Toast.makeText(BrowserActivity.this, "获取图片资源失败", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    try {
                        // A base64 PNG is first saved to a file and shared by path. Any other
                        // image is shared by URL. Exceptions are only printed, so the menu still
                        // reports the click as handled.
                        if (saveImgUrl.contains("data:image/png;base64")) {
                            // base64编码类型
                            String ImagePath = Base64Util.savePicture(BrowserActivity.this, saveImgUrl);
                            Log.e(TAG, "onMenuItemClick ImagePath: " + ImagePath);
                            if (!TextUtils.isEmpty(ImagePath)) {
                                Common.oneKeyShareImg(BrowserActivity.this, "", ImagePath);
                            } else {
                                Toast.makeText(BrowserActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Common.oneKeyShareImg(BrowserActivity.this, saveImgUrl, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }
    }
}
