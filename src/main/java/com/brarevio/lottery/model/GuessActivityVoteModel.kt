/*
 * Wraps a GuessActivityModel payload together with an integer code and a message string.
 */
package com.brarevio.lottery.model

data class GuessActivityVoteModel(
    val code: Int,
    val data: GuessActivityModel,
    val message: String
) {
}
