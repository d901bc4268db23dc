/*
 * Builds the address of each H5 page on the web root and hands it, with a title, to WebPageRouter.
 * Every method but subscribeExpert calls WebPageRouter.open with false as the last argument. Most
 * paths are added to webHost(), which is read again at each call. Portal pages go through
 * portalHost() plus a "#/" route, and payModelUrl is fixed once. openMatchDetail is the one method
 * that checks its input before it opens a page.
 */
package app.navigation;

import android.text.TextUtils;
import android.widget.Toast;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.pririrex.daren.ProjectApplication;

import router.WebPageRouter;

public class PageRouter {

    /**
     * The H5 site's root: the server root of the one base-URL setting
     * ({@link ApiAddressHelper#SERVERHOST}), read at each call; {@link #payModelUrl} takes it
     * once, when this class loads.
     */
    public static String webHost() {
        return ApiAddressHelper.getHostRoot();
    }

    /**
     * The publishing portal (a single-page site whose routes follow "#/"), under the same root.
     */
    private static String portalHost() {
        return webHost() + "portal/";
    }

    /**
     * Computed once, when the class loads, from the root in effect at that moment. Unlike the
     * methods that call webHost() at each use, it keeps that root even if the base URL changes
     * later.
     */
    public static String payModelUrl = webHost() + "app/pay_model";

    /**
     * 打开提款页
     */
    public static void openWithdraw() {
        WebPageRouter.open(webHost() + "user/draw", "提款", false);
    }

    public static void openLuckyPickPage() {
        WebPageRouter.open(webHost() + "lucky/fc_ssq", "幸运选号页", false);
    }

    /**
     * type becomes the last path segment unchanged, so "fc_ssq" yields the same page as
     * openLuckyPickPage.
     */
    public static void openLuckyPage(String type) {
        WebPageRouter.open(webHost() + "lucky/" + type, "幸运选号页", false);
    }

    public static void openBoughtPlans() {
        WebPageRouter.open(webHost() + "user/buyed?from=/user", "已购方案页", false);
    }

    public static void openBoughtModels() {
        WebPageRouter.open(webHost() + "ai", "已购模型页", false);
    }

    public static void openBoughtCoupons() {
        WebPageRouter.open(webHost() + "user/coupon?from=/user", "已购券包页", false);
    }

    public static void openAiModel() {
        WebPageRouter.open(webHost() + "ai", "AI模型页", false);
    }

    public static void openPeriodPackage() {
        WebPageRouter.open(webHost() + "discount_package/number/user", "包期套餐页", false);
    }

    /**
     * The id is appended as the last segment of discount_package/number/, the slot that
     * openPeriodPackage fills with "user".
     */
    public static void openPeriodPackageById(String id) {
        WebPageRouter.open(webHost() + "discount_package/number/" + id, "包期套餐页", false);
    }

    /**
     * Builds the same URL form as openPeriodPackageById, with number as the last segment.
     */
    public static void openPeriodPackageByNumber(String number) {
        WebPageRouter.open(webHost() + "discount_package/number/" + number, "包期套餐页", false);
    }

    public static void openSuperCouponPage() {
        WebPageRouter.open(webHost() + "shop", "超值券包页", false);
    }

    public static void openEditIntroduction() {
        WebPageRouter.open(webHost() + "user/introduction", "修改简介", false);
    }

    public static void openEditNickname() {
        WebPageRouter.open(webHost() + "user/nickname", "修改昵称", false);
    }

    public static void openCouponPage() {
        WebPageRouter.open(webHost() + "user/coupon", "优惠券页", false);
    }

    /**
     * expertId and then expertName are inserted, as given, as two path segments.
     */
    public static void openExpertDetail(String expertId, String expertName) {
        WebPageRouter.open(webHost() + "expert/detail/" + expertId + "/" + expertName, "专家详情页", false);
    }

    public static void openFollowPage() {
        WebPageRouter.open(webHost() + "user/stars", "关注页", false);
    }

    public static void openHelpCenter() {
        WebPageRouter.open(webHost() + "user/help", "帮助中心", false);
    }

    public static void openEditIdCard() {
        WebPageRouter.open(webHost() + "user/card", "修改身份证号码", false);
    }

    /**
     * oldMatchId must be decimal integer text: an empty value or one that parses to 0 shows a
     * toast and opens nothing, and text Integer.parseInt cannot read throws NumberFormatException.
     */
    public static void openMatchDetail(String gameTag, int liveStatus, String matchId, String oldMatchId, String dataPlatformMatchId) {
        if (TextUtils.isEmpty(oldMatchId)) {
            Toast.makeText(ProjectApplication.getAppContent(), "比赛数据正在获取中~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Integer.parseInt(oldMatchId) == 0) {
            Toast.makeText(ProjectApplication.getAppContent(), "比赛数据正在获取中~", Toast.LENGTH_SHORT).show();
            return;
        }
        // liveStatus 1 picks "lives", and 0 or any negative value picks "forecast". An empty
        // matchId is sent as "0", and the other values go in raw. For example, liveStatus 2,
        // matchId "" and gameTag "g" give
        // match/detail/lives?matchId=0&gameTag=g&dataPlatformMatchId=…&oldMatchId=….
        WebPageRouter.open(webHost() + "match/detail/" + (liveStatus > 0 ? "lives" : "forecast") +
                "?matchId=" + (TextUtils.isEmpty(matchId) ? "0" : matchId) +
                "&gameTag=" + gameTag +
                "&dataPlatformMatchId=" + dataPlatformMatchId +
                "&oldMatchId=" + oldMatchId, "比赛详情页", false);
    }

    public static void openIncome() {
        WebPageRouter.open(portalHost() + "#/mine/income  ", "我的收益", false);
    }

    public static void openRelease() {
        WebPageRouter.open(portalHost() + "#/mine/release ", "我的发布", false);
    }

    public static void openPrivacyPolicy() {
        WebPageRouter.open(webHost() + "article/812051745889852677.html", "隐私政策", false);
    }

    /**
     * The only route through openWithData: it opens the fixed payModelUrl, carries artExpertId as
     * data and passes true where the others pass false.
     */
    public static void subscribeExpert(String artExpertId) {//订阅专家
        WebPageRouter.openWithData(payModelUrl, "订阅专家", artExpertId, true);
    }

    public static void openPublishAnalysis() {//发布解读
        WebPageRouter.open(portalHost() + "#/sporttrey/football", "发布解读", false);
    }

    public static void openEditBankCard() {
        WebPageRouter.open(webHost() + "user/band-bank-card", "修改银行卡号码", false);
    }

    public static void openRechargeDetail() {
        WebPageRouter.open(webHost() + "user/fund", "充值明细", false);
    }

    public static void openRechargeAgreement() {
        WebPageRouter.open(webHost() + "article/812052347550178565.html", "充值服务协议", false);
    }

    public static void openPlanDetail(String planId) {
        WebPageRouter.open(webHost() + "detail/" + planId, "方案详情页", false);
    }

    public static void openServiceAgreement() {
        WebPageRouter.open(webHost() + "article/812051913867533637.html", "服务协议", false);
    }

    /**
     * url is opened exactly as given, with no root prepended.
     */
    public static void openTestH5(String url) {
        WebPageRouter.open(url, "测试h5", false);
    }

    /**
     * token is appended as the final path segment of activity/gift/.
     */
    public static void openNewUserActivity(String token) {
        WebPageRouter.open(webHost() + "activity/gift/" + token, "新人活动", false);
    }


    public static void openPeriodPackageMine() {
        WebPageRouter.open(webHost() + "discount_package/number/user", "我的包期页", false);
    }
}
