package com.alvorix.httputils.listener;

import com.alvorix.httputils.download.DownloadInfo;

/**
 * Hears one download task. All calls come on the main thread. The user tag carries whatever the
 * listener's owner wants to find again (e.g. the row view it repaints).
 */
public abstract class DownloadListener {

    private Object userTag;

    public Object getUserTag() {
        return userTag;
    }

    public void setUserTag(Object userTag) {
        this.userTag = userTag;
    }

    public abstract void onProgress(DownloadInfo downloadInfo);

    public abstract void onFinish(DownloadInfo downloadInfo);

    public abstract void onError(DownloadInfo downloadInfo, String errorMsg, Exception e);
}
