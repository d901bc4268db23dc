/*
 * Carries a single Price value stored as a Double.
 */
package com.brarevio.lottery.model

data class NYuanGiftActivityModel(
    val Price: Double
)
