package com.brarevio.lotteryman.page.home.data

import androidx.annotation.Keep

/**
 * The JSON held in [com.pririrex.daren.page.home.data.HomeImagesBean.extra]: the images of one
 * ad spot.
 */
@Keep
data class HomeImagesExtraBean(
    val config: List<HomeImagesExtraConfigBean> = listOf(),
)

/**
 * One ad image: the picture, the page it opens and its name. [display] lists the play types
 * (ParamType.paramEn, e.g. "zq") it shows for; empty means every type.
 */
@Keep
data class HomeImagesExtraConfigBean(
    val img: String = "",
    val url: String = "",
    val name: String = "",
    val display: List<String> = listOf(),
)
