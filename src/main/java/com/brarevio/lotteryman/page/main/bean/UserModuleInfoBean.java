/*
 * Holds a module code paired with a flag that says whether that module is shown, exposed through
 * plain getters and setters.
 */
package com.brarevio.lotteryman.page.main.bean;

import androidx.annotation.Keep;

@Keep
public class UserModuleInfoBean {

    private String code;
    private boolean isShow;

    public String getCode() {
        return code;
    }

    public boolean isIsShow() {
        return isShow;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
