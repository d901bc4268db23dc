package com.pririrex.ydl.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's named key-value stores: logged-in user data and common app state.
 * <p>
 * The stores were MMKV ones. MMKV's native library cannot load on a plain JVM (Robolectric), so
 * each store is a SharedPreferences file through utilcode's SPUtils, which has the same
 * getString/getLong/getInt/put calls the app makes.
 */
public final class MMUtils {

    private static final String STORE_USER_INFO = "app_user_info";
    private static final String STORE_COMMON = "app_common";

    private MMUtils() {
    }

    /**
     * Called once from Application.onCreate so the stores can open their files.
     */
    public static void initialize(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }

    /**
     * Login tokens and user ids.
     */
    public static SPUtils appUserInfo() {
        return SPUtils.getInstance(STORE_USER_INFO);
    }

    /**
     * App state that does not belong to a user (dialog times, keyboard height...).
     */
    public static SPUtils appCommon() {
        return SPUtils.getInstance(STORE_COMMON);
    }

    /**
     * Reads from a given store.
     */
    public static final class MM {

        private MM() {
        }

        /**
         * The stored value, or null when the key was never written.
         */
        public static String getString(SPUtils store, String key) {
            return store.getString(key, null);
        }
    }
}
