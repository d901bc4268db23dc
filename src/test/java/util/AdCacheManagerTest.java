package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.pririrex.ydl.utils.MMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The banner cache the rank and trend pages ask before fetching.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    private final AdCacheManager cache = AdCacheManager.getInstance();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGoodFetchIsServedUntilItExpiresOrAFetchFails() {
        int key = AdCacheManager.sportRankAdKey;
        cache.saveResult(key, true, "[{\"img\":\"a.png\"}]");
        assertFalse(cache.needRefresh(key));
        assertEquals("[{\"img\":\"a.png\"}]", AdCacheManager.sportRankAdJson);

        // Stored longer ago than the cache time: fetch again, unless the list was just shown.
        MMUtils.appCommon().put("ad_cache_time_" + key, System.currentTimeMillis() - AdCacheManager.CACHE_MILLIS - 1);
        assertTrue(cache.needRefresh(key));
        cache.markCacheUsed(key);
        assertFalse(cache.needRefresh(key));

        cache.saveResult(key, false, null);
        assertTrue(cache.needRefresh(key));
    }

    @Test
    public void slotsAreKeptApart() {
        cache.saveResult(AdCacheManager.KEY_TREND_BANNER, true, "[]");
        cache.saveResult(AdCacheManager.digitRankAdKey, false, null);
        assertEquals("[]", AdCacheManager.TREND_BANNER_CACHE);
        assertFalse(cache.needRefresh(AdCacheManager.KEY_TREND_BANNER));
        assertTrue(cache.needRefresh(AdCacheManager.digitRankAdKey));
    }
}
