package com.brarevio.lottery.model;

/**
 * A trend chart of the chart list: its title and the page that shows it.
 */
public class MovementsModel {
    private String t;
    private String url;
    private String img;

    public String getT() {
        return t;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
