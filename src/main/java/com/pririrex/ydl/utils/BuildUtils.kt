package com.pririrex.ydl.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import com.brarevio.lottery.uitl.Common

/**
 * 安装包信息：渠道、子渠道和客户端类型，随接口请求头和 H5 的 JS 接口上报。
 *
 * The channel and sub-channel are the manifest meta-data UMENG_CHANNEL and SUB_CHANNEL (the same
 * channel key the older screens read); a build without them reports "".
 */
fun getChannelID(): String = Common.getChannelID(Utils.getApp())

fun getSubChannelID(): String = metaData("SUB_CHANNEL")

/** 客户端类型 */
fun getClient(): String = "android"

private fun metaData(key: String): String {
    val app = Utils.getApp()
    return try {
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
