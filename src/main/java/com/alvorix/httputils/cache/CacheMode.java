package com.alvorix.httputils.cache;

/**
 * How a request uses the response cache of {@link com.alvorix.httputils.OkHttpUtils}. Cached
 * entries are the bodies of earlier successful replies, keyed by URL and parameters (or the
 * request's own cache key), and count only while younger than the request's cache time.
 */
public enum CacheMode {
    /** Always asks the network and stores nothing. */
    NO_CACHE,
    /** Asks the network; only when the request fails is a stored copy delivered instead. */
    REQUEST_FAILED_READ_CACHE,
    /** Delivers a stored copy if there is one, and asks the network only if there is none. */
    IF_NONE_CACHE_REQUEST,
    /** Delivers a stored copy first if there is one, then asks the network as well. */
    FIRST_CACHE_THEN_REQUEST
}
