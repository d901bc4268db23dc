package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A match as the post editor lists and picks it: the schedule's data, its display texts, the
 * odds, and the options chosen in the bet panels. chooseItemList1/2/3 hold the two- or
 * three-way plays, 6 and 7 the Asian handicap and over/under (slots 0 and 2); chooseStr the labels
 * of the chosen options, separated by spaces.
 */
public class JcListItemNewModel implements Serializable {
    public int id;
    public int Seq;
    public String idenStr;
    public int briefingShowType;
    public int scheduleId;
    public String issue;
    public String IssueShort;
    public String gameIden;
    public String leagueStr;
    public String matchTime;
    public String EndTime;
    public String dateStr;
    public int dateMatchCount;
    public String host;
    public String guest;
    public double Concede;
    public String pankouStr;
    public String leagueTeamStr;
    public String leagueMatchTimeStr;
    public ArrayList<Double> oddList;
    public ArrayList<Double> oddList1;
    public ArrayList<Double> oddList2;
    public ArrayList<Double> oddList3;
    public ArrayList<Double> oddList4;
    public ArrayList<Double> oddList5;
    public JcDataSpItem asianOddItem;
    public JcDataSpItem letgoalOddItem;

    public boolean[] chooseItemList1 = new boolean[3];
    public boolean[] chooseItemList2 = new boolean[3];
    public boolean[] chooseItemList3 = new boolean[3];
    public boolean[] chooseItemList6 = new boolean[3];
    public boolean[] chooseItemList7 = new boolean[3];
    /** The older of two picks in the win/draw/lose rows, -1 for none. */
    public int tmpMainChooseItemPos = -1;
    public String chooseStr = "";
}
