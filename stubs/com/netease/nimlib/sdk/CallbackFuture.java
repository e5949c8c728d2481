// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one future: holds a finished result and hands it to the callback on the main thread. */
public final class CallbackFuture<T> implements AbortableFuture<T> {
    private final int code;
    private final T result;
    private RequestCallback<T> callback;
    private boolean aborted;

    private CallbackFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> CallbackFuture<T> success(T result) {
        return new CallbackFuture<>(200, result);
    }

    public static <T> CallbackFuture<T> failed(int code) {
        return new CallbackFuture<>(code, null);
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (callback == null || aborted) {
            return;
        }
        runOnMain(() -> {
            if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    /** The work is already done when the future is handed out, so there is nothing left to stop. */
    @Override
    public boolean abort() {
        return false;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
