package com.alvorix.httputils.request;

import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The builder both request kinds share. Each setter returns the request itself, so calls chain;
 * execute(callback) sends it asynchronously, execute() sends it on the calling thread.
 *
 * @param <T> the reply type the caller expects (it only types the chain)
 * @param <R> the concrete request class
 */
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime = Long.MIN_VALUE;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * A null value is sent as an empty field, as the checksum joins it.
     */
    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return self();
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /**
     * How long, in milliseconds, a stored reply stays usable; negative means forever.
     */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    /**
     * Builds the OkHttp request; throws IllegalArgumentException for a URL OkHttp can't parse.
     */
    public abstract Request buildRequest();

    /**
     * Sends the request on the calling thread and returns the raw response.
     */
    public Response execute() throws IOException {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest()).execute();
    }

    /**
     * Sends the request on OkHttp's dispatcher threads and reports to the callback on the main
     * thread, honouring the cache mode (the global one unless this request set its own).
     */
    @SuppressWarnings("unchecked")
    public <C> void execute(ResponseCallBack<C> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final ResponseCallBack<Object> cb = callback != null ? (ResponseCallBack<Object>) (ResponseCallBack<?>) callback
                : new ResponseCallBack<Object>() {
                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, Response response) {
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    }
                };
        final CacheMode mode = cacheMode != null ? cacheMode : utils.getCacheMode();
        final long maxAge = cacheTime != Long.MIN_VALUE ? cacheTime : utils.getCacheTime();
        final String key = cacheKey != null ? cacheKey : createCacheKey();
        final Request request;
        final Call call;
        try {
            request = buildRequest();
            call = utils.getOkHttpClient().newCall(request);
        } catch (final Exception e) {
            utils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    cb.onError(false, null, null, e);
                }
            });
            return;
        }
        final Callback networkCallback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (mode == CacheMode.REQUEST_FAILED_READ_CACHE) {
                    String cached = utils.getCachedBody(key, maxAge);
                    if (cached != null) {
                        deliverBody(cb, true, cached, call, request, null);
                        return;
                    }
                }
                deliverError(cb, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Response buffered;
                String body;
                try {
                    ResponseBody responseBody = response.body();
                    byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
                    MediaType type = responseBody != null ? responseBody.contentType() : null;
                    Charset charset = type != null ? type.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8");
                    body = new String(bytes, charset);
                    buffered = response.newBuilder().body(ResponseBody.create(type, bytes)).build();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                if (!buffered.isSuccessful()) {
                    deliverError(cb, call, buffered, new IOException("HTTP " + buffered.code() + " " + buffered.message()));
                    return;
                }
                if (deliverBody(cb, false, body, call, request, buffered) && mode != CacheMode.NO_CACHE) {
                    utils.putCachedBody(key, body);
                }
            }
        };
        if (mode != CacheMode.IF_NONE_CACHE_REQUEST && mode != CacheMode.FIRST_CACHE_THEN_REQUEST) {
            call.enqueue(networkCallback);
            return;
        }
        // The cache is read on a dispatcher thread; a cached copy is posted before the request is
        // sent, so with FIRST_CACHE_THEN_REQUEST it always reaches the callback first.
        utils.getOkHttpClient().dispatcher().executorService().execute(new Runnable() {
            @Override
            public void run() {
                String cached = utils.getCachedBody(key, maxAge);
                if (cached != null) {
                    deliverBody(cb, true, cached, call, request, null);
                    if (mode == CacheMode.IF_NONE_CACHE_REQUEST) {
                        return;
                    }
                }
                call.enqueue(networkCallback);
            }
        });
    }

    /**
     * Parses the body and posts onResponse; a body that does not parse posts onError instead.
     * Returns whether it parsed.
     */
    private static boolean deliverBody(final ResponseCallBack<Object> cb, final boolean isFromCache, String body,
                                       final Call call, final Request request, final Response response) {
        final Object data;
        try {
            data = cb.parseResponse(body);
        } catch (final Exception e) {
            OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    cb.onError(isFromCache, call, response, e);
                }
            });
            return false;
        }
        cb.onResponseAsync(isFromCache, data, request, response);
        OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                cb.onResponse(isFromCache, data, request, response);
            }
        });
        return true;
    }

    private static void deliverError(final ResponseCallBack<Object> cb, final Call call, final Response response,
                                     final Exception e) {
        OkHttpUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                cb.onError(false, call, response, e);
            }
        });
    }

    /**
     * The default cache key: the URL followed by the parameters in the order they were given.
     */
    protected String createCacheKey() {
        StringBuilder sb = new StringBuilder(String.valueOf(url));
        char sep = url != null && url.indexOf('?') >= 0 ? '&' : '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(sep).append(entry.getKey()).append('=').append(entry.getValue());
            sep = '&';
        }
        return sb.toString();
    }

    protected Request.Builder newRequestBuilder() {
        return new Request.Builder().headers(headers.build()).tag(tag);
    }
}
