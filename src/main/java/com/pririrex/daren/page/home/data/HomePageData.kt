package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.daren.entities.BaseMultiItemEntity

/**
 * The sport home page. The server sends the ad images of the page's position; the view model adds
 * the expert and match sections it loads alongside ([homeExperts], [homeMatchs]).
 */
@Keep
data class HomePageData @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    val images: List<HomeImagesBean>? = listOf(),
    var homeExperts: HomeExpertsBean? = null,
    var homeMatchs: HomeMatchsBean? = null,
) : BaseMultiItemEntity(itemEntityType) {
    companion object {
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_TOOLBAR = 2
        const val ITEM_TYPE_EXPERT = 3
        const val ITEM_TYPE_SCHEME = 4
    }

    /**
     * The page's rows in display order: the banner and the toolbar (both cut from [images]), the
     * expert and match section, then the scheme tabs.
     */
    fun toEntityList(): List<HomePageData> = listOf(
        HomePageData(ITEM_TYPE_BANNER, images),
        HomePageData(ITEM_TYPE_TOOLBAR, images),
        HomePageData(ITEM_TYPE_EXPERT, images, homeExperts, homeMatchs),
        HomePageData(ITEM_TYPE_SCHEME),
    )
}
