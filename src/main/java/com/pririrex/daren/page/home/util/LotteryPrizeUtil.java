/*
 * Maps a lottery type key and a numeric prize level to the prize label shown for it. A static
 * initializer fills one level-to-name table per ParamType key when the class loads, and
 * getPrizeName only reads those tables. Level numbers come from DarenNumberPrize, so the same
 * number gives a different label for each type: level 1 is a first prize for most types, but 直选
 * for the PL3 and 3D games and 选十中10 for the KL8 ten-pick.
 */
package com.pririrex.daren.page.home.util;

import com.pririrex.daren.page.main.ParamType;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用彩票中奖等级工具类
 * 支持多种彩票类型的中奖等级查询
 */
public class LotteryPrizeUtil {
    /**
     * 达人数据中的中奖等级枚举
     */
    public enum DarenNumberPrize {
        /**
         * Levels carry explicit values instead of relying on ordinals, because 999 breaks the
         * sequence; every table is keyed on getValue(), not ordinal().
         */
        NOT_WON(0),         // 未中奖
        PRIZE_1(1),         // 一等奖
        PRIZE_2(2),         // 二等奖
        PRIZE_3(3),         // 三等奖
        PRIZE_4(4),         // 四等奖
        PRIZE_5(5),         // 五等奖
        PRIZE_6(6),         // 六等奖
        PRIZE_7(7),         // 七等奖
        PRIZE_8(8),         // 八等奖
        PRIZE_9(9),         // 九等奖
        /**
         * Only the PL3 and 3D tables contain 999, so for any other type getPrizeName returns null
         * for this level.
         */
        PRIZE_999(999);     // 豹子

        private final int value;
        DarenNumberPrize(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // 存储不同彩票类型的中奖等级映射
    private static final Map<String, Map<Integer, String>> prizeNamesByType = new HashMap<>();

    // 存储不同彩种的中奖等级映射
    static {
        // 双色球
        Map<Integer, String> ssqPrizes = new HashMap<>();
        // Each put uses getValue(), so the map key is the int level, which matches the int
        // argument of getPrizeName after autoboxing.
        ssqPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "一等奖");
        ssqPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "二等奖");
        ssqPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "三等奖");
        ssqPrizes.put(DarenNumberPrize.PRIZE_4.getValue(), "四等奖");
        ssqPrizes.put(DarenNumberPrize.PRIZE_5.getValue(), "五等奖");
        ssqPrizes.put(DarenNumberPrize.PRIZE_6.getValue(), "六等奖");
        // Level 7 for SSQ has its own label instead of a seventh-prize name.
        ssqPrizes.put(DarenNumberPrize.PRIZE_7.getValue(), "福运奖");
        prizeNamesByType.put(ParamType.PARAM_FC_SSQ.getParamEn(), ssqPrizes);

        // 体彩大乐透
        Map<Integer, String> dltPrizes = new HashMap<>();
        dltPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "一等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "二等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "三等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_4.getValue(), "四等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_5.getValue(), "五等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_6.getValue(), "六等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_7.getValue(), "七等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_8.getValue(), "八等奖");
        dltPrizes.put(DarenNumberPrize.PRIZE_9.getValue(), "九等奖");
        prizeNamesByType.put(ParamType.PARAM_TC_DLT.getParamEn(), dltPrizes);

