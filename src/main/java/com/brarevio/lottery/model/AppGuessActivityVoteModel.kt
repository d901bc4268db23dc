/*
 * Reply holding the guessing activity vote data and its flag.
 */
package com.brarevio.lottery.model

data class AppGuessActivityVoteModel(
        val success: Boolean,//判断是否获取到竞猜活动数据
        val data: GuessActivityVoteModel//竞猜活动信息
)
