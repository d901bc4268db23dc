package com.pririrex.daren.page.main.bean;

import androidx.annotation.Keep;

/**
 * A created pay order. {@link #getPrepayData()} is a JSON text in the shape of
 * {@link PayInfoDataBean}, whose {@code data} is the order string handed to the pay SDK.
 */
@Keep
public class PayInfoBean {
    private String prepayData;

    public String getPrepayData() {
        return prepayData;
    }

    @Keep
    public static class PayInfoDataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
