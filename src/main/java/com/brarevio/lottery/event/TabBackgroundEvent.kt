package com.brarevio.lottery.event

//大厅顶部背景需要更换
class TabBackgroundEvent
