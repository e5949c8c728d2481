/*
 * Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), written for this project:
 * fetches an SVGA file from its URL (kept in the app's cache directory) or opens it from the
 * assets, off the main thread, and reports on the main thread. The SVGA format itself is not
 * decoded: a file that could be read yields an SVGAVideoEntity without frames, one that could not
 * yields onError. The parser hands no audio files to a PlayCallback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Receives the audio files of a played animation. */
    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }

    public static final class Companion {
        private final SVGAParser shared = new SVGAParser(null);

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shared;
        }
    }

    public static final Companion Companion = new Companion();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Sets the context whose cache directory keeps fetched files. */
    public void init(Context context, SVGACache.Type type) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try {
                fetch(url);
                complete(callback);
            } catch (IOException e) {
                fail(callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    /** Fetches the file into the cache ahead of a play. */
    public void prefetchFromURL(final URL url) {
        EXECUTOR.execute(() -> {
            try {
                fetch(url);
            } catch (IOException ignored) {
                // A failed prefetch is fetched again when played.
            }
        });
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        final Context appContext = context;
        EXECUTOR.execute(() -> {
            if (appContext == null) {
                fail(callback);
                return;
            }
            try (InputStream in = appContext.getAssets().open(name)) {
                drain(in, null);
                complete(callback);
            } catch (IOException e) {
                fail(callback);
            }
        });
    }

    /** Reads the whole file behind the URL, from the cache when it is there already. */
    private void fetch(URL url) throws IOException {
        Context appContext = context;
        File cacheFile = appContext == null ? null
                : new File(new File(appContext.getCacheDir(), "svga"), cacheName(url));
        if (cacheFile != null && cacheFile.isFile()) {
            return;
        }
        try (InputStream in = url.openStream()) {
            if (cacheFile == null) {
                drain(in, null);
                return;
            }
            File dir = cacheFile.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File partial = new File(dir, cacheFile.getName() + ".part");
            try (OutputStream out = new FileOutputStream(partial)) {
                drain(in, out);
            }
            if (!partial.renameTo(cacheFile)) {
                throw new IOException("cannot write " + cacheFile);
            }
        }
    }

    private static void drain(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            if (out != null) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static String cacheName(URL url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)) + ".svga";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void complete(final ParseCompletion callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onComplete(new SVGAVideoEntity()));
        }
    }

    private static void fail(final ParseCompletion callback) {
        if (callback != null) {
            MAIN.post(callback::onError);
        }
    }
}
