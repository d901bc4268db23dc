package com.brarevio.lotteryman.page.award.bean

import androidx.annotation.Keep

/**
 * The latest draws: one per digit lottery and the latest issues of the 14-match pool.
 */
@Keep
data class AwardAllBean(
    val digit: List<DigitAwardDetailBean>? = listOf(),
    val sporttery: List<SportteryAwardDetailBean>? = listOf(),
) {
    fun toDigitBeanList(): List<DigitAwardDetailBean> = digit ?: listOf()

    fun toSportteryBeanList(): List<SportteryAwardDetailBean> = sporttery ?: listOf()
}

/**
 * A digit lottery's latest draw: the drawn numbers and, for two-zone games, the special ones.
 */
@Keep
data class DigitAwardDetailBean(
    val gameEn: String = "",
    val gameName: String = "",
    val issue: String = "",
    val startTime: String = "",
    val totalBonus: Double = 0.0,
    val numbers: List<Int>? = listOf(),
    val specials: List<Int>? = listOf(),
)

/**
 * An issue of the 14-match pool: one result per match (3 home win, 1 draw, 0 away win).
 */
@Keep
data class SportteryAwardDetailBean(
    val gameName: String = "",
    val issue: String = "",
    val stopTime: String = "",
    val results: List<String>? = listOf(),
)
