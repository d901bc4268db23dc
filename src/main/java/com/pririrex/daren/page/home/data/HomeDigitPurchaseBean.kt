package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * One page of a digit lottery's scheme packages (包周包月): the packages and how many there are in
 * all. Both are null when the server sends nothing.
 */
@Keep
data class HomeDigitPurchaseBean(
    val items: List<HomeDigitTodayRecommendBean>?,
    val total: Int?,
)
