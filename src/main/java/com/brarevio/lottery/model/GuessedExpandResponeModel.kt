/*
 * Carries RoundId, CanSwell and VoteActivityId, which defaults to 1 when the constructor omits it.
 */
package com.brarevio.lottery.model

data class GuessedExpandResponeModel(
    val RoundId: Int,
    val CanSwell: Boolean,
    val VoteActivityId: Int = 1

) {
}
