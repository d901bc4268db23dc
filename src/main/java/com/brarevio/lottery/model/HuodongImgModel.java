package com.brarevio.lottery.model;

/**
 * An advert of an ad position (e.g. the launch page): its image, the page it opens and when it
 * ends ({@code yyyy-MM-dd HH:mm}).
 */
public class HuodongImgModel {
    public String position;
    public String img;
    public String url;
    public String end;
}
