// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
