package com.brarevio.lottery.event

//列表滚动状态（isScroll 为 true 表示正在滚动），大厅的悬浮广告据此半隐藏或复位
class EasyRecyclerViewScrollEvent(val isScroll: Boolean)
