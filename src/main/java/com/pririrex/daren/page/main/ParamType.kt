/*
 * Defines the fixed set of game, ranking and tab kinds the app works with, each with a numeric
 * code, an English key, a Chinese label and an expert-list title. The companion object builds tab
 * lists as lazily created arrays of these entries. It also offers a lookup that turns an English
 * key back into an entry, and predicates that sort entries or keys into football, basketball, 胜负彩,
 * ranking and digit-game groups. Codes and keys repeat across groups, so the enum constant is what
 * identifies an entry; a code or key only has meaning together with the group it came from.
 */
package com.pririrex.daren.page.main

/**
 * type is not unique: code 1 alone is used by PARAM_SPORT_LOTTERY, PARAM_STREAK, PARAM_RECOMMEND,
 * PARAM_ZQ and PARAM_SPORT_LOTTERY2, so comparing by type mixes groups; paramEn is "" for
 * PARAM_DEFAULT and the four digit ranking tabs, and gameExpert is "" wherever no list title
 * applies.
 */
enum class ParamType(val type: Int, val paramEn: String, val paramCn: String, val gameExpert: String) {
    // 彩种分类
    PARAM_DEFAULT(0, "", "", ""),
    PARAM_SPORT_LOTTERY(1, "sport_lottery", "竞技彩", ""),
    PARAM_NUMBER_LOTTERY(2, "number_lottery", "数字彩", ""),

    // 榜单
    PARAM_STREAK(1, "streak", "连红", "连红榜"),
    PARAM_HITRATE(2, "hitrate", "命中", "命中榜"),
    /**
     * Shares code 2 and key "hitrate" with PARAM_HITRATE and differs only in its labels, so
     * findGameType("hitrate") returns PARAM_HITRATE, the earlier constant, never this one.
     */
    PARAM_JINGXUAN(2, "hitrate", "精选", ""),

    PARAM_WINS_SFC_14(3, "wins_sfc_14", "14场中奖次数", "十四场"),
    PARAM_WINS_SFC_9(4, "wins_sfc_9", "任九中奖次数", "任九"),

    // 奖金榜
    PARAM_BOUNS_SFC_14(5, "bouns_sfc_14", "14场中奖金额", ""),
    PARAM_BOUNS_SFC_9(6, "bouns_sfc_9", "任九中奖金额", ""),

    // 连红榜
    PARAM_MAX_STREAK(7, "max_streak", "最高连红", "最高连红榜"),

    //关注
    PARAM_FOCUS_EXPERT(8, "favorite_star_expert", "关注", "关注"),

    // 足球-篮球 帖子
    PARAM_RECOMMEND(1, "recommend", "帖子", ""),
    PARAM_RECOMMEND_PACKAGE(4, "recommend_package", "帖子套餐", ""),

    // 方案
    // 足球
    PARAM_ZQ(1, "zq", "足球", ""),
    // 篮球
    PARAM_LQ(2, "lq", "篮球", ""),
    // 胜负彩
    PARAM_SFC(3, "sfc", "十四场", ""),
    // 数字
    PARAM_FC_3D(4, "fc_3d", "福彩3D", ""),
    PARAM_FC_SSQ(5, "fc_ssq", "双色球", ""),
    PARAM_TC_7XC(7, "tc_7xc", "七星彩", ""),
    PARAM_TC_DLT(9, "tc_dlt", "大乐透", ""),
    PARAM_FC_KL8_X5(605, "fc_kl8_x5", "快乐8选5", ""),
    PARAM_FC_KL8_X10(610, "fc_kl8_x10", "快乐8选10", ""),
    PARAM_TC_PL3(803, "tc_pl3", "排列三", ""),
    PARAM_TC_PL5(805, "tc_pl5", "排列五", ""),
    PARAM_FC_QLC(10, "fc_qlc", "七乐彩", ""),

    //数字热榜
    PARAM_HOT(-1, "", "热门", "热门榜"),

    // 数字-->奖金榜
    PARAM_JIANGJIN_RANK(0, "", "", "奖金榜"),
    // 数字-->中奖榜
    PARAM_ZHONGJIANG_RANK(0, "", "", "中奖榜"),

    // 开奖页 竞技彩 tab
    PARAM_SPORT_LOTTERY2(1, "sport_lottery", "竞彩", ""),
    /**
     * Not in homeDigitArrays, and neither digit rank list names it (nor PARAM_FC_KL8_X4), so
     * isDigit gives false for it while isKl8SubType gives true and mapToHomeDigitHomeType sends it
     * to PARAM_FC_KL8_X10.
     */
    PARAM_FC_KL8_X3(603, "fc_kl8_x3", "快乐8选3", ""),
    PARAM_FC_KL8_X4(604, "fc_kl8_x4", "快乐8选4", ""),
    /**
     * 数字-->中奖连红榜. Its tab holds the streak rankings (dalroLioDigitStreakArrays) rather than a
     * list of its own, so its code -2 is never sent to the server.
     */
    PARAM_ZHONGJIANG_LIANHONG(-2, "", "", "中奖连红"),
    ;

