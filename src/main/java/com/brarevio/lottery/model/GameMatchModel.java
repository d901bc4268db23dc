package com.brarevio.lottery.model;

/**
 * A match of the match list: its id, league, kick-off and the two teams.
 */
public class GameMatchModel {
    public String matchId;
    public String leagueChsShort;
    public String matchTime;
    public String homeChs;
    public String awayChs;
}
