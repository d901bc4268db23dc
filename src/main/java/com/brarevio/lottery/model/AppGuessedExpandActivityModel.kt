/*
 * Reply to joining the guessing activity expansion, with payload.
 */
package com.brarevio.lottery.model

data class AppGuessedExpandActivityModel(
        val success: Boolean,//判断是否参与活动成功
        val data: GuessedExpandActivityModel
)
