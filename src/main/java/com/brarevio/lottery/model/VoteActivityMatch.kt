/*
 * Holds one match record with team names, scores, kick-off time and logos.
 */
package com.brarevio.lottery.model

data class VoteActivityMatch(
val fjMatchId: Int,
val home: String,
val away: String,
val homeScore: Int,
val awayScore: Int,
val matchTime: String,
val homeLogo: String,
val awayLogo: String
)
