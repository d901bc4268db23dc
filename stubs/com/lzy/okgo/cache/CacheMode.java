package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's cache modes (OkGo is not available here). Only "no cache" is used.
 */
public enum CacheMode {
    /** Every request goes to the network. */
    NO_CACHE
}
