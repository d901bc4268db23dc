package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The experts shown on the sport home page, as rank entries.
 */
@Keep
data class HomeExpertsBean(
    val items: List<DalroLioBean>? = listOf(),
)
