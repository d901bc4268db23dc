package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * One match of a sports game's schedule, as the server sends it. {@code Concede} is the home
 * team's handicap; the odds lists follow the options of each play (win/draw/lose, handicap
 * win/draw/lose, and the basketball plays).
 */
public class JcDataItem {
    public int Seq;
    public String Issue;
    public String IssueShort;
    public int ScheduleId;
    public String LeagueName;
    /** yyyy-MM-ddTHH:mm:ss */
    public String MatchTime;
    public String EndTime;
    public String HomeTeamName;
    public String GuestTeamName;
    public double Concede;
    public ArrayList<Double> Odds;
    public ArrayList<Double> Odds1;
    public ArrayList<Double> Odds2;
    public ArrayList<Double> Odds3;
    public ArrayList<Double> Odds4;
    public ArrayList<Double> Odds5;
}
