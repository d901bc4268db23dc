package com.brarevio.lottery.event

//用户头像已更新，用户中心重新拉取资料
class HeaderIconUpdatedEvent
