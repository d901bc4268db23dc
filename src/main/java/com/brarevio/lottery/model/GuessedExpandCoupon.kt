/*
 * Describes a coupon by a Double discount plus an integer count and type.
 */
package com.brarevio.lottery.model

data class GuessedExpandCoupon(
    val discount: Double,
    val count: Int,
    val type: Int
) {
}
