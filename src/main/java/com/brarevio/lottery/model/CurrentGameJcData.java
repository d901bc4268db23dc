package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * The schedule of a sports game, one entry per day.
 */
public class CurrentGameJcData {
    public ArrayList<JcDataList> list = new ArrayList<>();
}
