package router

import app.navigation.PageRouter

/**
 * Opens the H5 pages reached from lists and the mine page (records, service menu, tools, header
 * buttons). The pages themselves are built by [PageRouter]; each entry says which one it opens.
 */
object MineActionRouter {

    /**
     * The H5 site's start page (the root of the base-URL setting, see [PageRouter.webHost]). The
     * Application loads it into a WebView at launch so the web pages opened later come up faster.
     */
    @JvmField
    var preloadUrl: String = PageRouter.webHost()

    /**
     * Opens the detail page of a recommendation (scheme) tapped in a list.
     */
    @JvmStatic
    fun trackRecommend(recommendId: String) {
        PageRouter.openPlanDetail(recommendId)
    }

    /** 已购方案 */
    @JvmStatic
    fun openRecommendRecord() = PageRouter.openBoughtPlans()

    /** 已购模型 */
    @JvmStatic
    fun openAiRecord() = PageRouter.openBoughtModels()

    /** 我的包期 */
    @JvmStatic
    fun openPackageRecord() = PageRouter.openPeriodPackageMine()

    /** 已购券包 */
    @JvmStatic
    fun openCouponRecord() = PageRouter.openBoughtCoupons()

    /** 包期套餐 */
    @JvmStatic
    fun openPackageCenter() = PageRouter.openPeriodPackage()

    /** AI模型 */
    @JvmStatic
    fun openAiDetail() = PageRouter.openAiModel()

    /** 超值券包 */
    @JvmStatic
    fun openWalletRecharge() = PageRouter.openSuperCouponPage()

    /** 幸运选号 */
    @JvmStatic
    fun openConsumeRecord() = PageRouter.openLuckyPickPage()

    /** 帮助中心 */
    @JvmStatic
    fun openHelpCenter() = PageRouter.openHelpCenter()

    /** 实名认证: the ID card page, asked for before publishing. */
    @JvmStatic
    fun openRealNameAuth() = PageRouter.openEditIdCard()

    /** 发布解读 */
    @JvmStatic
    fun openPublishAuth() = PageRouter.openPublishAnalysis()

    /** 提现 */
    @JvmStatic
    fun openWithdraw() = PageRouter.openWithdraw()

    /** 关注 */
    @JvmStatic
    fun openFollow() = PageRouter.openFollowPage()

    /** 我的钱包: the account's money records. */
    @JvmStatic
    fun openWallet() = PageRouter.openRechargeDetail()

    /** 优惠券 */
    @JvmStatic
    fun openCoupon() = PageRouter.openCouponPage()
}
