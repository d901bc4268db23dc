package com.tencent.tinker.lib.patch;

/**
 * Stand-in for Tinker's patch processor type, which Bugly's hot-fix manager keeps a field of; no
 * patch is applied here.
 */
public abstract class AbstractPatch {
}
