/*
 * Wraps exactly one GuessedExpandCoupon, with no other fields.
 */
package com.brarevio.lottery.model

data class GuessedExpandModel(
    val coupon: GuessedExpandCoupon

)
