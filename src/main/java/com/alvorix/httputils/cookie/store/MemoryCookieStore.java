/*
 * Acts as OkHttp's cookie jar. saveFromResponse files cookies under the exact host of the response
 * URL, and loadForRequest reads only the list for the request URL's host, so one host's cookies
 * are never offered to another even when the cookie domain would match. Both methods lock the
 * instance, which guards the shared map.
 */
package com.alvorix.httputils.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory only, per host, for the life of the process. A cookie replaces an
 * earlier one with the same name, domain and path; expired cookies are dropped when read.
 */
public class MemoryCookieStore implements CookieJar {

    /**
     * Each list keeps cookies in arrival order. A host's entry stays in the map once created, even
     * after all its cookies expire.
     */
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> stored = cookies.get(url.host());
        if (stored == null) {
            stored = new ArrayList<>();
            cookies.put(url.host(), stored);
        }
        for (Cookie cookie : newCookies) {
            // Every stored match is removed before the new cookie is appended, so a replaced
            // cookie moves to the end of the list.
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            stored.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> stored = cookies.get(url.host());
        if (stored == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = stored.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expiry is checked only here, so an expired cookie lingers until its host is next
            // requested. Cookie.matches then tests domain, path and the secure flag.
            if (cookie.expiresAt() < now) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
