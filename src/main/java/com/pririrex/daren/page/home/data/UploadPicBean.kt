package com.pririrex.daren.page.home.data

import androidx.annotation.Keep

/**
 * Where an uploaded chat picture is served: its URL is `host + "/" + path`.
 */
@Keep
data class UploadPicBean(
    val host: String = "",
    val path: String = "",
)
