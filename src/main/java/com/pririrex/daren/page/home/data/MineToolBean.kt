/*
 * Title and nullable image-id pair, kept from code shrinking, usable as IData.
 */
package com.pririrex.daren.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData

@Keep
data class MineToolBean(
    val title: String?,
    val img: Int?
): IData
