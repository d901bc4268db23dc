package util;

import com.blankj.utilcode.util.SPUtils;
import com.pririrex.ydl.utils.MMUtils;

/**
 * A short-lived cache of the banner (ad slot) lists that pages fetch on every visit: the expert
 * rank pages and the trend page ask the same banner endpoint each time they show, so a list
 * fetched in the last {@link #CACHE_MILLIS} is served again instead.
 * <p>
 * Each slot has an int key and a public JSON field that holds its last good list, which the view
 * models parse on a cache hit. The JSON and the time it was stored are kept in
 * {@link MMUtils#appCommon()}, so they survive a restart.
 * <p>
 * Use: {@link #needRefresh} → on true fetch and {@link #saveResult}; on false parse the slot's
 * JSON field and {@link #markCacheUsed}.
 */
public final class AdCacheManager {

    /**
     * How long a fetched list is served before the endpoint is asked again.
     */
    public static final long CACHE_MILLIS = 10 * 60 * 1000L;

    public static final int sportRankAdKey = 1;
    public static final int digitRankAdKey = 2;
    public static final int KEY_TREND_BANNER = 3;

    /** Last good banner list of the sport rank page, as JSON. */
    public static String sportRankAdJson;
    /** Last good banner list of the digit rank page, as JSON. */
    public static String digitRankAdJson;
    /** Last good banner list of the trend page, as JSON. */
    public static String TREND_BANNER_CACHE;

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    static {
        sportRankAdJson = store().getString(jsonKey(sportRankAdKey), null);
        digitRankAdJson = store().getString(jsonKey(digitRankAdKey), null);
        TREND_BANNER_CACHE = store().getString(jsonKey(KEY_TREND_BANNER), null);
    }

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when the slot has no good list yet, its last fetch failed, or its list is older than
     * {@link #CACHE_MILLIS}.
     */
    public boolean needRefresh(int key) {
        long savedAt = store().getLong(timeKey(key), 0L);
        return json(key) == null || savedAt == 0L
                || System.currentTimeMillis() - savedAt > CACHE_MILLIS;
    }

    /**
     * Records a fetch. A good one stores its JSON (also in the slot's field) with the time; a
     * failed one clears the time, so the next visit asks again.
     */
    public void saveResult(int key, boolean success, String json) {
        if (success && json != null) {
            setJson(key, json);
            store().put(jsonKey(key), json);
            store().put(timeKey(key), System.currentTimeMillis());
        } else {
            store().remove(timeKey(key));
        }
    }

    /**
     * Called after the cached list was shown: the list counts as fresh from now, so a page that
     * keeps being revisited keeps its banner without asking again.
     */
    public void markCacheUsed(int key) {
        if (json(key) != null) {
            store().put(timeKey(key), System.currentTimeMillis());
        }
    }

    private static String json(int key) {
        switch (key) {
            case sportRankAdKey:
                return sportRankAdJson;
            case digitRankAdKey:
                return digitRankAdJson;
            case KEY_TREND_BANNER:
                return TREND_BANNER_CACHE;
            default:
                return null;
        }
    }

    private static void setJson(int key, String json) {
        switch (key) {
            case sportRankAdKey:
                sportRankAdJson = json;
                break;
            case digitRankAdKey:
                digitRankAdJson = json;
                break;
            case KEY_TREND_BANNER:
                TREND_BANNER_CACHE = json;
                break;
            default:
                break;
        }
    }

    private static SPUtils store() {
        return MMUtils.appCommon();
    }

    private static String jsonKey(int key) {
        return "ad_cache_json_" + key;
    }

    private static String timeKey(int key) {
        return "ad_cache_time_" + key;
    }
}
