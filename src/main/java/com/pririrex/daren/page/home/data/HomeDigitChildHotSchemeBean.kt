/*
 * Gson-mapped holder for one hot-scheme entry, where each annotated JSON key fills its field,
 * absent keys keep the defaults, and itemEntityType is handed to BaseMultiItemEntity as the item
 * type.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.pririrex.daren.entities.BaseMultiItemEntity

import kotlin.jvm.JvmOverloads

@Keep
data class HomeDigitChildHotSchemeBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    var isUnfold: Boolean = false,
    @SerializedName("userId") val userId: String = "",
    @SerializedName("nickname") val nickname: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("gameName") val gameName: String = "",
    @SerializedName("issue") val issue: String = "",
    @SerializedName("finishTime") val finishTime: String = "",
    @SerializedName("price") val price: Int = 0,
    @SerializedName("originalPrice") val originalPrice: Int = 0,
    @SerializedName("totalBonus") val totalBonus: Long = 0,
    @SerializedName("totalAward") val totalAward: Int = 0,
    @SerializedName("latestAwardDetail") val latestAwardDetail: HomeDigitLatestIssueDetailBean? = null,
    @SerializedName("latestIssueDetail") val latestIssueDetail: HomeDigitLatestIssueDetailBean? = null,
    @SerializedName("recommendId") val recommendId: String = "",
    @SerializedName("slogan") val slogan: String = "",
) : BaseMultiItemEntity(itemEntityType){

    /**
     * Makes clone public and returns whatever the superclass clone yields; Java callers must
     * handle CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
