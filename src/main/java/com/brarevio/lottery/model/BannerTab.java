package com.brarevio.lottery.model;

/**
 * An entry of the home tool grid: its name, icon and the page it opens ({@code link}).
 */
public class BannerTab {
    public String name;
    public String img;
    public String link;
}
