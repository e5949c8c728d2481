/*
 * Lazily builds one HttpProxyCacheServer and keeps it in a static field, so later callers get the
 * stored instance.
 */
package com.alvorix.player;

import android.content.Context;
import com.danikula.videocache.HttpProxyCacheServer;

public class CacheProvider {
    private static HttpProxyCacheServer instance;

    private CacheProvider() {
        // 防止外部 new
    }

    /**
     * Only the first call's context is used to build the server.
     */
    public static HttpProxyCacheServer getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    private static HttpProxyCacheServer create(Context context) {
        // The cache is capped at 512 × 1024 × 1024 = 536,870,912 bytes.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }
}
