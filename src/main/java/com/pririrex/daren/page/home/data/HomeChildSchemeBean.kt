package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.daren.entities.BaseMultiItemEntity

/**
 * One expert's sport scheme in a list. The list's own rows (loading, more) are made with only
 * [itemEntityType].
 */
@Keep
data class HomeChildSchemeBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    val recommendId: String = "",
    val title: String = "",
    val gameName: String = "",
    val matchId: Int = 0,
    val price: Int = 0,
    val originalPrice: Int = 0,
    val finishTime: String = "",
    val sellerDetail: HomeChildSchemeExpertsBean? = null,
) : BaseMultiItemEntity(itemEntityType)
