/*
 * Holds one row of a digit ranking list as parsed from JSON. Every constructor parameter has a
 * default, so Kotlin also generates a no-argument constructor, and @JvmOverloads adds overloads
 * for Java callers. itemEntityType is passed to BaseMultiItemEntity to pick the row's view type.
 * isFocus and bannerImages stay mutable after parsing.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.pririrex.daren.entities.BaseMultiItemEntity

/**
 *
 * 数字榜单列表数据，带类型
 *
 * */
@Keep
data class ExpertDigitRankBean @JvmOverloads constructor(

    val itemEntityType: Int = 0,

    //获取总盈利数据
    val bonus: Int = 0,
    // 总红单
    val awards: Int = 0,

    // 用户ID
    val userId: String = "",
    // 昵称
    val nickname: String = "",
    // 头像
    val avatar: String = "",
    // 个人简介
    val profile: String = "",
    // 标签名字列表
    @SerializedName("expertTags")
    val expertTags: List<String> = listOf(),

    //---------------数字列表字段---------------


    // 总盈利
    val totalBonus: Int = 0,

    // 总中奖
    val totalAward: Int = 0,

    // 总获奖
    val totalAward2: Int = 0,

    // 最后一份方案
    @SerializedName("latestAwardDetail")
    val latestAwardDetail: LatestAwardDetail? = null,

    // 关注数量
    val follows: Int = 0,

    // 今日推荐方案数量
    val recommendQuantity: Int = 0,

    // 正在销售今日推荐方案数
    val recommendQuantityOnSale: Int = 0,

    // 中奖次数
    val carryCount: Int = 0,

    /**
     * 是否被选中
     */
    var isFocus: Boolean = false,

    // 榜单里插入的 banner 行的广告图
    var bannerImages: List<HomeImagesBean>? = null,

) : BaseMultiItemEntity(itemEntityType) {
    /**
     * Declares CloneNotSupportedException for Java callers and returns the parent's clone result
     * unchanged, typed as Any, so callers must cast it.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
