package com.tencent.tinker.lib.listener;

/**
 * Stand-in for Tinker's patch listener type, which Bugly's hot-fix manager keeps a field of; no
 * patch is received here.
 */
public interface PatchListener {
}
