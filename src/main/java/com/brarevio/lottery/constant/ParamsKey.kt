/*
 * Collects the string keys used to put and read extras when moving between Activities and
 * Fragments, so the sender and the receiver agree on one name per value. The strings must stay
 * distinct, since two keys with the same text would overwrite each other in one Bundle.
 */
package com.brarevio.lottery.constant

/**
 * Activity、Fragent【往来跳转】参数 key 收集
 */
object ParamsKey {

    /**
     * Generic keys for passing a single int or boolean. BOOLEAN_2 lets a second flag travel in the
     * same Bundle.
     */
    const val INTEGER = "integer"
    const val BOOLEAN = "boolean"
    const val BOOLEAN_2 = "boolean2"
    const val LATEST_VERSION = "latest_version"

    const val IS_SSQ_DLT = "is_ssq_dlt"


    //是主还是副
    const val IS_DIGIT = "is_digit"

    //是精彩还是稳健
    const val IS_SPECIAL = "is_special"

    //球的model
    const val BALL_MODEL = "ball_model"

    //ball_type
    const val BALL_TYPE = "ball_type"

    //游戏model
    const val GAME_MODEL = "game_model"

    //用于方案发布传递游戏Model
    const val RELEASE_PLAN_GAME_MODEL = "release_plan_game_model"

    //通用游戏名
    const val GAME_NAME = "game_name"
    const val TITLE = "title"


    //activity列表
    const val DATA_MODEL = "data_model"


    const val GAME_CODE = "game_code"

    //是否弹出新人充值活动
    const val IS_POPUP_NEW_RECHARGE_ACTIVITY = "is_popup_new_recharge_activity"

    //赛事id
    const val ID = "id"

    //包周、包月套餐编号
    const val PACKAGE_ID = "package_id"

    //发帖id，用于跳转
    const val POST_ID = "post_id"

    //用于跳转传递用户id
    const val MEMBER_ID = "member_id"

    const val SP_HOME_OPEN_REGISTRATION_ACTIVITY =
        "sp_home_open_registration_activity" /*首页打开注册弹窗 sp key*/

}
