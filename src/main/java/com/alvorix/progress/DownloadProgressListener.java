package com.alvorix.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives the byte counts of a download made through ProgressManager's client, keyed by the
 * request URL. contentLength is 0 while the length is unknown.
 */
public interface DownloadProgressListener {
    void update(String url, long bytesRead, long contentLength, boolean done, GlideException e);
}
