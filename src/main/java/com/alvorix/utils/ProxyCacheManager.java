/*
 * Gives the app one shared video-caching proxy server, built on first use from the object that
 * Sheng.getInstance returns.
 */
package com.alvorix.utils;

import com.danikula.videocache.HttpProxyCacheServer;

import com.alvorix.Sheng;

/**
 * Holds one lazily built HttpProxyCacheServer for the whole app.
 */
public class ProxyCacheManager {
    /**
     * volatile lets the double-checked lock hand a fully built server to other threads.
     */
    private static volatile HttpProxyCacheServer proxyServer;
    private ProxyCacheManager() {
    }

    public static HttpProxyCacheServer getHttpProxyCacheServer() {
        if (proxyServer == null) {
            synchronized (ProxyCacheManager.class) {
                if (proxyServer == null) {
                    Sheng app = Sheng.getInstance();
                    // The cap is 500 MiB, which is 524,288,000 bytes and still fits in an int.
                    proxyServer = new HttpProxyCacheServer.Builder(app)
                            .maxCacheSize(
                              500 * 1024 * 1024
                            ).build();
                }
            }
        }

        return proxyServer;
    }
}
