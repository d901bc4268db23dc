package response;

import android.util.Log;

import com.pririrex.ydl.entities.BaseResponse;

/**
 * 所有接口结果的统一出口：BaseViewModel 在回调页面之前先交给这里。
 * <p>
 * It records every failed answer in one place, so a failure that a screen handles silently still
 * shows in the log with its server code and text.
 */
public final class ResponseHandler {

    private static final String TAG = "ResponseHandler";

    private ResponseHandler() {
    }

    /**
     * An answer arrived; a server envelope with a failure code is logged.
     */
    public static void onSuccess(Object response) {
        if (response instanceof BaseResponse && !((BaseResponse<?>) response).isSuccess()) {
            BaseResponse<?> r = (BaseResponse<?>) response;
            Log.w(TAG, "code=" + r.getCode() + ", errors=" + r.getErrors());
        }
    }

    /**
     * The request failed before an answer was read (network, parsing).
     */
    public static void onError(Throwable throwable) {
        Log.w(TAG, "request failed", throwable);
    }
}
