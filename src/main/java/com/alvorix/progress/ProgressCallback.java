package com.alvorix.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Progress of one image download as ImageLoader reports it on the main thread: the percent done,
 * whether the load has ended, and the failure if it ended with one.
 */
public interface ProgressCallback {
    void onProgress(int progress, boolean isDone, GlideException e);
}
