package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Stand-in for Tinker's log facade, which Bugly's hot-fix code writes to: messages go to the
 * installed {@link TinkerLogImp}, or to {@link Log} while none is installed.
 */
public final class TinkerLog {

    /** Where the messages go; Bugly installs its own. */
    public interface TinkerLogImp {
        void v(String tag, String format, Object... params);

        void i(String tag, String format, Object... params);

        void w(String tag, String format, Object... params);

        void d(String tag, String format, Object... params);

        void e(String tag, String format, Object... params);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... params);
    }

    private static TinkerLogImp imp;

    private TinkerLog() {
    }

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp;
    }

    private static String format(String format, Object... params) {
        return params == null || params.length == 0 ? format : String.format(format, params);
    }

    public static void i(String tag, String format, Object... params) {
        if (imp != null) imp.i(tag, format, params);
        else Log.i(tag, format(format, params));
    }

    public static void w(String tag, String format, Object... params) {
        if (imp != null) imp.w(tag, format, params);
        else Log.w(tag, format(format, params));
    }

    public static void d(String tag, String format, Object... params) {
        if (imp != null) imp.d(tag, format, params);
        else Log.d(tag, format(format, params));
    }

    public static void e(String tag, String format, Object... params) {
        if (imp != null) imp.e(tag, format, params);
        else Log.e(tag, format(format, params));
    }
}
