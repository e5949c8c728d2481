/*
 * A Builder gathers the URL, method, body format and params, and callback() builds and enqueues
 * the request at once, so every option must be set before it. Responses are read line by line on
 * the network thread; each finished event is posted to the main thread through one Handler, and
 * the end notice is posted after them. A failed call or a read error is turned into a single
 * "errorMsg" event instead of an end notice.
 */
package com.alvorix.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alvorix.httputils.OkHttpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request to the AI host and reads the answer as an event stream: each event (its
 * "event:" type, "id:" and "data:" lines, ended by a blank line) is handed to the callback on the
 * main thread, and the end of the stream calls saveAiReply. The request goes out as soon as the
 * builder is given its callback.
 */
public class AiRequestEngine {

    /**
     * GET puts the params in the query string; POST puts them in the body.
     */
    public enum RequestMothod {
        GET, POST
    }

    /**
     * Only used for POST: JSON writes the whole map as one JSON object, FORM adds each entry as a
     * form field.
     */
    public enum ArgumentType {
        JSON, FORM
    }

    /**
     * onEvent and saveAiReply are always called on the main thread; onRawResponse is not.
     */
    public interface AiRequestCallback {
        /** The response as it arrives, on the network thread, before its body is read. */
        void onRawResponse(Response response);

        /** One event: its type, its id and its data (lines joined by newlines). */
        void onEvent(String type, String extra, String data);

        /** The stream has ended. */
        void saveAiReply();
    }

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * All posts go through this one Handler, so events and the end notice reach the main thread in
     * the order they were read.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder newRequest() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private RequestMothod method = RequestMothod.POST;
        private ArgumentType argumentType = ArgumentType.JSON;
        /**
         * Stored as given, not copied.
         */
        private Map<String, Object> params = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(RequestMothod method) {
            this.method = method;
            return this;
        }

        public Builder argumentType(ArgumentType argumentType) {
            this.argumentType = argumentType;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        /** Sends the request; its events go to the callback. */
        public Builder callback(AiRequestCallback callback) {
            // The request goes out here; options set after this call do not change it, and a
            // second call sends a second request.
            send(buildRequest(), callback);
            return this;
        }

        private Request buildRequest() {
            Request.Builder request = new Request.Builder().header("Accept", "text/event-stream");
            if (method == RequestMothod.GET) {
                // Values are turned into text with String.valueOf, so {q: "hi", n: 3} becomes
                // ?q=hi&n=3 and a null value becomes "null".
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
                return request.url(query.build()).get().build();
            }
            RequestBody body;
            if (argumentType == ArgumentType.JSON) {
                body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
                body = form.build();
            }
            return request.url(url).post(body).build();
        }
    }

    /**
     * OkHttp runs the callback methods on its own worker threads, not the caller's.
     */
    private static void send(Request request, final AiRequestCallback callback) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A missing message becomes an empty string so the error event always carries
                // text.
                final String message = e.getMessage() == null ? "" : e.getMessage();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reported as an event of type "errorMsg" with a null id and JSON data
                        // like {"errorMsg":"..."}; saveAiReply is not called.
                        callback.onEvent("errorMsg", null, JSON.toJSONString(Collections.singletonMap("errorMsg", message)));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onRawResponse(response);
                // The body is closed after reading or on error; with no body the method returns
                // without calling saveAiReply.
                try (ResponseBody body = response.body()) {
                    if (body == null) {
                        return;
                    }
                    BufferedReader reader = new BufferedReader(body.charStream());
                    String type = null;
                    String id = null;
                    StringBuilder data = null;
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // A blank line ends an event; it is only delivered if it had a data line,
                        // and all three fields are cleared for the next one.
                        if (line.isEmpty()) {
                            if (data != null) {
                                deliver(callback, type, id, data.toString());
                            }
                            type = null;
                            id = null;
                            data = null;
                        } else if (line.startsWith("event:")) {
                            type = field(line, 6);
                        } else if (line.startsWith("id:")) {
                            id = field(line, 3);
                        } else if (line.startsWith("data:")) {
                            // The first data line starts the buffer; later ones add a newline
                            // first, so "data: a" then "data:b" give "a\nb". Lines with other
                            // prefixes are ignored.
                            data = data == null ? new StringBuilder() : data.append('\n');
                            data.append(field(line, 5));
                        }
                    }
                    // A stream that ends without a closing blank line still delivers its last
                    // event.
                    if (data != null) {
                        deliver(callback, type, id, data.toString());
                    }
                } catch (IOException e) {
                    // A read error mid-stream becomes an errorMsg event; events already posted
                    // still arrive and saveAiReply is skipped.
                    onFailure(call, e);
                    return;
                }
                // Posted after every deliver call, so saveAiReply runs after the last event on the
                // main thread.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.saveAiReply();
                    }
                });
            }
        });
    }

    /**
     * Drops the prefix by its length and one following space: "event: delta" gives "delta", while
     * "data:  x" keeps one space.
     */
    private static String field(String line, int start) {
        String value = line.substring(start);
        return value.startsWith(" ") ? value.substring(1) : value;
    }

    private static void deliver(final AiRequestCallback callback, final String type, final String id, final String data) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The event's id is passed as the interface's extra argument.
                callback.onEvent(type, id, data);
            }
        });
    }
}
