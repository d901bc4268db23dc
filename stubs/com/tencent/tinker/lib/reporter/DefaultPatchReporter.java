package com.tencent.tinker.lib.reporter;

import android.content.Context;

/**
 * Stand-in for Tinker's default patch callbacks, the super class of Bugly's own; it keeps the
 * context they read. No patch is handled here.
 */
public class DefaultPatchReporter implements PatchReporter {

    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }
}
