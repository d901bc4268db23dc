package com.brarevio.lotteryman.page.home.data

import androidx.annotation.Keep

/**
 * An activity the home page offers the user in a popup; [id] opens the activity's page.
 */
@Keep
data class HomeUserActivityPopupBean(
    val id: String = "",
    val title: String = "",
)
