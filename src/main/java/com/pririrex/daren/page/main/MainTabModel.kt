/*
 * Holds one tab's selected (srcMask) and unselected (srcNormal) icon resources, title string and
 * tab type.
 */
package com.pririrex.daren.page.main

import androidx.annotation.StringRes

data class MainTabModel(
    val srcMask: Int,
    val srcNormal: Int,
    @StringRes val tabName: Int,
    @MainTabType val tabType: Int
)
