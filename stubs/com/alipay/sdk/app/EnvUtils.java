package com.alipay.sdk.app;

/**
 * Stand-in for the Alipay SDK's environment switch (payment SDK not available here). The
 * stand-in's payment answers unpaid in every environment, so the switch changes nothing.
 */
public final class EnvUtils {

    /** The payment environment. */
    public enum EnvEnum {
        SANDBOX
    }

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum env) {
    }
}
