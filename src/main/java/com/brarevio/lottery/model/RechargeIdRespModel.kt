package com.brarevio.lottery.model

/**
 * Answer of the outside-recharge id request; nothing reads a field of it yet.
 */
class RechargeIdRespModel
