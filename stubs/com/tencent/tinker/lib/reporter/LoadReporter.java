package com.tencent.tinker.lib.reporter;

/**
 * Stand-in for Tinker's load reporter type, which Bugly's hot-fix manager keeps a field of; no
 * patch is loaded here, so nothing is reported.
 */
public interface LoadReporter {
}
