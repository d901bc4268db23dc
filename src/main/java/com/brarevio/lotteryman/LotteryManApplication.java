/*
 * Sets up process-wide state when the app starts and exposes it through public static fields that
 * other code reads and writes. onCreate fills in device and build details and registers with
 * EventBus. It then prepares the notification channel, image loading, the game lookup table, crash
 * reporting, logging and the shared HTTP client, and finally starts analytics according to whether
 * the privacy notice has been shown. attachBaseContext runs before onCreate and installs multidex
 * and the Tinker hook. A PrivacyEvent posted on EventBus reruns the analytics setup, which takes
 * the full-init branch once Common.hasShowPrivacy reports true.
 */
package com.brarevio.lotteryman;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import android.util.Log;
import android.webkit.WebView;

import com.brarevio.lottery.event.PrivacyEvent;
import com.brarevio.lottery.model.BetButtonModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.rx.UserAgentInterceptor;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryManApplication extends Application {
    private static final String TAG = "LotteryManApplication";
    public static String userAgent;
    public static String imei;
    public static String channelId;
    public static String version;
    /**
     * Set in the constructor, so it already holds the Application instance before
     * attachBaseContext or onCreate run; static helpers such as getOkHttpBuilder read it.
     */
    public static Context context;
    public static int NetworkMode;
    public static Gson gson;
    public static int screenWidth;
    public static int screenHeight;
    public static float money;
    public static String vid = "";
    public static UserModel userModel;
    public static VipcLoginUserModel vipcLoginUserModel = new VipcLoginUserModel();
    public static BetButtonModel betButtonModel = null;
    /**
     * Keyed by game code and filled by initGameMap during onCreate, so it is null until then.
     */
    public static HashMap<String, GameModel> gameMap;
    public static String token = "";
    public static Map shieldWordMap;
    public static MainActivity mainContext;
    public static boolean ismission = false;
    public static boolean hideShuziCai = false;
    public static boolean hideJingJiCai = false;
    public static boolean kl8IsShow = true;
    public static boolean zuCai14IsShow = true;
    public static boolean stopService = false;
    public static Context startActivity = null;
    /**
     * 描述：是否为debug模式
     */
    public static boolean isDebug = false;
    /**
     * 描述：是否在onpause状态中
     */
    public static boolean isOnPause = false;
    /**
     * 描述：是否在客服页面中
     */
    public static boolean isInKefu = false;

    public static long lastTimeAutoLogin = 0;
    public static String wechartPayAppid = "";
    /**
     * Set true by the lifecycle callback when the first activity in this process is created;
     * nothing here resets it.
     */
    private boolean isActivityCreated;

    public LotteryManApplication() {
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering before UmengShareSDK lets a PrivacyEvent posted later rerun analytics setup
        // through onEventMainThread.
        EventBus.getDefault().register(this);
        // Runs first so the WebView data directory suffix is in place before anything in this
        // process can create a WebView, as the platform requires.
        initWebProcessName();
        version = Common.getVesionName(context);
        channelId = Common.getChannelID(context);
        Log.e("iws", "channelId:" + channelId);
        // Must be assigned before initOkGo, because getOkHttpBuilder hands the current value to
        // UserAgentInterceptor when the client is built.
        userAgent = Common.getUserAgent(context);
        imei = SystemUtil.getIMEI(context);
        NetworkMode = Common.GetNetworkInfo(context);
        screenWidth = Common.GetW(context);
        screenHeight = Common.GetH(context);
        if (ApiAddressHelper.isDebugEnvironment()) {

            // Overwrites the shared static host only in the debug environment; it has to happen
            // before any request URL is built from it.
            ApiAddressHelper.SERVERHOST = "http://debug.example/api/";
        }
        // disableHtmlEscaping keeps characters such as <, >, & and = literal in JSON output
        // instead of writing them as unicode escapes.
        gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        initNotification();

        initImageLoader(getApplicationContext());

        initGameMap();

        // Starts as paused because no activity has resumed yet; nothing in this class sets it back
        // to false.
        isOnPause = true;
        // The third argument false turns off the crash reporter's debug mode.
        Bugly.init(this, getString(R.string.bugly_id), false);
        uncaughtExceptionRestart();
        initLogger();

        // Ordered after userAgent and context are set, since the client captures both when it is
        // built.
        initOkGo();
        // Only onActivityCreated does anything; the remaining callbacks are intentionally empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                isActivityCreated = true;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Failures from the share SDK are printed and swallowed so the rest of startup still runs.
        try {
            MobSDK.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeAndroidPDialog();
        UmengShareSDK();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can be loaded.
        MultiDex.install(base);
        Beta.installTinker();
    }

    /**
     * Configures the global loader. Worker threads run two steps below normal priority, and memory
     * holds one bitmap per image URL whatever its size. Disk files are named by the MD5 of the
     * URI, the disk cache is capped at 50 MiB (52 428 800 bytes), and the most recently queued
     * task runs first (LIFO).
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }


    //初始化
    public void initGameMap() {
        // Codes become map keys; HashMap.put keeps the last value, so a repeated code would
        // replace the earlier entry. Only the football score entry supplies a drawable.
        GameModel[] map = new GameModel[]{
                new GameModel("ssq", "双色球"),
                new GameModel("3d", "福彩3D"),
                new GameModel("PaiLieSan", "排列三"),
                new GameModel("PaiLieWu", "排列五"),
                new GameModel("ChaoJiDaLeTou", "超级大乐透"),
                new GameModel("307", "七乐彩"),
                new GameModel("QiXingCai", "七星彩"),
                new GameModel("225", "22选5"),
                new GameModel("ShiErXuanEr", "12选2"),
                new GameModel("bozhong31", "广东11选5"),
                new GameModel("106", "江西11选5"),
                new GameModel("107", "山东11选5"),
                new GameModel("006", "江西时时彩"),
                new GameModel("018", "重庆时时彩"),
                new GameModel("ZuCai14", "足彩14场"),
                new GameModel("ZuCai9", "足彩任九"),
                new GameModel("RQSPFu", "单场胜平负"),
                new GameModel("RQBIFEN", "单场比分"),
                new GameModel("Sporttrey320", "竞足胜平负"),
                new GameModel("Sporttrey301", "竞足让球胜平负"),
                new GameModel("Sporttrey303", "竞足总进球"),
                new GameModel("Sporttrey302", "竞足比分", R.drawable.game_sporttreyfootball),
                new GameModel("Sporttrey305", "竞足混合投注"),
                new GameModel("Sporttrey307", "竞篮胜负"),
                new GameModel("Sporttrey306", "竞篮让分胜负"),
                new GameModel("Sporttrey309", "竞篮大小分"),
                new GameModel("Sporttrey308", "竞篮胜分差"),
                new GameModel("Sporttrey310", "竞篮混合投注"),
                new GameModel("024", "安徽快3"),
                new GameModel("023", "吉林快3"),
                new GameModel("k3", "江苏快3"),
                new GameModel("022", "湖北快3"),
                new GameModel("klsf", "广东快乐十分"),
                new GameModel("cqklsf", "重庆快乐十分"),
                new GameModel("sh115", "上海11选5"),
                new GameModel("guanjun2", "世界杯冠军"),
                new GameModel("guanjun3", "世界杯冠亚军"),
                new GameModel("SporttreyErxuanyi", "竞足2选1"),
                new GameModel("SporttreyYichangzhisheng", "一场制胜"),
                new GameModel("poker3", "快乐扑克3"),
                new GameModel("Sporttrey305_dg2", "总进球单关"),
                new GameModel("Sporttrey305_dg", "胜平负单关"),
                new GameModel("Sporttrey304", "半全场"),
                new GameModel("Sporttrey304_dg", "半全场单关"),
                new GameModel("Sporttrey_dg", "竞足单关"),
                new GameModel("Sporttrey310_dg", "竞篮单关投注"),
                new GameModel("xj115", "彩运11选5")
        };
        // A fresh map on every call, so calling again replaces the whole table rather than merging
        // into it.
        gameMap = new HashMap<String, GameModel>();
        for (GameModel gameModel :
                map) {
            gameMap.put(gameModel.gameCode, gameModel);
        }
    }

    /**
     * 初始化okgo
     */
    private void initOkGo() {
        // Any exception is printed and swallowed so startup is not aborted; a retry count of 3
        // means up to 4 attempts per request.
        try {
            OkHttpClient.Builder builder = getOkHttpBuilder();

            OkGo.getInstance().init(this)                           //必须调用初始化
                    .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                    .setCacheMode(CacheMode.NO_CACHE) //全局统一缓存模式，默认不使用缓存，可以不传
                    .setCacheTime(-1)   //全局统一缓存时间，默认永不过期，可以不传
                    .setRetryCount(3);  //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static OkHttpClient.Builder getOkHttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.addNetworkInterceptor(new UserAgentInterceptor(userAgent, context));
        return builder;
    }

    /**
     * Builds a BODY-level logging interceptor whose logger discards every message, so bodies are
     * formatted but nothing is written anywhere.
     */
    public static HttpLoggingInterceptor addHttpLog() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor
                (new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        //do nothing
                    }
                });

        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    private void initLogger() {
        // LogLevel.NONE silences all Logger output regardless of build type.
        Logger.init().logLevel(LogLevel.NONE);
    }

    public void uncaughtExceptionRestart() {
        Intent restartIntent = new Intent();
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        restartIntent.setClassName(getPackageName(), getPackageName() + ".MainActivity");
        PendingIntent.getActivity(getApplicationContext(), -1, restartIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    public boolean isActivityCreated() {
        return isActivityCreated;
    }

    /**
     * Reflects on non-public framework classes; each block has its own try so a missing or changed
     * class on one Android version does not stop the other block.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets mHiddenApiWarningShown on the current ActivityThread to true, marking the
            // hidden-API warning as already shown so it is not shown again.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNotification() {
        try {
            // Notification channels exist only from API 26 (O); on older versions this step is
            // skipped entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getResources().getString(R.string.app_name);
                // High importance allows heads-up display; recreating a channel whose id already
                // exists does not reset the settings the user changed.
                NotificationChannel mChannel = new NotificationChannel(Common.getNotificationChannelId(), name, NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                mChannel.setDescription(name.toString());
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(mChannel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initWebProcessName() {
        try {
            // From API 28 (P), each process that uses WebView needs its own data directory.
            if (Build.VERSION.SDK_INT>=28)
            {
                String processName="";
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Finds this process's name by matching its pid in the running-process list; if
                // nothing matches, processName stays empty.
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == android.os.Process.myPid()) {
                        processName = process.processName;
                    }
                }
                // The main process, whose name equals the package name, keeps the default
                // directory; any other process uses its own name as the suffix.
                if (!context.getPackageName().equals(processName))
                    WebView.setDataDirectorySuffix(processName);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Until the privacy notice has been shown, only preInit runs. After that, full init runs with
     * SDK logging off and automatic page collection. It is called from onCreate and again on each
     * PrivacyEvent.
     */
    private void UmengShareSDK() {
        if (!Common.hasShowPrivacy(getApplicationContext())) {
            //预初始化
            UMConfigure.preInit(getApplicationContext(), getString(R.string.umeng_key), channelId);
        } else {
            UMConfigure.setLogEnabled(false);
            Log.e(TAG, "UMConfigure.init: ");
            UMConfigure.init(context, getString(R.string.umeng_key), channelId, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    /**
     * Delivered on the main thread; rechecks the privacy flag so analytics move from pre-init to
     * full init once the notice has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrivacyEvent event) {
        UmengShareSDK();
    }
}
