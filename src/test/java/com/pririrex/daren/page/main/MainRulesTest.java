/*
 * Plain JUnit checks, with no Android runner, of the pure helpers behind the tabs. Each test pins
 * a few boundary values, so a change to rounding, version comparison or lookup order fails at
 * once.
 */
package com.pririrex.daren.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pririrex.daren.page.home.util.LotteryPrizeUtil;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.daren.page.splash.bean.VersionUpdateData;

import org.junit.Test;

/**
 * The rules the tabs rest on: money units, the wallet total, the update decision, game look-ups
 * and prize names.
 */
public class MainRulesTest {

    @Test
    public void formatMoneyStepsUpUnitsAndRoundsHalfUp() {
        // Below 10000 the amount stays in 元. 15000 is 1.5万, which rounds half up to 2万. 123456789
        // is about 1.23亿, which rounds to 1亿.
        assertEquals("9999元", IMainKt.formatMoney(9999));
        assertEquals("2万", IMainKt.formatMoney(15000));
        assertEquals("1亿", IMainKt.formatMoney(123456789));
        // At -20000 no step up to 万 happens, even though the size is past 10000.
        assertEquals("-20000元", IMainKt.formatMoney(-20000));
    }

    @Test
    public void walletTotalAddsTheThreeBalances() {
        UserWalletInfoBean wallet = new UserWalletInfoBean();
        wallet.setMoney(10.5);
        wallet.setVirtualMoney(2.25);
        wallet.setGiftVirtualMoney(0.001);
        // 10.5 + 2.25 + 0.001 = 12.751, shown to two decimals as 12.75.
        assertEquals("12.75", wallet.getTotalMoney());
    }

    @Test
    public void versionUpdateDecision() {
        VersionUpdateData forced = new VersionUpdateData("5.0.1", "", "", 2);
        // 5.0.1 counts as newer than the installed version and 4.9.9 does not; a null updateWay
        // still yields an answer, false.
        assertTrue(forced.isGreaterCurrentVersion());
        assertTrue(forced.isForcedUpgrade());
        assertTrue(forced.isUpgradeApp());

        VersionUpdateData none = new VersionUpdateData("4.9.9", "", "", null);
        assertFalse(none.isGreaterCurrentVersion());
        assertFalse(none.isUpgradeApp());
        // "v5" is not taken as newer.
        assertFalse(new VersionUpdateData("v5", "", "", 1).isGreaterCurrentVersion());
    }

    @Test
    public void gameLookUpsFollowDeclarationOrder() {
        assertEquals(ParamType.PARAM_HITRATE, ParamType.findGameType("hitrate"));
        // An unknown code falls back to PARAM_DEFAULT rather than null.
        assertEquals(ParamType.PARAM_DEFAULT, ParamType.findGameType("nope"));
        assertTrue(ParamType.isDigit(ParamType.PARAM_FC_QLC));
        assertFalse(ParamType.isDigit(ParamType.PARAM_ZQ));
        assertTrue(ParamType.isSport(ParamType.PARAM_SFC));
    }

    @Test
    public void prizeNamesDependOnTheGame() {
        assertEquals("福运奖", LotteryPrizeUtil.getPrizeName("fc_ssq", 7));
        assertEquals("七等奖", LotteryPrizeUtil.getPrizeName("tc_dlt", 7));
        // Rank 0 and unknown games give an empty string, while tc_pl5 rank 2 gives null, so
        // callers have to handle both results.
        assertEquals("", LotteryPrizeUtil.getPrizeName("fc_ssq", 0));
        assertEquals("", LotteryPrizeUtil.getPrizeName("unknown", 1));
        assertNull(LotteryPrizeUtil.getPrizeName("tc_pl5", 2));
    }
}
