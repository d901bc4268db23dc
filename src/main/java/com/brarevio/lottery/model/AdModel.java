package com.brarevio.lottery.model;

/**
 * A banner ad of an ad position: its image and what a tap opens, by {@link #type}: a web page
 * ({@link #url}, titled {@link #text}), an html text ({@link #html}) or an app page.
 */
public class AdModel {
    public static final int type_url = 1;
    public static final int type_webview = 2;
    public static final int type_apath = 3;

    public String img;
    public String text;
    public String url;
    public String html;
    /** The ad's title. */
    public String t;
    public int type;
}
