/*
 * Holds a single integer remain count.
 */
package com.brarevio.lottery.model

data class RegistrationActivityModel(
    val remain: Int
)
