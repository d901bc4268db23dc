package com.brarevio.lottery.model

/**
 * Answer of "has the user recharged before"; nothing reads a field of it yet.
 */
class HasRechargeModel
