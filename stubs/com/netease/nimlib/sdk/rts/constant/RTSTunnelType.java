// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.rts.constant;

public enum RTSTunnelType {
    DATA
}
