package com.tencent.tinker.entry;

import android.app.Application;

/**
 * Stand-in for Tinker's application delegate (the hot-patch engine is not rebuilt here; Bugly's
 * {@code Beta.installTinker()} names this type). Holds the application it was made for.
 */
public abstract class ApplicationLike {

    private final Application application;
    private final long applicationStartElapsedTime;

    protected ApplicationLike(Application application, long applicationStartElapsedTime) {
        this.application = application;
        this.applicationStartElapsedTime = applicationStartElapsedTime;
    }

    public Application getApplication() {
        return application;
    }

    public long getApplicationStartElapsedTime() {
        return applicationStartElapsedTime;
    }
}
