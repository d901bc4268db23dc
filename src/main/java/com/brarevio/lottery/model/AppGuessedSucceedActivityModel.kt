/*
 * Reply pairing the win flag with guessing result details.
 */
package com.brarevio.lottery.model

data class AppGuessedSucceedActivityModel(
        val success: Boolean,//判断用户是否中奖
        val data: GuessedSucceedActivityModel
)
