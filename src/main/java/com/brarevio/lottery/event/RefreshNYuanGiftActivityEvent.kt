package com.brarevio.lottery.event

//刷新四元好礼活动
class RefreshNYuanGiftActivityEvent
