package com.brarevio.lottery.model.recommend;

import java.util.List;

/**
 * The lucky-number card of a digit page: the issue it is for, its numbers and how many users the
 * experts led to a win ({@code membercount}, as shown, e.g. "1.34万").
 */
public class LuckNumberModel {
    public String issue;
    public String membercount;
    public List<String> numbers;
}
