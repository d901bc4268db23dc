package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.daren.entities.BaseMultiItemEntity

/**
 * A sport expert rank entry, typed for the rank list. A banner entry uses only bannerImages.
 */
@Keep
data class DalroLioBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    // 命中率，小数字符串，如 "0.756"
    val hitRate: String = "",
    // 连红数
    val streak: String = "",
    // 近期场次 / 红单场次
    val countByDay: Int = 0,
    val redCountByDay: Int = 0,
    // 正在销售的方案数
    val recommendQuantityOnSale: Int = 0,
    // 十四场中奖金额 / 中奖次数
    val sfc14Bonus: Long = 0,
    val sfc14Wins: String = "",
    var isFocus: Boolean = false,
    var bannerImages: List<HomeImagesBean>? = null,
) : BaseMultiItemEntity(itemEntityType)
