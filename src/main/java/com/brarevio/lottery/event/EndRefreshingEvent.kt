package com.brarevio.lottery.event

//下拉刷新结束
class EndRefreshingEvent
