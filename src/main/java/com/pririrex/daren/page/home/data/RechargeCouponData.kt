package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * A coupon the user may use on a recharge: [money] off a recharge of at least [minMoney].
 */
@Keep
data class RechargeCouponData(
    val id: String = "",
    val name: String = "",
    val money: Double = 0.0,
    val minMoney: Double = 0.0,
    val expireTime: String = "",
)
