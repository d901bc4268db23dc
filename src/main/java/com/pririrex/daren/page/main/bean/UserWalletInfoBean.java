/*
 * Holds a user's wallet figures, three money amounts and a coupon count, and derives one display
 * string that totals the amounts.
 */
package com.pririrex.daren.page.main.bean;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

@Keep
public class UserWalletInfoBean {
    private int couponCount;
    private double giftVirtualMoney;
    private double money;
    private double virtualMoney;


    public int getCouponCount() {
        return couponCount;
    }

    public double getGiftVirtualMoney() {
        return giftVirtualMoney;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Adds virtual, gift virtual and real money but not couponCount; "#.##" keeps at most two
     * decimals, drops trailing zeros and uses the default locale's separator, so 10.5 + 2 + 0.256
     * gives "12.76", 5.0 gives "5", and the double sum 0.1 + 0.2 still prints "0.3".
     */
    public String getTotalMoney() {
        double total = virtualMoney + giftVirtualMoney + money;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(total);
    }

    public double getVirtualMoney() {
        return virtualMoney;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setGiftVirtualMoney(double giftVirtualMoney) {
        this.giftVirtualMoney = giftVirtualMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setVirtualMoney(double virtualMoney) {
        this.virtualMoney = virtualMoney;
    }
}
