/*
 * Models the expert page as typed rows: toEntityList turns one instance into a banner row carrying
 * this instance's images, followed by a rank row, each tagged for BaseMultiItemEntity.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.daren.entities.BaseMultiItemEntity

@Keep
data class ExpertPageData(
    val itemEntityType: Int = 0,

    val images: List<HomeImagesBean>? = listOf(),

    val expertRanks: List<DalroLioBean>? = listOf(),

    ) : BaseMultiItemEntity(itemEntityType) {
    companion object {
        const val ITEM_TYPE_BANNER = 1
        const val ITEM_TYPE_RANK = 2
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /**
     * The rank row takes the constructor defaults, so its images and expertRanks are both empty
     * lists.
     */
    fun toEntityList(): List<ExpertPageData> {
        val list = ArrayList<ExpertPageData>()
        list.add(ExpertPageData(ITEM_TYPE_BANNER, images))
        list.add(ExpertPageData(ITEM_TYPE_RANK))
        return list
    }
}
