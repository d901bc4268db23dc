package com.brarevio.lottery.model;

/**
 * A review (comment) added to a post, as the expert tools report it back.
 */
public class ReviewModel {
    public String id;
    public String content;
}
