package com.brarevio.lottery.event

//用户已同意隐私政策（PrivacyActivity 发出，LotteryManApplication 收到后完成友盟初始化）
class PrivacyEvent
