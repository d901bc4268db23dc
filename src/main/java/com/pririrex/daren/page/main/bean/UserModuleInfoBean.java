/*
 * Pairs a module code string with a show flag, read and written through plain accessors; the flag
 * is false and the code null until set.
 */
package com.pririrex.daren.page.main.bean;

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

    public void setIsShow(boolean show) {
        isShow = show;
    }

}
