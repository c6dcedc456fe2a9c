package com.yingna.common.http;

/**
 * FORCE_NETWORK never reads the cache; FORCE_CACHE goes out only on a miss; CACHE_AND_NETWORK
 * delivers the cached value first and always goes out.
 */
public enum CacheStrategy {
    FORCE_NETWORK, FORCE_CACHE, CACHE_AND_NETWORK
}
