package com.brarevio.lottery.model;

/**
 * A recommendation post as the editor reopens it: its stored title, content, picture and selling
 * point, the game, the forecast it carries and the review note.
 */
public class ArticleInfoModel {
    public String GameName;
    public String BackupTitle;
    public String BackupContent;
    public String BackupPic;
    /** 赛事看点 */
    public String salepointtext;
    /** Why the review sent the post back, empty when it didn't. */
    public String Reason;
    /** The 11选5 play the forecast is for. */
    public String forecastgame;
    public ForecastInfoModel OrderRecommendForecast;
}
