/*
 * Holds a round id, a canSwell flag and a list of GuessedExpandModel gift entries.
 */
package com.brarevio.lottery.model

data class GuessedExpandActivityModel(
    val roundId: Int,
    val canSwell: Boolean,
    val giftList: List<GuessedExpandModel>
) {
}
