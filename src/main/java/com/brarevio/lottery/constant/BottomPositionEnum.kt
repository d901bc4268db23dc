/*
 * Seven constants; ordinal() follows declared order, HALL 0 to USER_CENTER 6.
 */
package com.brarevio.lottery.constant

//旧版首页底部 tab
enum class BottomPositionEnum {
    HALL, EXPERT, LOTTERY, MOVEMENTS, MATCH, WORLD_CUP, USER_CENTER
}
