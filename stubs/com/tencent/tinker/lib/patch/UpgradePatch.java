package com.tencent.tinker.lib.patch;

/**
 * Stand-in for Tinker's upgrade-patch processor, which Bugly's hot-fix manager hands to the
 * installer; no patch is applied here.
 */
public class UpgradePatch extends AbstractPatch {
}
