package com.alvorix.player;

import android.content.Context;

import com.alvorix.utils.ProxyCacheManager;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Caches the videos of a pager ahead of playing, one at a time, through the app's proxy cache
 * server. Each video is kept with its page position; while the pager moves, the downloads on the
 * side it leaves are stopped, and they start again when it comes to rest.
 */
public class VideoCacheManager {

    private static VideoCacheManager instance;

    private final HttpProxyCacheServer cacheServer;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Page positions of the videos to cache, by URL. */
    private final Map<String, Integer> positions = new LinkedHashMap<>();
    /** The downloads queued or running, by URL. */
    private final Map<String, Future<?>> downloads = new LinkedHashMap<>();

    private VideoCacheManager() {
        cacheServer = ProxyCacheManager.getHttpProxyCacheServer();
    }

    public static synchronized VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    /** Caches the video at url, shown at page position. */
    public synchronized void preload(String url, int position) {
        if (url == null || url.isEmpty() || cacheServer.isCached(url)) {
            return;
        }
        positions.put(url, position);
        start(url);
    }

    public synchronized void cancelPreload(String url) {
        positions.remove(url);
        stop(url);
    }

    /**
     * Stops the downloads of the pages the pager moves away from: those at or before position
     * when it moves towards higher positions, at or after it when it moves back (isScrollUp).
     */
    public synchronized void pausePreload(int position, boolean isScrollUp) {
        for (Map.Entry<String, Integer> entry : positions.entrySet()) {
            int page = entry.getValue();
            if (isScrollUp ? page >= position : page <= position) {
                stop(entry.getKey());
            }
        }
    }

    /** Starts again the downloads of the pages on the side the pager moved to. */
    public synchronized void resumePreload(int position, boolean isScrollUp) {
        for (Map.Entry<String, Integer> entry : positions.entrySet()) {
            int page = entry.getValue();
            if (isScrollUp ? page < position : page > position) {
                start(entry.getKey());
            }
        }
    }

    /** The URL to play url from: its cached copy when it has one. */
    public String getPlayUrl(String url) {
        String playUrl = cacheServer.getProxyUrl(url);
        synchronized (this) {
            if (!playUrl.equals(url)) {
                positions.remove(url);
            }
        }
        return playUrl;
    }

    /** Stops every download and forgets the videos. */
    public synchronized void release() {
        positions.clear();
        downloads.clear();
        executor.shutdownNow();
        executor = Executors.newSingleThreadExecutor();
    }

    private void start(final String url) {
        Future<?> running = downloads.get(url);
        if (running != null && !running.isDone()) {
            return;
        }
        downloads.put(url, executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (cacheServer.cache(url)) {
                        synchronized (VideoCacheManager.this) {
                            positions.remove(url);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    private void stop(String url) {
        Future<?> running = downloads.remove(url);
        if (running != null) {
            running.cancel(true);
        }
    }
}
