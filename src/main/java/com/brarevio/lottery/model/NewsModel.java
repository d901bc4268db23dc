package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * One page of posts: page {@code pn} of {@code totalPage}, its posts, and whether the user still
 * has the first-purchase coupon (and its amount).
 */
public class NewsModel {
    public int pn;
    public int totalPage;
    public ArrayList<NewsBriefModel> list = new ArrayList<>();
    public boolean ishavefirstcoupon;
    public double firstcouponmoney;
}
