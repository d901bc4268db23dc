package com.brarevio.lottery.event

//首页数据需要重新加载（大厅切换、登录状态变化后发出）
class RefreshData
