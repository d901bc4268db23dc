/*
 * Defines the user-center menu entries, each pairing a display title with its drawable ids.
 */
package com.brarevio.lottery.constant

import com.brarevio.lotteryman.R

/**
 * Every entry sets exactly one of resId (large icon) and smallResId (small icon) and leaves the
 * other as 0. A 0 marks the icon size that entry does not use.
 */
enum class UCOperateMenu(val title: String, val resId: Int, val smallResId: Int) {

    //start big icon
    PAID_RECOMMEND("已购方案", R.drawable.ic_ygfa, 0),
    PACKAGE_RECORD("包周包月", R.drawable.ic_ygtc, 0),
    SJQB("红单模型", R.drawable.ic_sjqb, 0),
    RMHD("热门活动", R.drawable.ic_rmhd, 0),
    WRITE_RECOMMEND("发布推荐", R.drawable.ic_fb, 0),
    MY_RECOMMEND("我的推荐", R.drawable.ic_wdtj, 0),
    WALFARE("福利中心", R.drawable.ic_fl, 0),
    JJR("经纪人", R.drawable.ic_jjr, 0),
    CUSTOMER_SERVICE("在线客服", R.drawable.ic_kf, 0),
    HELP_CENTER("帮助中心", R.drawable.ic_help, 0),

    //start small

    DISCOUNT_PACKAGE("包场套餐", 0, R.drawable.uc_customer_discount_package_small),
    MESSAGE_CENTER("消息中心", 0, R.drawable.uc_message_center_small),

    //start big bottom

    WITHDRAWAL("申请提款", R.drawable.uc_withdrawal_big, 0)

}
