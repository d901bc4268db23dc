package com.brarevio.lottery.model

/**
 * islastVoteFaild has no default, so there is no no-arg constructor. Gson then skips these
 * defaults and missing fields become null or zero.
 */
data class GuessActivityModel(
        val islastVoteFaild: Boolean,
        val away: String = "",//客队简称
        val homeScore: Int = 0,//主队分数
        val awayLogo: String = "",//客队logo
        val awayScore: Int = 0,//客队分数
        val stopTime: String = "",//赛前最后竞猜时间
        val fjMatchId: Int = 0,//赛事ID
        val matchTime: String = "",//比赛时间
        val homeLogo: String = "",//主队logo
        val text: String = "",//活动说明
        val roundId: Int = 0,//第几轮
        val home: String = "",//主队简称
        val round: String = ""//第几轮
)
