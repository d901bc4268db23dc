/*
 * Tool entries pairing a display label with a nullable image id, exposed through one lazily built
 * companion array.
 */
package com.pririrex.daren.page.home.data

import com.brarevio.lotteryman.R

enum class MineToolType(val toolTypeString : String, val img : Int?){
    TYPE_FABUJIEDU("发布解读", R.mipmap.bg_zjrz),
    TYPE_ZAIXIANKEFU("在线客服", R.mipmap.bg_zxkf),
    TYPE_BANGZHUZHONGXIN("帮助中心", R.mipmap.bg_bzzx);

    companion object {
        /**
         * Same three constants and order as values(), built once.
         */
        @JvmStatic
        val toolArrays: Array<MineToolType> by lazy {
            arrayOf(
                TYPE_FABUJIEDU,
                TYPE_ZAIXIANKEFU,
                TYPE_BANGZHUZHONGXIN
            )
        }
    }
}
