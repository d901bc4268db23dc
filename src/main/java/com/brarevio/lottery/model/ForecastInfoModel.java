package com.brarevio.lottery.model;

/**
 * The forecast of a post: the game it is for, the issue and the numbers or options, in the form
 * the editor sends them.
 */
public class ForecastInfoModel {
    public String GameName;
    public String Issue;
    public String Number;
}
