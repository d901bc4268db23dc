package com.brarevio.lottery.event

//大厅切换了竞技彩/数字彩（checkedId 为 rb_left 或 rb_right），MainActivity 据此换底部 tab
class MainHallTabChangeEvent(val checkedId: Int)
