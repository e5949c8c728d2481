/*
 * Builds an OkHttp GET for the held url, adding each entry of params to its query string.
 */
package com.alvorix.httputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET whose parameters are appended to the URL's query.
 */
public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Request buildRequest() {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL. Each added parameter is
        // encoded and follows any query that url already carries.
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return newRequestBuilder().url(builder.build()).get().build();
    }
}
