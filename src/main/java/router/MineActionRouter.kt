package router

import app.navigation.PageRouter

/**
 * Opens the H5 pages reached from lists and the mine page. The pages themselves are built by
 * [PageRouter].
 */
object MineActionRouter {

    /**
     * The H5 site's start page. The Application loads it into a WebView at launch so the web
     * pages opened later come up faster.
     */
    @JvmField
    var preloadUrl: String = "https://web.site.example/"

    /**
     * Opens the detail page of a recommendation (scheme) tapped in a list.
     */
    @JvmStatic
    fun trackRecommend(recommendId: String) {
        PageRouter.openPlanDetail(recommendId)
    }
}
