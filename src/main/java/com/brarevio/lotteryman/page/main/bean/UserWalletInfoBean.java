/*
 * Carries a user's wallet figures, a coupon count and three money amounts; getTotalMoney combines
 * the three amounts into one display string.
 */
package com.brarevio.lotteryman.page.main.bean;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

@Keep
public class UserWalletInfoBean {
    private int couponCount; //优惠券数量 Int
    private double giftVirtualMoney; //赠送虚拟金额 double
    private double money; //金额 double
    private double virtualMoney; //虚拟金额 double

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public double getGiftVirtualMoney() {
        return giftVirtualMoney;
    }

    public void setGiftVirtualMoney(double giftVirtualMoney) {
        this.giftVirtualMoney = giftVirtualMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getVirtualMoney() {
        return virtualMoney;
    }

    public void setVirtualMoney(double virtualMoney) {
        this.virtualMoney = virtualMoney;
    }

    /**
     * Adds virtualMoney, giftVirtualMoney and money, then formats the sum with at most two
     * decimals and trailing zeros dropped: 10 + 0.5 + 2 gives "12.5", 3 + 0 + 0 gives "3", and
     * 1.234 gives "1.23". The decimal separator follows the default locale.
     */
    public String getTotalMoney(){
        double result = this.virtualMoney + this.giftVirtualMoney + this.money;
        return new DecimalFormat("#.##").format(result);
    }
}
