package com.brarevio.lottery.model;

/**
 * The odds of a two-way football play: its line (the Asian handicap, or the goals of over/under)
 * and the odds of its two sides.
 */
public class JcDataSpItem implements java.io.Serializable {
    public String line;
    public double sp1;
    public double sp2;
}
