package com.brarevio.lottery.uitl;

import okhttp3.HttpUrl;

/**
 * Addresses of the app's server. <b>The one base-URL setting is {@link #SERVERHOST}</b>: every
 * request of the older generation is built from it at call time — the {@code HttpHelper}
 * addresses below, the Retrofit services of {@code NetworkService} (at {@link #getHostRoot()})
 * and the web pages that {@code CommonOpenBrowserUtil} opens.
 * <p>
 * Its start value is the system property {@value #BASE_URL_PROPERTY} (the server's root, e.g.
 * {@code http://127.0.0.1:8080/}) followed by {@code api/}; tests and the start may also assign
 * {@link #SERVERHOST} directly to point the app at a loopback stand-in server.
 */
public class ApiAddressHelper {
    /** System property holding the server root that {@link #SERVERHOST} starts from. */
    public static final String BASE_URL_PROPERTY = "lottery.baseUrl";
    /** System property that turns {@link #isDebugEnvironment()} on. */
    public static final String DEBUG_PROPERTY = "lottery.debug";

    /** Root of the API, ending in {@code api/}. */
    public static String SERVERHOST = System.getProperty(BASE_URL_PROPERTY, "https://www.lottery.example/") + "api/";
    /** Home page of the mobile site, the link the app shares. */
    public static String MURL_INDEX = getHostRoot() + "m/index.html";
    /** The app icon that goes with a shared link. */
    public static String MURL_APP_COIN = getHostRoot() + "m/img/app_icon.png";

    /**
     * Whether the app talks to the debug server; off unless the {@value #DEBUG_PROPERTY} system
     * property is "true", so tests keep their own {@link #SERVERHOST}.
     */
    public static boolean isDebugEnvironment() {
        return Boolean.getBoolean(DEBUG_PROPERTY);
    }

    /** The server root of {@link #SERVERHOST} (scheme, host and port, ending in '/'). */
    public static String getHostRoot() {
        return HttpUrl.get(SERVERHOST).resolve("/").toString();
    }

    /** Launch and hall adverts, posted with {@code ty}, {@code tid} and {@code position}. */
    public static String getactives() {
        return SERVERHOST + "getactives.action";
    }

    /** The bet-button switch (url, bet, isworldcup). */
    public static String BetButton() {
        return SERVERHOST + "BetButton.action";
    }

    /** The latest client version (answer without the envelope). */
    public static String version() {
        return SERVERHOST + "version.action";
    }

    /** The one-time activation ping; already carries a query, callers append {@code &md5=}. */
    public static String MatchForCPA() {
        return SERVERHOST + "MatchForCPA.action?ty=" + Common.getTyid();
    }

    /** The logged-in member's profile ({@code MemberInfo}). */
    public static String Member() {
        return SERVERHOST + "Member.action";
    }

    /** Login with {@code mobile} and {@code password}, used by {@code LoginActivity}. */
    public static String Login() {
        return SERVERHOST + "login.action";
    }

    /** The poster's rights per game (expert flags, prices) and identity check, for the post editor. */
    public static String masterInfo() {
        return SERVERHOST + "GetOrderRecommendMaster.action";
    }

    /** A post of the logged-in user, by {@code id}, to edit it. */
    public static String articleDetail() {
        return SERVERHOST + "GetOrderRecommendDetail.action";
    }

    /** What is on sale now for game {@code type}: the match schedule or the current issue. */
    public static String currentGame() {
        return SERVERHOST + "GetCurrentGame.action";
    }

    /** The Asian handicap and over/under odds of match {@code scheduleId}. */
    public static String matchOdds() {
        return SERVERHOST + "GetMatchOdds.action";
    }

    /** Publishes or saves a new post. */
    public static String addArticle() {
        return SERVERHOST + "AddOrderRecommend.action";
    }

    /** Publishes or saves an edited post ({@code id}). */
    public static String updateArticle() {
        return SERVERHOST + "UpdateOrderRecommend.action";
    }

    /** Uploads a post's picture (multipart, part "file"); answers its {@code url}. */
    public static String uploadPicture() {
        return SERVERHOST + "UploadPicture.action";
    }

    /** Follows ({@code type} 1) or unfollows (0) the expert {@code memberid}. */
    public static String followMaster() {
        return SERVERHOST + "FollowMaster.action";
    }

    /** Pages of the mobile site about paid posting, relative to the server root. */
    public static String upgradeInfoPage = "m/upgrade_info.html";
    public static String chargeHelpPage = "m/charge_help.html";
}
