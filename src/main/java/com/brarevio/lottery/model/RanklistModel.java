package com.brarevio.lottery.model;

/**
 * An expert's row in a rank list: place, who, the game ranked in, the record, and whether the
 * user follows them.
 */
public class RanklistModel {
    public int Raking;
    public String MemberId;
    public String nickname;
    public String avatar;
    public String gameCode;
    public String record;
    public boolean isfollow;
}
