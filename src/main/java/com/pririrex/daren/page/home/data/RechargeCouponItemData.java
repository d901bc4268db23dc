package com.pririrex.daren.page.home.data;

/**
 * A coupon as a row of the coupon chooser: the coupon and whether it is the one chosen.
 */
public class RechargeCouponItemData {

    private final RechargeCouponData coupon;
    private boolean selected;

    public RechargeCouponItemData(RechargeCouponData coupon) {
        this.coupon = coupon;
    }

    public RechargeCouponData getCoupon() {
        return coupon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
