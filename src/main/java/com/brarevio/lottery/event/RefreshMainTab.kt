package com.brarevio.lottery.event

//胜负彩页选了期次：按 issue 重新加载该页
class RefreshMainTab(val issue: String?)
