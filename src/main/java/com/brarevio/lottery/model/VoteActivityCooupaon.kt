/*
 * Holds one coupon record: discount text, type and value codes, plus expansion details.
 */
package com.brarevio.lottery.model

data class VoteActivityCooupaon(
val couponDiscount: String,
val couponType: Int,
val couponValue: Int,
val type: Int,
val value: String,
val expand: VoteActivityExpand
)
