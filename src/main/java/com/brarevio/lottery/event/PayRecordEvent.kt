package com.brarevio.lottery.event

//支付记录有变
class PayRecordEvent
