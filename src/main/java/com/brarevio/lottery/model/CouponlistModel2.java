/*
 * Holds one coupon: its id, a remark with text fields and a discount, and a selection flag.
 */
package com.brarevio.lottery.model;

public class CouponlistModel2 {
    public CouponRemark remark;
    public int id;
    public boolean isSel = false;

    public class CouponRemark {
        public String t1;
        public int discount;
        public String t2;
        public String t3;
    }
}
