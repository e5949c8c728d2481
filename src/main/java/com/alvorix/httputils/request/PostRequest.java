/*
 * Builds an OkHttp POST to the held url, with a form-encoded body that holds one field per entry
 * of params.
 */
package com.alvorix.httputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A POST whose parameters go as form fields (application/x-www-form-urlencoded).
 */
public class PostRequest<T> extends BaseRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public Request buildRequest() {
        // An empty params map still yields a POST, with an empty form body.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return newRequestBuilder().url(url).post(form.build()).build();
    }
}
