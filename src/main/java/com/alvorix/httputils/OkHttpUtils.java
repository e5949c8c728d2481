package com.alvorix.httputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.request.GetRequest;
import com.alvorix.httputils.request.PostRequest;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP entry point over OkHttp: {@code OkHttpUtils.post(url)} / {@code get(url)} start a
 * request builder, and the global settings made once in the Application (timeouts, cookie store,
 * cache mode and time, trusted certificates, debug log) apply to every request. The client is
 * built on first use after the settings; changing a setting later builds a new one.
 * Replies can be cached in memory (bodies keyed by URL and parameters) as the cache mode says.
 */
public class OkHttpUtils {

    private static final int MAX_CACHE_ENTRIES = 200;

    private static volatile OkHttpUtils instance;

    private Context context;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private final Map<String, CacheEntry> cache = new LinkedHashMap<String, CacheEntry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
            return size() > MAX_CACHE_ENTRIES;
        }
    };

    private static class CacheEntry {
        final String body;
        final long time;

        CacheEntry(String body, long time) {
            this.body = body;
            this.time = time;
        }
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    private OkHttpUtils() {
    }

    public static void init(Application app) {
        getInstance().context = app;
    }

    public Context getContext() {
        return context;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /**
     * Logs each request's method, URL, status and time under the given tag.
     */
    public OkHttpUtils debug(final String tag) {
        synchronized (builder) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    long start = SystemClock.elapsedRealtime();
                    try {
                        Response response = chain.proceed(request);
                        Log.d(tag, request.method() + " " + request.url() + " -> " + response.code()
                                + " (" + (SystemClock.elapsedRealtime() - start) + " ms)");
                        return response;
                    } catch (IOException e) {
                        Log.d(tag, request.method() + " " + request.url() + " failed: " + e);
                        throw e;
                    }
                }
            });
            client = null;
        }
        return this;
    }

    public OkHttpUtils setConnectTimeout(long millis) {
        synchronized (builder) {
            builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
            client = null;
        }
        return this;
    }

    public OkHttpUtils setReadTimeOut(long millis) {
        synchronized (builder) {
            builder.readTimeout(millis, TimeUnit.MILLISECONDS);
            client = null;
        }
        return this;
    }

    public OkHttpUtils setWriteTimeOut(long millis) {
        synchronized (builder) {
            builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
            client = null;
        }
        return this;
    }

    public OkHttpUtils setCookieStore(CookieJar cookieStore) {
        synchronized (builder) {
            builder.cookieJar(cookieStore);
            client = null;
        }
        return this;
    }

    /**
     * Makes HTTPS trust only the given X.509 certificate(s). Plain HTTP is unaffected. A stream
     * that holds no readable certificate leaves the platform's trust as it is.
     */
    public OkHttpUtils setCertificates(InputStream... certificates) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream in : certificates) {
                if (in == null) {
                    continue;
                }
                try {
                    for (Certificate certificate : factory.generateCertificates(in)) {
                        keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                    }
                } catch (Exception e) {
                    Log.w("OkHttpUtils", "certificate not readable: " + e);
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (index == 0) {
                return this;
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            X509TrustManager trustManager = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            if (trustManager == null) {
                return this;
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            synchronized (builder) {
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                client = null;
            }
        } catch (Exception e) {
            Log.w("OkHttpUtils", "setCertificates failed: " + e);
        }
        return this;
    }

    /**
     * The cache mode of requests that set none.
     */
    public OkHttpUtils setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /**
     * How long, in milliseconds, a cached reply stays usable for requests that set no time of
     * their own; negative means forever.
     */
    public OkHttpUtils setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public OkHttpClient getOkHttpClient() {
        synchronized (builder) {
            if (client == null) {
                client = builder.build();
            }
            return client;
        }
    }

    public void runOnMainThread(Runnable runnable) {
        delivery.post(runnable);
    }

    /**
     * The stored body for the key, or null if there is none or it is older than maxAge
     * milliseconds (a negative maxAge never expires).
     */
    public String getCachedBody(String key, long maxAge) {
        synchronized (cache) {
            CacheEntry entry = cache.get(key);
            if (entry == null) {
                return null;
            }
            if (maxAge >= 0 && System.currentTimeMillis() - entry.time > maxAge) {
                cache.remove(key);
                return null;
            }
            return entry.body;
        }
    }

    public void putCachedBody(String key, String body) {
        synchronized (cache) {
            cache.put(key, new CacheEntry(body, System.currentTimeMillis()));
        }
    }
}
