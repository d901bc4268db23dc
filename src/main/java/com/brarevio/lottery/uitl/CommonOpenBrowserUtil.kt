package com.brarevio.lottery.uitl

import android.content.Context
import android.content.Intent
import com.brarevio.lotteryman.BrowserActivity
import com.brarevio.lotteryman.EditArticleActivity

/**
 * Opens the app's web pages in the in-app browser ([BrowserActivity], extra "url"). Every page
 * lies on the server root of `ApiAddressHelper.SERVERHOST` under `m/` and gets the common
 * parameters of [Common.urlAddCommonParameter].
 *
 * Kotlin, so that it can name [BrowserActivity] while that Java file is not in the javac build yet.
 */
object CommonOpenBrowserUtil {

    private fun page(path: String): String = Common.urlAddCommonParameter(ApiAddressHelper.getHostRoot() + "m/" + path)

    /** Opens [url] as it is. */
    @JvmStatic
    fun openActivity(context: Context?, url: String?) {
        if (context == null) return
        Common.toActivity(context, Intent(context, BrowserActivity::class.java).putExtra("url", url))
    }

    /** 隐私政策 */
    @JvmStatic
    fun toPrivacy(context: Context?) = openActivity(context, page("privacy.html"))

    /** 发布推荐: the native editor for a new post. */
    @JvmStatic
    fun toWriteRecommend(context: Context?) = Common.toActivity(context, EditArticleActivity::class.java, null)

    /** 竞猜活动 */
    @JvmStatic
    fun toJoinGuessActivity(context: Context?) = openActivity(context, page("guess.html"))

    /** 竞猜活动奖励券的使用 */
    @JvmStatic
    fun toUseGuessActivityCoupon(context: Context?) = openActivity(context, page("guess_coupon.html"))

    /** 数字彩工具 */
    @JvmStatic
    fun toDigitTool(context: Context?) = openActivity(context, page("digit_tool.html"))

    /** 福利中心 */
    @JvmStatic
    fun toWelfareCenter(context: Context?) = openActivity(context, page("welfare.html"))

    /** 新用户注册活动 */
    @JvmStatic
    fun toNewRegisterActivity(context: Context?) = openActivity(context, page("new_register.html"))

    /** 新用户充值活动 */
    @JvmStatic
    fun toNewRechargeActivity(context: Context?) = openActivity(context, page("new_recharge.html"))

    /** 胜负彩历史开奖 */
    @JvmStatic
    fun toSprottery14gameHisInfo(context: Context?) = openActivity(context, page("sfc_history.html"))

    /** 数字彩预测 of [gameCode] */
    @JvmStatic
    fun toNumberForecast(context: Context?, gameCode: String?) =
        openActivity(context, page("forecast.html?gameCode=" + (gameCode ?: "")))

    /** 包场套餐 of expert [memberid] in [gameCode] */
    @JvmStatic
    fun toDiscountPackage(context: Context?, gameCode: String?, memberid: String?) =
        openActivity(context, page("discount_package.html?gameCode=" + (gameCode ?: "") + "&memberid=" + (memberid ?: "")))

    /** 包场套餐列表 of [gameCode] */
    @JvmStatic
    fun toDiscountPackageList(context: Context?, gameCode: String?) =
        openActivity(context, page("discount_package_list.html?gameCode=" + (gameCode ?: "")))
}
