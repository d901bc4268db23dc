/*
 * Defines six integer tab constants, 0 to 5, and an IntDef annotation that lets lint limit
 * annotated Int values to them; SOURCE retention keeps the annotation out of compiled classes.
 */
package com.pririrex.daren.page.main

import androidx.annotation.IntDef

/**
 * main 模块的主体tab type枚举定义
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    MainTabType.TAB_HOME,
    MainTabType.TAB_EXPERT,
    MainTabType.TAB_AWARD,
    MainTabType.TAB_TREND,
    MainTabType.TAB_MATCH,
    MainTabType.TAB_MINE
)
annotation class MainTabType {
    companion object {
        /**首页*/
        const val TAB_HOME = 0

        /**专家推荐*/
        const val TAB_EXPERT = 1

        /**战绩*/
        const val TAB_AWARD = 2

        /**走势*/
        const val TAB_TREND = 3

        /**赛事*/
        const val TAB_MATCH = 4

        /**我的*/
        const val TAB_MINE = 5
    }
}
