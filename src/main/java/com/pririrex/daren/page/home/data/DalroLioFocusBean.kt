package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * An expert the user follows; targetId is the expert's user id.
 */
@Keep
data class DalroLioFocusBean(
    val targetId: String = "",
)
