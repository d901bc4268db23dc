package com.brarevio.lottery.uitl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.GameModel
import com.brarevio.lottery.model.NewsBriefModel
import com.brarevio.lotteryman.BrowserActivity
import com.brarevio.lotteryman.LoginActivity
import com.brarevio.lotteryman.LotteryManApplication
import com.brarevio.lotteryman.R
import com.jakewharton.rxbinding2.view.RxView
import com.pririrex.ydl.utils.MMUtils
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The older generation's shared helpers: device facts, the login state kept in
 * [LotteryManApplication], navigation, the in-app broadcast and sharing.
 *
 * Kotlin, so that it can read the session fields of [LotteryManApplication] while that Java file
 * is not in the javac build yet; every member is static for the Java callers.
 */
object Common {
    private const val PREFS = "common"
    /** Set once the user has agreed to the privacy notice (by the privacy screen). */
    const val KEY_HAS_SHOW_PRIVACY = "has_show_privacy"
    private const val KEY_UPDATE_DAY = "update_dialog_day"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    //region 设备
    @JvmStatic
    fun GetW(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun GetH(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** 0 without a connection, 1 on Wi-Fi, 2 on any other network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun GetNetworkInfo(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_WIFI -> 1
            else -> 2
        }
    }

    /** The app's version name, "" when unknown. */
    @JvmStatic
    fun getVesionName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The distribution channel from the manifest meta-data UMENG_CHANNEL, "" without one. */
    @JvmStatic
    fun getChannelID(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The system WebView user agent, or the JVM's http.agent where there is no WebView. */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        return try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }
    }

    /** The client type sent as "ty": 2 is this Android app. */
    @JvmStatic
    fun getTyid(): Int = 2

    /** Id of the one notification channel the app posts to. */
    @JvmStatic
    fun getNotificationChannelId(): String = "lotteryman"

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun Log(msg: String?) {
        android.util.Log.d("Common", msg ?: "null")
    }
    //endregion

    //region 隐私与登录
    /** Whether the user has agreed to the privacy notice (see [KEY_HAS_SHOW_PRIVACY]). */
    @JvmStatic
    fun hasShowPrivacy(context: Context?): Boolean =
        context != null && prefs(context).getBoolean(KEY_HAS_SHOW_PRIVACY, false)

    /** Records that the user has agreed to the privacy notice. */
    @JvmStatic
    fun setHasShowPrivacy(context: Context) {
        prefs(context).edit().putBoolean(KEY_HAS_SHOW_PRIVACY, true).apply()
    }

    /** Logged in means the app holds a session token. */
    @JvmStatic
    fun isLogin(): Boolean = StrUtil.isNotBlank(LotteryManApplication.token)

    /**
     * Gate for screens that need a user: true when logged in; otherwise shows the login tip,
     * opens [LoginActivity] and returns false.
     */
    @JvmStatic
    fun checkLogin(): Boolean {
        if (isLogin()) return true
        val context = LotteryManApplication.context ?: return false
        ToastUtils.showLoginTip(context)
        toActivity(context, LoginActivity::class.java, null)
        return false
    }

    /** Stores the token the server renews in [BaseDataModel.Addition]; a blank one changes nothing. */
    @JvmStatic
    fun updateToken(addition: BaseDataModel.Addition?) {
        val token = addition?.token
        if (StrUtil.isNotBlank(token)) {
            LotteryManApplication.token = token
        }
    }

    /**
     * Ends the web side of the session: drops the login cookies the in-app browser was given and
     * the access token the newer screens send.
     */
    @JvmStatic
    fun Exit(activity: Activity?) {
        MMUtils.appUserInfo().remove("USER_ACCESS_TOKEN")
        try {
            CookieManager.getInstance().removeAllCookies(null)
        } catch (e: Exception) {
            Log("Exit e:$e")
        }
    }
    //endregion

    //region 跳转
    /** Starts [intent]; from a non-activity context it opens a new task. Null does nothing. */
    @JvmStatic
    fun toActivity(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun toActivity(context: Context?, cls: Class<*>, bundle: Bundle?) {
        if (context == null) return
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        toActivity(context, intent)
    }

    /**
     * Opens [view]'s clicks to [consumer], at most one a second, so a double tap does not open a
     * screen twice.
     */
    @JvmStatic
    fun setRxClicks(view: View, consumer: Consumer<Any>) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer)
    }

    /**
     * Opens an expert's record page for game [gameCode]; [extra] adds query parameters (快乐8's
     * sub-game under "kuaileba").
     */
    @JvmStatic
    @JvmOverloads
    fun startMasterRecord(context: Context?, memberId: String?, gameCode: String?, extra: HashMap<*, *>? = null) {
        val url = StringBuilder(ApiAddressHelper.getHostRoot()).append("m/master_record.html?memberid=")
            .append(Uri.encode(memberId ?: "")).append("&gamecode=").append(Uri.encode(gameCode ?: ""))
        extra?.forEach { (k, v) -> url.append('&').append(Uri.encode(k.toString())).append('=').append(Uri.encode(v.toString())) }
        CommonOpenBrowserUtil.openActivity(context, urlAddCommonParameter(url.toString()))
    }

