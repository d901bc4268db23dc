package com.brarevio.lottery.model;

/**
 * A headline of the news ticker (快讯): its title and the page it opens.
 */
public class RecycleNewsModel {
    public String title;
    public String url;
}
