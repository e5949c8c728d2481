package cn.ixteren.yyeva.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alvorix.utils.Md5Utils;

import download.DownloadedAnim;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches EVA animation files into the app's cache folder, one file per URL, off the main thread.
 * A file already there is handed over at once; the listener hears on the main thread.
 */
public class EvaDownloader {

    /** Hears how the download of an animation ended. */
    public interface DownloadListener {
        void onComplete(DownloadedAnim anim);

        void onError();
    }

    /** Hears the end of one file's transfer: the file, or null when it failed. */
    public interface Callback {
        void onResult(File file);
    }

    /** Hears the bytes of a transfer as they come; total is -1 when unknown. */
    public interface Listener {
        void onProgress(long downloaded, long total);
    }

    private final File cacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EvaDownloader(Context context) {
        cacheDir = new File(context.getCacheDir(), "eva");
    }

    public void download(URL url, final DownloadListener listener, Listener progressListener) {
        final File file = new File(cacheDir, Md5Utils.md5HexLower(url.toString()) + ".mp4");
        if (file.isFile()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(new DownloadedAnim(file));
                }
            });
            return;
        }
        executor.execute(new DownloadTask2(this, url.toString(), new Callback() {
            @Override
            public void onResult(final File result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onComplete(new DownloadedAnim(result));
                        } else {
                            listener.onError();
                        }
                    }
                });
            }
        }, file.getPath(), progressListener));
    }

    /**
     * Transfers url into filePath on the calling thread, through a partial file that takes its
     * place only when complete, and tells callback the file or null.
     */
    public static void download(EvaDownloader downloader, String url, Callback callback, String filePath,
                                Listener listener) {
        File file = new File(filePath);
        File partial = new File(filePath + ".download");
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long downloaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    if (listener != null) {
                        listener.onProgress(downloaded, total);
                    }
                }
            }
            if (!partial.renameTo(file)) {
                throw new IOException("cannot move " + partial + " to " + file);
            }
            callback.onResult(file);
        } catch (IOException e) {
            e.printStackTrace();
            partial.delete();
            callback.onResult(null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
