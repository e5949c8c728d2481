/*
 * Wraps an OkHttp body so that each read through source() reports the running byte total to the
 * listener under url. The type and length are those of the wrapped body.
 */
package com.alvorix.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Response body that passes the bytes of another through and tells the listener, under the
 * request's URL, how many have been read of how many, and when the end is reached.
 */
public class ProgressResponseBody extends ResponseBody {

    private final String url;
    private final ResponseBody body;
    private final DownloadProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(String url, ResponseBody body, DownloadProgressListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The stream is built once and cached, so repeated source() calls share one stream and one
        // running total.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long totalBytesRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A read of -1 marks the end: the total is left as is and done is reported as
                    // true.
                    boolean done = bytesRead == -1;
                    if (!done) {
                        totalBytesRead += bytesRead;
                    }
                    long length = body.contentLength();
                    // A contentLength of -1, OkHttp's value for an unknown length, is sent as 0,
                    // and the error argument is always null here.
                    listener.update(url, totalBytesRead, Math.max(length, 0), done, null);
                    return bytesRead;
                }
            });
        }
        return source;
    }
}
