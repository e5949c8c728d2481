// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