    companion object {

        //顶部 Tab 分类数组
        @JvmStatic
        val homeTopTabArrays: Array<ParamType> by lazy {
            // Each array here and below is built on first read and the same instance is returned
            // on every later read, so writing into an element of one changes it for all callers.
            arrayOf(
                PARAM_SPORT_LOTTERY, PARAM_NUMBER_LOTTERY
            )
        }
        //体育分类数组
        @JvmStatic
        val homeSportArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_ZQ,
                PARAM_LQ,
                PARAM_SFC
            )
        }

        /**
         * Uses PARAM_JINGXUAN rather than PARAM_HITRATE: both carry code 2 and key "hitrate", only
         * the label 精选 differs.
         */
        @JvmStatic
        val homeSchemeArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_FOCUS_EXPERT,
                PARAM_JINGXUAN,
                PARAM_STREAK
            )
        }

        @JvmStatic
        val homeSfcSchemeArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_FOCUS_EXPERT,
                PARAM_WINS_SFC_14
            )
        }

        @JvmStatic
        val dalroLioArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_HITRATE,
                PARAM_STREAK
            )
        }

        @JvmStatic
        val dalroLioSfckArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_WINS_SFC_14
            )
        }

        /**
         * The second tabs of this list and the next, PARAM_JIANGJIN_RANK and
         * PARAM_ZHONGJIANG_RANK, both have code 0 and an empty key, so only the constant tells
         * them apart; findGameType("") returns PARAM_DEFAULT for either.
         */
        @JvmStatic
        val dalroLioDigitType01Arrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_HOT,
                PARAM_JIANGJIN_RANK
            )
        }

        @JvmStatic
        val dalroLioDigitType02Arrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_HOT,
                PARAM_ZHONGJIANG_RANK
            )
        }

        /**
         * 排列五的榜单 tab: hot, winning count, and the winning-streak tab.
         */
        @JvmStatic
        val dalroLioDigitType03Arrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_HOT,
                PARAM_ZHONGJIANG_RANK,
                PARAM_ZHONGJIANG_LIANHONG
            )
        }

        /**
         * The rankings inside the 中奖连红 tab: the current streak and the highest streak.
         */
        @JvmStatic
        val dalroLioDigitStreakArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_STREAK,
                PARAM_MAX_STREAK
            )
        }

        @JvmStatic
        val awardTabArrays: Array<ParamType> by lazy {
            // Lists number lottery before sport lottery, the reverse of homeTopTabArrays.
            arrayOf<ParamType>(
                PARAM_NUMBER_LOTTERY,
                PARAM_SPORT_LOTTERY
            )
        }

        @JvmStatic
        val homeDigitSchemeArrays: Array<ParamType> by lazy {
            arrayOf<ParamType>(
                PARAM_FOCUS_EXPERT,
                PARAM_HOT
            )
        }


        /**
         * Holds exactly the nine games for which isDigit is true: the four of
         * isDigitRankZhongJiang and the five of isDigitRankJiangJin.
         */
        @JvmStatic
        val homeDigitArrays: Array<ParamType> by lazy {
            arrayOf(
                PARAM_FC_SSQ, PARAM_TC_DLT, PARAM_FC_3D,
                PARAM_TC_PL3, PARAM_TC_PL5, PARAM_TC_7XC, PARAM_FC_KL8_X10,
                PARAM_FC_KL8_X5, PARAM_FC_QLC
            )
        }

        /**
         * 首页数字彩 tab: the games of homeDigitArrays with the 快乐8 sub games under one tab,
         * PARAM_FC_KL8_X10.
         */
        @JvmStatic
        val homeDigitHomeArrays: Array<ParamType> by lazy {
            // filter keeps order; of the 快乐8 games only PARAM_FC_KL8_X5 is dropped here, since 选3
            // and 选4 are not in homeDigitArrays, leaving eight tabs: SSQ, DLT, 3D, PL3, PL5, 7XC,
            // KL8_X10, QLC.
            homeDigitArrays.filter { !isKl8SubType(it) || it == PARAM_FC_KL8_X10 }.toTypedArray()
        }

        /**
         * 快乐8 的子玩法（选3、选4、选5、选10）。
         */
        @JvmStatic
        fun isKl8SubType(gameType: ParamType): Boolean {
            return gameType == PARAM_FC_KL8_X3 || gameType == PARAM_FC_KL8_X4 ||
                    gameType == PARAM_FC_KL8_X5 || gameType == PARAM_FC_KL8_X10
        }

        /**
         * The home digit tab that shows a game: every 快乐8 sub game maps to the one 快乐8 tab, any
         * other game to itself.
         */
        @JvmStatic
        fun mapToHomeDigitHomeType(gameType: ParamType): ParamType {
            // For example PARAM_FC_KL8_X3 gives PARAM_FC_KL8_X10 and PARAM_TC_PL5 gives itself, so
            // for any 快乐8 game or homeDigitArrays entry the result lies in homeDigitHomeArrays.
            return if (isKl8SubType(gameType)) PARAM_FC_KL8_X10 else gameType
        }

        @JvmStatic
        fun findGameType(paramEn: String): ParamType {
            // Scans in declaration order and returns the first match, so among entries with equal
            // keys the earlier wins: "sport_lottery" gives PARAM_SPORT_LOTTERY, "" gives
            // PARAM_DEFAULT, and an unknown key also falls back to PARAM_DEFAULT rather than
            // failing.
            ParamType.values().forEach {
                if (it.paramEn == paramEn) {
                    return it
                }
            }
            return PARAM_DEFAULT
        }

        /**
         * String overloads compare paramEn, ParamType overloads compare the constant; for
         * PARAM_SFC, isSfc takes only the key and isWinnerLottery only the constant.
         */
        @JvmStatic
        fun isBasketBall(gameEn: String): Boolean {
            return gameEn == PARAM_LQ.paramEn
        }

        @JvmStatic
        fun isBasketBall(gameType: ParamType): Boolean {
            return gameType == PARAM_LQ
        }

        @JvmStatic
        fun isFootBall(gameEn: String): Boolean {
            return gameEn == PARAM_ZQ.paramEn
        }

        @JvmStatic
        fun isFootBall(gameType: ParamType): Boolean {
            return gameType == PARAM_ZQ
        }

        @JvmStatic
        fun isSfc(gameEn: String): Boolean {
            return gameEn == PARAM_SFC.paramEn
        }

        @JvmStatic
        fun isWinnerLottery(paramType: ParamType): Boolean {
            return paramType == PARAM_SFC
        }

        @JvmStatic
        fun isSport(gameType: ParamType): Boolean {
            // True for exactly the three entries of homeSportArrays: PARAM_LQ, PARAM_ZQ and
            // PARAM_SFC.
            return isBasketBall(gameType) || isFootBall(gameType) || isWinnerLottery(
                gameType
            )
        }

        @JvmStatic
        fun isAllAward(gameEn: String): Boolean {
            // Matches the keys "bouns_sfc_14" and "bouns_sfc_9" of the two 奖金榜 entries;
            // isAwardCount below does the same for the two wins keys.
            return gameEn == PARAM_BOUNS_SFC_14.paramEn || gameEn == PARAM_BOUNS_SFC_9.paramEn
        }

        @JvmStatic
        fun isAwardCount(gameEn: String): Boolean {
            return gameEn == PARAM_WINS_SFC_14.paramEn || gameEn == PARAM_WINS_SFC_9.paramEn
        }

        @JvmStatic
        fun isLianHong(gameEn: String): Boolean {
            return gameEn == PARAM_STREAK.paramEn || gameEn == PARAM_MAX_STREAK.paramEn
        }

        @JvmStatic
        fun isLianHong(type: Int): Boolean {
            // Compares only the code, so callers must pass a code from the ranking group: 1 and 7
            // match, yet code 1 also belongs to PARAM_ZQ and other groups.
            return type == PARAM_STREAK.type || type == PARAM_MAX_STREAK.type
        }

        @JvmStatic
        fun isDigit(gameType: ParamType): Boolean {
            return isDigitRankZhongJiang(gameType) || isDigitRankJiangJin(gameType)
        }

        @JvmStatic
        fun isDigitRankZhongJiang(gameType: ParamType): Boolean {
            // This list and isDigitRankJiangJin share no entry, so each game counted by isDigit
            // falls into exactly one of them.
            return gameType == PARAM_FC_KL8_X5 || gameType == PARAM_TC_PL3 || gameType == PARAM_TC_PL5 || gameType == PARAM_FC_3D
        }

        @JvmStatic
        fun isDigitRankJiangJin(gameType: ParamType): Boolean {
            return gameType == PARAM_FC_SSQ ||
                    gameType == PARAM_TC_DLT ||
                    gameType == PARAM_TC_7XC ||
                    gameType == PARAM_FC_KL8_X10 ||
                    gameType == PARAM_FC_QLC
        }

    }
}
