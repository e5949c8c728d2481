/*
 * Starts an asynchronous download: download enqueues a GET on the shared OkHttp client, and the
 * response callback hands a successful body to save, which streams it into a temporary file in the
 * target directory, reports progress, and then swaps that file in under the final name. Any
 * failure along the way, HTTP or I/O, reaches the listener as onError. The singleton keeps no
 * state between downloads.
 */
package com.alvorix.utils;

import com.alvorix.httputils.OkHttpUtils;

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
 * Downloads a file into a directory through the app's HTTP client. The file is written under a
 * temporary name and renamed when complete, so a finished name always holds a whole file. The
 * listener is called on the download thread.
 */
public class FileDownloader {

    public interface DownloadListener2 {
        /** Percent done, 0 to 100; only reported when the length is known. */
        void onProgress(int progress);

        void onComplete(File file);

        void onError(Exception e);
    }

    private static FileDownloader instance;

    private FileDownloader() {
    }

    public static synchronized FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * listener is called without a null check, so it must not be null; dir is created when
     * missing, and an existing file of the same name is replaced.
     */
    public void download(String url, String dir, String fileName, DownloadListener2 listener) {
        Request request = new Request.Builder().url(url).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is raised here so the catch below reports it through
                        // onError.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = save(response.body(), new File(dir), fileName, listener);
                    listener.onComplete(file);
                } catch (Exception e) {
                    listener.onError(e);
                } finally {
                    // Closing here releases the connection on every path, including a failed save.
                    response.close();
                }
            }
        });
    }

    private static File save(ResponseBody body, File dir, String fileName, DownloadListener2 listener) throws IOException {
        if (body == null) {
            throw new IOException("empty body");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        // contentLength is -1 when the server gives no length, which turns off progress reports.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Done in long arithmetic so large files do not overflow, e.g. 4096 of 8192
                    // bytes gives 50.
                    int percent = (int) (done * 100 / total);
                    // Reports each percent once, however many 8 KB chunks fall within it.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
            }
        }
        // File.renameTo may fail when the target exists, so the old file is removed first.
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("cannot rename " + temp);
        }
        return target;
    }
}
