/*
 * Supplies the main screen's tab list and small helpers: a formatter that scales a yuan amount
 * into 万, 亿 or 万亿 units, and lookups of user ids and login tokens through MMUtils.appUserInfo().
 */
package com.pririrex.daren.page.main

import com.brarevio.lotteryman.R
import com.pririrex.ydl.utils.MMUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * main 模块的主体model及函数和策略
 */
val mainTabArrays by lazy {
    // Built once on first access. Each entry's position equals its tabType, 0 to 5, and each entry
    // passes the light icon as srcMask and the grey one as srcNormal.
    arrayOf(
        MainTabModel(
            R.mipmap.icon_home_light,
            R.mipmap.icon_home_grey,
            R.string.home,
            MainTabType.TAB_HOME
        ),
        MainTabModel(
            R.mipmap.icon_expert_light,
            R.mipmap.icon_expert_grey,
            R.string.expert,
            MainTabType.TAB_EXPERT
        ),
        MainTabModel(
            R.mipmap.icon_award_light,
            R.mipmap.icon_award_grey,
            R.string.award,
            MainTabType.TAB_AWARD
        ),
        MainTabModel(
            R.mipmap.icon_trend_light,
            R.mipmap.icon_trend_grey,
            R.string.trend,
            MainTabType.TAB_TREND
        ),
        MainTabModel(
            R.mipmap.icon_match_light,
            R.mipmap.icon_match_grey,
            R.string.match,
            MainTabType.TAB_MATCH
        ),
        MainTabModel(
            R.mipmap.icon_mine_light,
            R.mipmap.icon_mine_grey,
            R.string.mine,
            MainTabType.TAB_MINE
        )
    )
}

/**
 * 金额按万/亿单位展示 默认元
 */
fun formatMoney(amount: Double): String {
    val moneyUnit = arrayOf("元", "万", "亿", "万亿")
    var index = 0
    var result = amount
    // Each step divides by 10000, and the steps stop at the last unit. For 123456789.0 the value
    // becomes 12345.68 and then 1.23 at index 2, giving "1亿"; amounts below 10000, including
    // negatives, stay in 元.
    while (result >= 10000 && index < moneyUnit.size - 1) {
        result /= 10000
        index++
    }
    // Rounds half up to a whole number; NaN or infinite input makes the BigDecimal constructor
    // throw NumberFormatException.
    val bd = BigDecimal(result).setScale(0, RoundingMode.HALF_UP)
    return "${bd.toLong()}${moneyUnit[index]}"
}

/**
 * 获取用户id
 */
fun getUserId(): String {
    return MMUtils.MM.getString(MMUtils.appUserInfo(), "user_id") ?: ""
}

fun getShortUserId(): String {
    return MMUtils.MM.getString(MMUtils.appUserInfo(), "short_user_id") ?: ""
}

fun isLogined(): Boolean {
    val accessToken = MMUtils.appUserInfo().getString("USER_ACCESS_TOKEN", "")
    val refreshToken = MMUtils.appUserInfo().getString("USER_REFRESH_TOKEN", "")
    // Either token alone counts as logged in; null and empty values count as absent.
    return accessToken?.isNotEmpty() == true || refreshToken?.isNotEmpty() == true
}
