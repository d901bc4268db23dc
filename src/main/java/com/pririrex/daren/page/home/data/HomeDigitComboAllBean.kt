package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The first packages of the digit home page's package section and how many there are in all.
 */
@Keep
data class HomeDigitComboAllBean(
    val total: Int = 0,
    val items: List<HomeDigitTodayRecommendBean>? = listOf(),
)
