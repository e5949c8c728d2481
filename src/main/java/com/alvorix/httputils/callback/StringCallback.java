package com.alvorix.httputils.callback;

/**
 * Delivers the response body as text, unparsed.
 */
public abstract class StringCallback extends ResponseCallBack<String> {

    @Override
    public String parseResponse(String body) {
        return body;
    }
}
