package com.brarevio.lottery.model;

/**
 * Remote display switches loaded at start and again after logout. Each defaults to shown, so a
 * config without a switch leaves that part visible. Written in Java so that Kotlin callers can
 * call {@code isNumberLotteryIsShow()} as a method.
 */
public class ConfigModel {
    private boolean numberLotteryIsShow = true;
    private boolean kl8IsShow = true;
    private boolean zuCai14IsShow = true;

    public boolean isNumberLotteryIsShow() {
        return numberLotteryIsShow;
    }

    public boolean isKl8IsShow() {
        return kl8IsShow;
    }

    public boolean isZuCai14IsShow() {
        return zuCai14IsShow;
    }
}