        // 排列三
        Map<Integer, String> paisanPrizes = new HashMap<>();
        // PL3 and 3D use levels 1 to 3 for play forms and 999 for the all-same-digit case, with no
        // levels 4 to 9.
        paisanPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "直选");
        paisanPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "组选3");
        paisanPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "组选6");
        paisanPrizes.put(DarenNumberPrize.PRIZE_999.getValue(), "豹子");
        prizeNamesByType.put(ParamType.PARAM_TC_PL3.getParamEn(), paisanPrizes);

        // 福彩3D
        Map<Integer, String> fc3dPrizes = new HashMap<>();
        fc3dPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "直选");
        fc3dPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "组选3");
        fc3dPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "组选6");
        fc3dPrizes.put(DarenNumberPrize.PRIZE_999.getValue(), "豹子");
        prizeNamesByType.put(ParamType.PARAM_FC_3D.getParamEn(), fc3dPrizes);

        // 排列五
        Map<Integer, String> tcpl5Prizes = new HashMap<>();
        // PL5 knows only level 1, so any other non-zero level yields null.
        tcpl5Prizes.put(DarenNumberPrize.PRIZE_1.getValue(), "一等奖");
        prizeNamesByType.put(ParamType.PARAM_TC_PL5.getParamEn(), tcpl5Prizes);

        // 快乐8选十中
        Map<Integer, String> kl8TenPrizes = new HashMap<>();
        // KL8 ten-pick levels count down in hits: level 1 is 10 matched and level 6 is 5 matched,
        // so level n means 11 − n hits.
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "选十中10");
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "选十中9");
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "选十中8");
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_4.getValue(), "选十中7");
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_5.getValue(), "选十中6");
        kl8TenPrizes.put(DarenNumberPrize.PRIZE_6.getValue(), "选十中5");
        prizeNamesByType.put(ParamType.PARAM_FC_KL8_X10.getParamEn(), kl8TenPrizes);

        // 快乐8选五中
        Map<Integer, String> kl8FivePrizes = new HashMap<>();
        // The five-pick follows the same downward scheme: level n means 6 − n hits, for n from 1
        // to 3.
        kl8FivePrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "选五中5");
        kl8FivePrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "选五中4");
        kl8FivePrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "选五中3");
        prizeNamesByType.put(ParamType.PARAM_FC_KL8_X5.getParamEn(), kl8FivePrizes);

        // 体彩七星彩
        Map<Integer, String> qxcPrizes = new HashMap<>();
        qxcPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "一等奖");
        qxcPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "二等奖");
        qxcPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "三等奖");
        qxcPrizes.put(DarenNumberPrize.PRIZE_4.getValue(), "四等奖");
        qxcPrizes.put(DarenNumberPrize.PRIZE_5.getValue(), "五等奖");
        qxcPrizes.put(DarenNumberPrize.PRIZE_6.getValue(), "六等奖");
        prizeNamesByType.put(ParamType.PARAM_TC_7XC.getParamEn(), qxcPrizes);

        // 福彩七乐彩
        Map<Integer, String> qlcPrizes = new HashMap<>();
        qlcPrizes.put(DarenNumberPrize.PRIZE_1.getValue(), "一等奖");
        qlcPrizes.put(DarenNumberPrize.PRIZE_2.getValue(), "二等奖");
        qlcPrizes.put(DarenNumberPrize.PRIZE_3.getValue(), "三等奖");
        qlcPrizes.put(DarenNumberPrize.PRIZE_4.getValue(), "四等奖");
        qlcPrizes.put(DarenNumberPrize.PRIZE_5.getValue(), "五等奖");
        qlcPrizes.put(DarenNumberPrize.PRIZE_6.getValue(), "六等奖");
        // QLC and 7XC carry the same six names, but each type has its own map instance.
        prizeNamesByType.put(ParamType.PARAM_FC_QLC.getParamEn(), qlcPrizes);
    }

    /**
     * 根据彩种类型和中奖等级值获取对应的中奖等级名称
     *
     * @param type       彩种类型
     * @param prizeValue 中奖等级值
     * @return 中奖等级名称(未中奖或未知彩种返回空字符串)
     */
    public static String getPrizeName(String type, int prizeValue) {
        // 未中奖返回空字符串
        if (prizeValue == 0) {
            // Checked before the type lookup, so 0 yields an empty string even for an unknown or
            // null type key.
            return "";
        }
        // 获取该彩种的中奖等级映射
        Map<Integer, String> prizeMap = prizeNamesByType.get(type);
        if (prizeMap != null) {
            // A known type with an unmapped level returns null, not an empty string; for example
            // (PL5 key, 2) gives null, (3D key, 999) gives 豹子 and (SSQ key, 7) gives 福运奖.
            return prizeMap.get(prizeValue);
        }
        // 未知彩种返回空字符串
        return "";
    }


}
