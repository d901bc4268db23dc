package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.daren.entities.BaseMultiItemEntity

import kotlin.jvm.JvmOverloads

@Keep
data class HomeDigitChildHotSchemeBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    var isUnfold: Boolean = false,
    @d4.c_2("userId") val userId: String = "",
    @d4.c_2("nickname") val nickname: String = "",
    @d4.c_2("avatar") val avatar: String = "",
    @d4.c_2("gameName") val gameName: String = "",
    @d4.c_2("issue") val issue: String = "",
    @d4.c_2("finishTime") val finishTime: String = "",
    @d4.c_2("price") val price: Int = 0,
    @d4.c_2("originalPrice") val originalPrice: Int = 0,
    @d4.c_2("totalBonus") val totalBonus: Long = 0,
    @d4.c_2("totalAward") val totalAward: Int = 0,
    @d4.c_2("latestAwardDetail") val latestAwardDetail: HomeDigitLatestIssueDetailBean? = null,
    @d4.c_2("latestIssueDetail") val latestIssueDetail: HomeDigitLatestIssueDetailBean? = null,
    @d4.c_2("recommendId") val recommendId: String = "",
    @d4.c_2("slogan") val slogan: String = "",
) : BaseMultiItemEntity(itemEntityType){

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
