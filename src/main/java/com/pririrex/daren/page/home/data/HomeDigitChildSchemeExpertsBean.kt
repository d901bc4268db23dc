package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The expert selling a scheme.
 */
@Keep
data class HomeDigitChildSchemeExpertsBean(
    val userId: String = "",
    val nickname: String = "",
)
