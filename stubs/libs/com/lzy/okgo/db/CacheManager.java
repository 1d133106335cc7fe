// Stand-in for OkGo (not served by any registry): the in-memory response cache, keyed by cacheKey, written from the app's calls.
package com.lzy.okgo.db;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return entries.get(key);
    }

    public void put(String key, Object body) {
        entries.put(key, body);
    }

    /** Empties the whole cache. */
    public boolean clear() {
        entries.clear();
        return true;
    }
}
