package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The expert selling a sport scheme.
 */
@Keep
data class HomeChildSchemeExpertsBean(
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
)
