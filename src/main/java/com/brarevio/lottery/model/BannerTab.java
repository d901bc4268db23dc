package com.brarevio.lottery.model;

/**
 * An entry of the home tool grid: its name, icon and the page it opens ({@code link}). The
 * {@code tabtype} names the bet screen an entry of the older hall opens.
 */
public class BannerTab {
    public static final String tabtype_ssq = "ssq";
    public static final String tabtype_dlt = "dlt";
    public static final String tabtype_sand = "sand";
    public static final String tabtype_ssc = "ssc";
    public static final String tabtype_3d = "3d";
    public static final String tabtype_qxc = "qxc";
    public static final String tabtype_gdsyxw = "gdsyxw";
    public static final String tabtype_pl3 = "pl3";
    public static final String tabtype_pl5 = "pl5";
    public static final String tabtype_lhc = "lhc";

    public String name;
    public String img;
    public String link;
    private String tabtype;

    public String getTabtype() {
        return tabtype;
    }
}
