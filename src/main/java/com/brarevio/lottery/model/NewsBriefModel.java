package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * A post (推荐) as the lists show it: the expert ({@code memberid}, {@code nickname},
 * {@code avatar}), the game, the title, the expert's record and hit rate, the price, and for
 * 胜负彩 the expert's bonus history ({@code sfcBonusHistory}: 14场 hits in two entries, 任九 hits in
 * the third) and total bonus. The first-coupon fields come from the page the post was listed on.
 */
public class NewsBriefModel {
    public String id;
    public String memberid;
    public String nickname;
    public String avatar;
    public String gamecode;
    public String gamename;
    public String title;
    /** The expert's record, e.g. "近10中8". */
    public String record;
    /** The hit rate as shown, e.g. "80%". */
    public String winningpercent;
    public double price;
    public String time;
    public ArrayList<SfcBonusHistory> sfcBonusHistory;
    public double sfcTotalBonus;
    public boolean ishavefirstcoupon;
    public double firstcouponmoney;
    /** Settled (won or lost); 2 is the status of a post still on sale. */
    public boolean isfinish;
    public int status;
    /** A paid post, and whether the user bought it or its sale stopped ({@link #payentity}). */
    public boolean ispay;
    public PayEntity payentity;
    /** A special post, shown with its record centred. */
    public boolean isspecial;
    /** The expert's plans in the followed list. */
    public Integer planCount;

    /** The user's side of a paid post. */
    public static class PayEntity {
        public boolean IsBuy;
        public boolean IsStopPay;
    }
}
