package com.brarevio.lottery.event

//大厅浮动广告需按登录状态重选
class MainHallAdvertEvent
