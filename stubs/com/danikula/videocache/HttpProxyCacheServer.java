/*
 * Stand-in for the video cache library's HttpProxyCacheServer (AndroidVideoCache), written for
 * this project: no served package does proxy caching, so a URL is handed back as it is, or as the
 * path of its complete copy in the cache folder when one is there. cache(url) makes such a copy;
 * the folder is kept within maxCacheSize, oldest files first.
 */
package com.danikula.videocache;

import android.content.Context;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.maxCacheSize = builder.maxCacheSize;
    }

    /** The path of the cached copy of url when there is one, else url itself. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file != null && file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return file.getAbsolutePath();
        }
        return url;
    }

    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file != null && file.isFile();
    }

    /**
     * Downloads url into the cache folder unless it is there; only an http(s) URL of at most
     * maxCacheSize bytes is cached. An interrupt of the calling thread stops it, keeping nothing.
     * Returns whether url is cached afterwards.
     */
    public boolean cache(String url) throws IOException {
        File file = cacheFile(url);
        if (file == null) {
            return false;
        }
        if (file.isFile()) {
            return true;
        }
        File partial = new File(cacheDir, file.getName() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2 || connection.getContentLengthLong() > maxCacheSize) {
                return false;
            }
            cacheDir.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("caching of " + url + " stopped");
                    }
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(file)) {
                return false;
            }
            trim();
            return true;
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    /** The file an http(s) URL is cached in, or null for any other URL. */
    private File cacheFile(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        String name = DigestUtils.md5Hex(url);
        int dot = url.lastIndexOf('.');
        String extension = url.substring(dot + 1);
        if (dot > url.lastIndexOf('/') && extension.matches("[A-Za-z0-9]{1,5}")) {
            name += "." + extension;
        }
        return new File(cacheDir, name);
    }

    /** Deletes the least recently used files until the folder fits within maxCacheSize. */
    private synchronized void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {

        private final File cacheDir;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
