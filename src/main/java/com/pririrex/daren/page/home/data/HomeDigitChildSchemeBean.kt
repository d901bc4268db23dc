package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * One expert's digit-lottery scheme in a list: the scheme on sale, its prices and the seller.
 * productDetail and sellerDetail are null when the server leaves them out.
 */
@Keep
data class HomeDigitChildSchemeBean(
    val productDetail: HomeDigitChildSchemeDetailBean? = null,
    val sellerDetail: HomeDigitChildSchemeExpertsBean? = null,
    val price: Int = 0,
    val originalPrice: Int = 0,
    /**
     * Local only: whether the row shows the expert's other schemes.
     */
    var isUnfold: Boolean = false,
)
