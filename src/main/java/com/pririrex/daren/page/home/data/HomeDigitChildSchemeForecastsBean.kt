package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * One forecast of a scheme: the issue (digit games) or the match (sport games) it is for.
 * gameName is the game code (ParamType.paramEn); finishTime is "yyyy-MM-dd HH:mm:ss".
 */
@Keep
data class HomeDigitChildSchemeForecastsBean(
    val recommendId: Long = 0,
    val issue: String = "",
    val league: String? = null,
    val homeTeam: String = "",
    val awayTeam: String = "",
    val result: String = "",
    val gameName: String = "",
    val tag: String = "",
    val content: String = "",
    val status: Int = 0,
    val finishTime: String = "",
    val isHit: Boolean = false,
    val hitCount: Int = 0,
    val matchTime: String = "",
)
