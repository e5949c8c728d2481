/*
 * Holds one download's fixed identity (URL, target path, song) and its changing progress.
 * DownloadTask writes the progress on network threads, and listeners read it on the main thread.
 * The fields are volatile, so each read sees the latest write of that field, but no two fields
 * change together atomically.
 */
package com.alvorix.httputils.download;

import com.alvorix.domain.KaraokeDomain;
import com.alvorix.httputils.listener.DownloadListener;

/**
 * The state of one download task: its URL, target file, bytes so far and in all, the state (see
 * {@link DownloadManager}), the song it belongs to, and the listener that hears it.
 */
public class DownloadInfo {

    private final String url;
    private final String targetPath;
    private final KaraokeDomain karaokeDomain;
    /**
     * Stays NONE until DownloadTask.start sets WAITING. DownloadManager.addTask starts a known URL
     * again only from NONE or ERROR.
     */
    private volatile int state = DownloadManager.NONE;
    private volatile long downloadLength;
    private volatile long totalLength;
    private volatile DownloadListener listener;
    /**
     * Package-private so DownloadManager can cancel the running task and resend the same request
     * on restart. A null request means a plain GET of the URL.
     */
    volatile DownloadTask task;
    volatile okhttp3.Request request;

    DownloadInfo(String url, String targetPath, KaraokeDomain karaokeDomain) {
        this.url = url;
        this.targetPath = targetPath;
        this.karaokeDomain = karaokeDomain;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public KaraokeDomain getKaraokeDomain() {
        return karaokeDomain;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }
}
