/*
 * Carries a status bar background color as a string and a dark-font flag through plain getters and
 * setters; @Keep stops code shrinking from removing or renaming it.
 */
package com.pririrex.daren.page.web.bean;

import androidx.annotation.Keep;

@Keep
public class StatusBarBean {

    private String barBgColor;
    private boolean isDarkFontColor;

    public String getBarBgColor() {
        return barBgColor;
    }

    public boolean isDarkFontColor() {
        return isDarkFontColor;
    }

    public void setBarBgColor(String barBgColor) {
        this.barBgColor = barBgColor;
    }

    public void setDarkFontColor(boolean isDarkFontColor) {
        this.isDarkFontColor = isDarkFontColor;
    }
}
