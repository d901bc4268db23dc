/*
 * Holds expansion details for a coupon: type, count and a fractional discount.
 */
package com.brarevio.lottery.model

data class VoteActivityExpand(
val type: Int,
val count: Int,
val discount: Double
)
