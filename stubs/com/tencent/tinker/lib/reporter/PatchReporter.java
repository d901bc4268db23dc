package com.tencent.tinker.lib.reporter;

/**
 * Stand-in for Tinker's patch reporter type, which Bugly's hot-fix manager keeps a field of; no
 * patch is applied here, so nothing is reported.
 */
public interface PatchReporter {
}
