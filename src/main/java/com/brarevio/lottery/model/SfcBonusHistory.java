package com.brarevio.lottery.model;

/**
 * An expert's 胜负彩 record over recent issues: how many issues hit ({@code count}).
 */
public class SfcBonusHistory {
    private int count;

    public int getCount() {
        return count;
    }
}
