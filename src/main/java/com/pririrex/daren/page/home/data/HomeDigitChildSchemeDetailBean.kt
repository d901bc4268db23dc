package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The scheme (recommendation) on sale. tag is the game code (ParamType.paramEn), and forecasts
 * holds one entry per issue forecast.
 */
@Keep
data class HomeDigitChildSchemeDetailBean(
    val recommendId: String = "",
    val tag: String = "",
    val gameCn: String = "",
    val title: String = "",
    val slogan: String = "",
    val totalAward: Int = 0,
    val finishTime: String = "",
    val publishTime: String = "",
    val forecasts: List<HomeDigitChildSchemeForecastsBean>? = null,
)
