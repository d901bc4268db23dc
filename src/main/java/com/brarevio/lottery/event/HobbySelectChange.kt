package com.brarevio.lottery.event

//用户在选择爱好页改了偏好，大厅按新偏好选中竞技彩或数字彩
class HobbySelectChange
