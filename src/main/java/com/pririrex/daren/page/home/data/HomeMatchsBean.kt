package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

import com.brarevio.lotteryman.page.match.bean.SseMatchBean

/**
 * The matches shown beside the experts on the sport home page, in the match list's item type.
 */
@Keep
data class HomeMatchsBean(
    val items: List<SseMatchBean>? = listOf(),
)
