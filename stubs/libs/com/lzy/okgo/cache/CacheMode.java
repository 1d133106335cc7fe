// Stand-in for OkGo (not served by any registry): the cache mode the app asks for, written from the app's calls.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** The cached body under the request's cacheKey is delivered first, then the network answer, which replaces it. */
    FIRST_CACHE_THEN_REQUEST
}
