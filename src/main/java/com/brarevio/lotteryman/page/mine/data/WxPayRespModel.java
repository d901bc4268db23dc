package com.brarevio.lotteryman.page.mine.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order as the server prepares it (JSON from the H5 page), the fields of the WeChat
 * SDK's pay request.
 */
@Keep
public class WxPayRespModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