    /** Opens the page of post [model]. */
    @JvmStatic
    fun intoArticleDetail(context: Context?, model: NewsBriefModel?) {
        if (model == null) return
        CommonOpenBrowserUtil.openActivity(context,
            urlAddCommonParameter(ApiAddressHelper.getHostRoot() + "m/article.html?id=" + Uri.encode(model.id ?: "")))
    }

    /**
     * The screen a page's "action001=" link asks for. The pages name no native screen the app
     * knows, so the link opens in the in-app browser.
     */
    @JvmStatic
    fun getIntentByUrl(context: Context?, url: String?): Intent? {
        if (context == null || url.isNullOrEmpty()) return null
        return Intent(context, BrowserActivity::class.java).putExtra("url", url)
    }
    //endregion

    //region 广播
    /** The action of the app's own broadcast; the event name goes in the "action" extra. */
    @JvmStatic
    fun getBroadcastName(): String = "com.brarevio.lotteryman.BROADCAST"

    /** Sends [action] (e.g. "logout", "update_userinfo") to the app's own receivers. */
    @JvmStatic
    fun sendBroadcast(context: Context?, action: String) {
        if (context == null) return
        val intent = Intent(getBroadcastName())
        intent.putExtra("action", action)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
    //endregion

    /** An optional update is offered at most once a day. */
    @JvmStatic
    fun needToShowUpdate(context: Context): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        if (today == prefs(context).getString(KEY_UPDATE_DAY, "")) return false
        prefs(context).edit().putString(KEY_UPDATE_DAY, today).apply()
        return true
    }

    //region 分享
    /**
     * Shares a link through the system share sheet: [title] as subject, [text] followed by [url]
     * when the text does not already hold it. [imageUrl] and [listener] belonged to the share SDK
     * the app used; the system sheet shows no preview image and reports no outcome.
     */
    @JvmStatic
    fun oneKeyShare(activity: Activity?, title: String?, text: String?, imageUrl: String?, url: String?, listener: Any?) {
        if (activity == null) return
        val body = if (url.isNullOrEmpty() || text?.contains(url) == true) text ?: "" else "${text ?: ""} $url".trim()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)))
    }

    /**
     * Shares a picture: a saved file at [imagePath] as an image, otherwise the picture's
     * [imageUrl] as a link.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun oneKeyShareImg(activity: Activity?, imageUrl: String?, imagePath: String?) {
        if (activity == null) return
        val intent = Intent(Intent.ACTION_SEND)
        if (!imagePath.isNullOrEmpty()) {
            val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, imagePath, null, null) ?: return
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        } else {
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, imageUrl)
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)))
    }
    //endregion

    //region 网页
    /** Adds the client type, channel and version that the web pages expect to [url]. */
    @JvmStatic
    fun urlAddCommonParameter(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val sep = if (url.contains("?")) "&" else "?"
        return url + sep + "ty=" + getTyid() + "&tid=" + (LotteryManApplication.channelId ?: "") +
                "&version=" + (LotteryManApplication.version ?: "")
    }

    /** The value of query parameter [key] in [url], "" when it is absent. */
    @JvmStatic
    fun GetUrlParam(url: String?, key: String): String {
        if (url.isNullOrEmpty()) return ""
        return try {
            Uri.parse(url).getQueryParameter(key) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** Image options with [resId] shown while loading, for an empty url and on failure. */
    @JvmStatic
    fun getDefaultImageOptions(resId: Int): DisplayImageOptions =
        DisplayImageOptions.Builder()
            .showImageOnLoading(resId)
            .showImageForEmptyUri(resId)
            .showImageOnFail(resId)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build()

    /** [page] of the site (relative to the server root) with the common parameters. */
    @JvmStatic
    fun buildUrl(page: String): String = urlAddCommonParameter(ApiAddressHelper.getHostRoot() + page)
    //endregion

    //region 发帖
    /**
     * The games a recommendation can be posted for, in the editor's order. 11选5 is a family with
     * no code of its own: a post names one of its plays.
     */
    @JvmStatic
    fun getGameList(): ArrayList<GameModel> = arrayListOf(
        GameModel("Sporttrey305", "竞彩足球"), GameModel("Sporttrey310", "竞彩篮球"),
        GameModel("ssq", "双色球"), GameModel("ChaoJiDaLeTou", "超级大乐透"),
        GameModel("3d", "福彩3D"), GameModel("PaiLieSan", "排列三"), GameModel("", "11选5")
    )

    /**
     * Whether a paid post of [gameName] must give the time its forecast is for: the 11选5 plays
     * are drawn all day, so only the time tells the draw.
     */
    @JvmStatic
    fun needsForecastTime(gameName: String?): Boolean = "11选5" == gameName
    //endregion
}
