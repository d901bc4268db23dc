package com.brarevio.lotteryman.page.main.bean;

import java.util.Map;

/**
 * The answer of an Alipay payment ({@code PayTask.payV2}): resultStatus "9000" means paid, any other
 * value (such as "6001", cancelled) means not paid.
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
