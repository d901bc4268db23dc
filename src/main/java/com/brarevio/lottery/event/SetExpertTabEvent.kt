package com.brarevio.lottery.event

//切到底部专家 tab
class SetExpertTabEvent
