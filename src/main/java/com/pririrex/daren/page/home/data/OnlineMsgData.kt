/*
 * Message result holding a total count, zero by default, and a nullable item list.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData

@Keep
data class OnlineMsgData(
    val queryTotalCount: Int = 0,
    val items : List<OnlineMsgItemsBean>? = null
) : IData
