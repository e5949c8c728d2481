/*
 * Holds two long values, neteaseChatId and num, each 0 until its setter is called.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSSquareModelDomain implements Serializable {
    private long neteaseChatId;
    private long num;

    public long getNeteaseChatId() {
        return neteaseChatId;
    }

    public long getNum() {
        return num;
    }

    public void setNeteaseChatId(long neteaseChatId) {
        this.neteaseChatId = neteaseChatId;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
