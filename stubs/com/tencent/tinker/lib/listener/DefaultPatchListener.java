package com.tencent.tinker.lib.listener;

import android.content.Context;

/**
 * Stand-in for Tinker's default patch listener, the super class of Bugly's own; it keeps the
 * context they read. No patch is handled here.
 */
public class DefaultPatchListener implements PatchListener {

    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }
}
