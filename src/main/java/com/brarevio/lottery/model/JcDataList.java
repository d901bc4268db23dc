package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * The matches of one day of a sports game's schedule.
 */
public class JcDataList {
    public String date;
    public ArrayList<JcDataItem> value = new ArrayList<>();
}
