package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * The digit home page: the ad images of the page's position.
 */
@Keep
data class HomeDigitPageData(
    val images: List<HomeImagesBean>? = listOf(),
)
