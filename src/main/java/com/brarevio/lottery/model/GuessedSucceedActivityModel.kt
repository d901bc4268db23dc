/*
 * Wraps a GuessedSucceedModel payload together with an integer code and a message string.
 */
package com.brarevio.lottery.model

data class GuessedSucceedActivityModel(
    val code: Int,
    val data: GuessedSucceedModel,
    val message: String
) {
}
