/*
 * Plain @Keep data holder for a status bar's background color string and a flag for dark text; the
 * fields are reached only through the accessors.
 */
package com.brarevio.lotteryman.page.web.bean;

import androidx.annotation.Keep;

@Keep
public class StatusBarBean {

    private String barBgColor;
    private boolean isDarkFontColor;

    public String getBarBgColor() {
        return barBgColor;
    }

    public void setBarBgColor(String barBgColor) {
        this.barBgColor = barBgColor;
    }

    public boolean isDarkFontColor() {
        return isDarkFontColor;
    }

    public void setDarkFontColor(boolean darkFontColor) {
        isDarkFontColor = darkFontColor;
    }
}
