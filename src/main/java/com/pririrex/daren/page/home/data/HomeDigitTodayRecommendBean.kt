package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * A digit-lottery scheme package (包周包月) of an expert, as recommended on the digit home page.
 */
@Keep
data class HomeDigitTodayRecommendBean(
    val recommendId: String = "",
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val gameName: String = "",
    val title: String = "",
    val slogan: String = "",
    val price: Int = 0,
    val originalPrice: Int = 0,
    val finishTime: String = "",
)
