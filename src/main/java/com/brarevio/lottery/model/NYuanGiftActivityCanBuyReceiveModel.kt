/*
 * Pairs a Boolean result and an error string with an NYuanGiftActivityModel payload.
 */
package com.brarevio.lottery.model

data class NYuanGiftActivityCanBuyReceiveModel(
    val result: Boolean,
    val error: String,
    val data: NYuanGiftActivityModel
)
