package com.brarevio.lottery.event

//用户中心的新粉丝、新打赏提示
class UserNewMessage(val haveNewFan: Boolean, val haveNewReward: Boolean)
