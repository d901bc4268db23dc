package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call (payment SDK not available here). Every payment
 * answers "not paid": the result status is 6001 (cancelled by the user), never 9000 (paid).
 */
public class PayTask {

    /** The status the Alipay app returns when the user leaves without paying. */
    private static final String STATUS_NOT_PAID = "6001";

    /**
     * @param activity the screen the real SDK showed its payment page over
     */
    public PayTask(Activity activity) {
    }

    /**
     * Runs a payment for an order string. Blocks in the real SDK, so callers run it off the main
     * thread.
     *
     * @return resultStatus, result and memo, as the Alipay app returns them
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_PAID);
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
