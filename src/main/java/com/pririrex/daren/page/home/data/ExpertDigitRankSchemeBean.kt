/*
 * Pairs a digit ranking list with a star list from one response, and either list may be null.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

@Keep
data class ExpertDigitRankSchemeBean(
    val rankList: List<ExpertDigitRankBean>?,
    val starList: List<DalroLioFocusBean>?,
) : IData {

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
