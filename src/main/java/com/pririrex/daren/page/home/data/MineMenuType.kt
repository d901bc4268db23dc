/*
 * Pairs each menu entry's display label with a nullable image resource id and splits the entries
 * into two lazily built groups.
 */
package com.pririrex.daren.page.home.data

import com.brarevio.lotteryman.R

enum class MineMenuType(val menuTypeString : String, val img : Int?){
    TYPE_YGFA("已购方案", R.mipmap.bg_ygfa),
    TYPE_YGMX("已购模型", R.mipmap.bg_ygmx),
    TYPE_WDBQ("我的包期", R.mipmap.bg_wdbq),
    TYPE_YGQB("已购券包", R.mipmap.bg_ygqb),
    TYPE_BQTC("包期套餐", R.mipmap.bg_bqtc),
    TYPE_AIMX("AI模型", R.mipmap.bg_aimx),
    TYPE_CZQB("超值券包", R.mipmap.bg_czqb),
    TYPE_XYXH("幸运选号", R.mipmap.bg_xyxh);


    companion object {

        /**
         * Created once on first read; lists the first four constants in declaration order.
         */
        @JvmStatic
        val recordArrays: Array<MineMenuType> by lazy {
            arrayOf(
                TYPE_YGFA,
                TYPE_YGMX,
                TYPE_WDBQ,
                TYPE_YGQB
            )
        }
        /**
         * The other four constants, so the two arrays cover every entry exactly once.
         */
        @JvmStatic
        val serviceArrays : Array<MineMenuType> by lazy {
            arrayOf(
                TYPE_BQTC,
                TYPE_AIMX,
                TYPE_CZQB,
                TYPE_XYXH
            )
        }
    }
}
