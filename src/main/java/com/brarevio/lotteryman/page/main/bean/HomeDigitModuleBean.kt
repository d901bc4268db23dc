package com.brarevio.lotteryman.page.main.bean

import androidx.annotation.Keep

/**
 * A module of the digit home page and whether it is shown.
 */
@Keep
data class HomeDigitModuleBean(
    val code: String = "",
    val name: String = "",
    val isShow: Boolean = false,
)
