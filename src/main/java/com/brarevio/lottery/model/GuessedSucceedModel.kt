/*
 * Holds the round id, canSwell flag, rewardMaxSwell limit, gift coupon list and VoteActivityMatch.
 */
package com.brarevio.lottery.model

data class GuessedSucceedModel(
    val canSwell: Boolean,
    val roundId: Int,
    val rewardMaxSwell: Int,
    val gift: List<VoteActivityCooupaon>,
    val match: VoteActivityMatch
) {
}
