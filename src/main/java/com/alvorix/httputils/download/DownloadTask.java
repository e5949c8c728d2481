/*
 * Each start builds a call from the given request, or a plain GET, and enqueues this task as its
 * callback. onResponse streams the body to disk in 8 KB chunks and ends with a state change plus a
 * main-thread post to the listener. cancel sets a flag that the read loop, fail and every posted
 * runnable check, so a canceled task stops writing and reports nothing more.
 */
package com.alvorix.httputils.download;

import android.os.SystemClock;

import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into its task's target file on OkHttp's dispatcher threads, keeping the
 * task's byte counts and state current and telling its listener (on the main thread) about
 * progress, at most every 200 ms, and the end.
 */
public class DownloadTask implements Callback {

    /**
     * lastPost starts at 0 and elapsedRealtime counts from boot, so the first chunk always posts
     * progress.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final DownloadInfo info;
    private final DownloadManager manager;
    private Call call;
    private volatile boolean canceled;

    DownloadTask(DownloadInfo info, DownloadManager manager) {
        this.info = info;
        this.manager = manager;
    }

    /**
     * The file name a URL is stored under: its last path segment without the query, or a name
     * made from the URL's hash when that is empty.
     */
    public static String generateFilePathFromUrl(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.length() == 0) {
            name = "download_" + Integer.toHexString(String.valueOf(url).hashCode());
        }
        return name;
    }

    void start(Request request) {
        info.setState(DownloadManager.WAITING);
        info.setDownloadLength(0);
        try {
            // Building the request can throw on a URL OkHttp can't parse. The task then goes
            // straight to ERROR without enqueuing anything.
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(
                    request != null ? request : new Request.Builder().url(info.getUrl()).get().build());
        } catch (Exception e) {
            fail(e);
            return;
        }
        call.enqueue(this);
    }

    void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        try {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            info.setState(DownloadManager.DOWNLOADING);
            long total = body.contentLength();
            // contentLength is -1 when unknown. It is stored as 0 here and replaced by the real
            // byte count once the stream ends.
            info.setTotalLength(total > 0 ? total : 0);
            File target = new File(info.getTargetPath());
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long done = 0;
            long lastPost = 0;
            byte[] buffer = new byte[8192];
            // FileOutputStream truncates the target, so every start rewrites the file from byte 0
            // rather than resuming.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // A cancel that hits a blocked read surfaces as an IOException, which fail
                    // ignores. Returning here leaves the partial file in place, and finally still
                    // closes the response.
                    if (canceled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    info.setDownloadLength(done);
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                        lastPost = now;
                        post(DownloadManager.DOWNLOADING, null, null);
                    }
                }
            }
            if (canceled) {
                return;
            }
            if (total <= 0) {
                info.setTotalLength(done);
            }
            info.setState(DownloadManager.FINISH);
            // The song is saved to the database on this network thread, before the FINISH post is
            // queued.
            manager.onTaskFinished(info);
            post(DownloadManager.FINISH, null, null);
        } catch (IOException e) {
            fail(e);
        } finally {
            response.close();
        }
    }

    private void fail(Exception e) {
        if (canceled) {
            return;
        }
        info.setState(DownloadManager.ERROR);
        post(DownloadManager.ERROR, e.getMessage(), e);
    }

    private void post(final int event, final String errorMsg, final Exception e) {
        OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DownloadListener listener = info.getListener();
                // Checked again on the main thread because cancel may come after the post was
                // queued. The listener is read at run time, so a listener swapped in meanwhile is
                // the one told.
                if (listener == null || canceled) {
                    return;
                }
                if (event == DownloadManager.FINISH) {
                    listener.onFinish(info);
                } else if (event == DownloadManager.ERROR) {
                    listener.onError(info, errorMsg, e);
                } else {
                    listener.onProgress(info);
                }
            }
        });
    }
}
