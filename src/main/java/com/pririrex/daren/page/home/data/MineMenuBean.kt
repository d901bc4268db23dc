package com.pririrex.daren.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData

/**
 * One entry of the mine page's record and service grids: its label (also what tells the entries
 * apart on a tap) and its picture.
 */
@Keep
data class MineMenuBean(
    val title: String?,
    val img: Int?
) : IData
