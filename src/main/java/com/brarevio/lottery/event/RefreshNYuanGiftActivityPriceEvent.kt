package com.brarevio.lottery.event

//更新四元好礼的价格
class RefreshNYuanGiftActivityPriceEvent(
    val price: Double
)
