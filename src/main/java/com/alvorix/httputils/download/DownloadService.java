package com.alvorix.httputils.download;

import android.content.Context;

/**
 * Hands out the process's one {@link DownloadManager}.
 */
public class DownloadService {

    public static DownloadManager getDownloadManager(Context context) {
        return DownloadManager.getInstance(context);
    }
}
