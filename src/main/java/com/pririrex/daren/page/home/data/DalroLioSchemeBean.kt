package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * A sport rank list and the experts the user follows among all, as [ExpertDigitRankSchemeBean] is
 * for digit lotteries.
 */
@Keep
data class DalroLioSchemeBean(
    val rankList: List<DalroLioBean>? = listOf(),
    val starList: List<DalroLioFocusBean>? = listOf(),
)
