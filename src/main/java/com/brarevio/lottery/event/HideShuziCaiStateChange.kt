package com.brarevio.lottery.event

//数字彩显示开关已变（读 LotteryManApplication.hideShuziCai）
class HideShuziCaiStateChange
