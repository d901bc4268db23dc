package com.pririrex.daren.bus;

/**
 * Kinds of event carried on the bus; reordering constants changes their ordinal() values, so
 * append new ones.
 */
public enum EventType {
    UPDATE_USER_INFO,
    UPDATE_EXPERT_ONSALE_INFO,
    //更新赛事列表字段
    UPDATE_MATCH_LIST_INFO,
    //最新赛事列表字段
    UPDATE_MATCH_LIST_INFO_NEW,
    UPDATE_DIGIT_TAB_FRAGMENT,
    CHANGE_MAIN_BOTTOM_TAB,
    CHANGE_MATCH_TOP_TAB,
    H5_COUPON_TO_HOME_TAB,
    CHANGE_HOME_TOP_TAB,
    //h5点击切换到主bottom tab 标签
    H5_CHANGE_MAIN_BOTTOM_TAB,
    CLOSE_INFO_SETTING_ACTIVITY,
    //充值购买成功后，更新跟单页面
    UPDATE_PAGE_AFTER_RECHART,
    H5_RELOAD_URL,
    //放弃登录
    LOGIN_CANCELLED,
    //首页列表滚动状态变化（数据：是否可以显示悬浮窗）
    HOME_LIST_SCROLL_STATE_CHANGED,
    //切换首页数字彩快乐8子玩法（数据：玩法 paramEn）
    UPDATE_HOME_DIGIT_KL8_SUB_TAB,
    //更新首页数字彩玩法 tab
    UPDATE_HOME_DIGIT_TABS,
    //赛事日期选中（数据：Object[]{页面位置 Integer, 日期分组 id Long}）
    UPDATE_MATCH_DATE_SELECTED,

}
