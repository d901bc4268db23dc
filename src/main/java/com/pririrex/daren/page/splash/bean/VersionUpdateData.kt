/*
 * Carries the version check response, mapped from JSON by Gson through the SerializedName keys. It
 * answers whether an update is offered (updateWay 1 or 2) or forced (2 only); null or 0 means
 * neither.
 */
package com.pririrex.daren.page.splash.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pririrex.ydl.entities.IData

/**@param version  版本号
 * @param remark 更新内容
 * @param downloadUrl 下载地址
 * @param updateWay 更新方式：0 不更新  1 非强制更新 2 强制更新
 * */
@Keep
data class VersionUpdateData(
    @SerializedName("version")
    val version: String,
    @SerializedName("versionUpdateCopy")
    val remark: String,
    @SerializedName("downloadLink")
    val downloadUrl: String,
    @SerializedName("updateWay")
    val updateWay: Int? = null,
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }

    fun isForcedUpgrade(): Boolean {
        return updateWay == 2
    }

    fun isGreaterCurrentVersion(): Boolean {
        // Compares the dot-stripped version number with 500, for example "5.0.1" becomes 501 and
        // returns true.
        return versionToNumber(version) > 500
    }

    fun isUpgradeApp(): Boolean {
        return updateWay == 1 || updateWay == 2
    }

    fun versionToNumber(version: String): Int {
        // Any non-numeric result, such as "1.0-beta", gives 0.
        return version.replace(".", "").toIntOrNull() ?: 0
    }
}
