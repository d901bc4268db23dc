package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.brarevio.lotteryman.R;

/**
 * 网页调用的客户端接口，以 "android" 注入浏览器页面。
 * <p>
 * A page reports the result of a web payment ({@link #payResult}) and asks the app to share
 * ({@link #share}); the browser hears both through the listeners set here. Pages call these on
 * the WebView's JavaScript thread, so the calls are handed to the main thread.
 */
public class WebApi {

    /** The payment result a page reported; 1 means paid. */
    public interface OnPayResultListener {
        void onPayResult(int payResult);
    }

    /** How a share the page asked for ended. */
    public interface OnShareStatusListener {
        void onError();

        void onComplete();

        void onCancel();
    }

    private final Activity activity;
    private OnPayResultListener onPayResultListener;
    private OnShareStatusListener onShareStatusListener;

    public WebApi(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResultListner(OnPayResultListener listener) {
        onPayResultListener = listener;
    }

    public void setOnshareStatusListener(OnShareStatusListener listener) {
        onShareStatusListener = listener;
    }

    @JavascriptInterface
    public void payResult(int result) {
        activity.runOnUiThread(() -> {
            if (onPayResultListener != null) onPayResultListener.onPayResult(result);
        });
    }

    /**
     * Opens the system share sheet for the page's link. It reports complete once the sheet is
     * open (the sheet tells the app nothing more), error when it could not be opened.
     */
    @JavascriptInterface
    public void share(String title, String text, String imageUrl, String url) {
        activity.runOnUiThread(() -> {
            try {
                Common.oneKeyShare(activity, StrUtil.isBlank(title) ? activity.getString(R.string.app_name) : title,
                        text, imageUrl, url, null);
                if (onShareStatusListener != null) onShareStatusListener.onComplete();
            } catch (RuntimeException e) {
                if (onShareStatusListener != null) onShareStatusListener.onError();
            }
        });
    }
}
