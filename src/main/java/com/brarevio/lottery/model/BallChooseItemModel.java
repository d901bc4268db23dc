package com.brarevio.lottery.model;

/**
 * One choosable item: a ball of a number chooser, a play of the 11选5 chooser or a price.
 */
public class BallChooseItemModel {
    /** What the item shows: the number ("07"), the play's name or the price. */
    public String textStr;
    /** A second value: the play's game code. */
    public String textStr2;
    public boolean isSel;
    /** Locked: shown but not choosable. */
    public boolean isDisable;
    /** The recommended price. */
    public boolean isTempBestPay;
}
