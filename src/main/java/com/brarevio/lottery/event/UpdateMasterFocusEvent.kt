package com.brarevio.lottery.event

//关注的专家有变化（关注或取消关注后发出）
class UpdateMasterFocusEvent
