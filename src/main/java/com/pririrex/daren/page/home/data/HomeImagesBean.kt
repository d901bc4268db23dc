package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * One group of ad images for a page position. positionFlag names the spot (for example
 * "banner区" or "工具栏"); extra is a JSON string holding that spot's image list.
 */
@Keep
data class HomeImagesBean(
    val positionFlag: String = "",
    val extra: String = "",
)
