/*
 * Holds two child-room counts, one for rooms open and one for the maximum, as a serializable bean.
 * The setters store any int, so keeping the open count within the maximum is left to callers.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChildChatRoomNumBean implements Serializable {

    private int openChildRoomNum;
    private int maxChildRoomNum;

    public int getMaxChildRoomNum() {
        return maxChildRoomNum;
    }

    public int getOpenChildRoomNum() {
        return openChildRoomNum;
    }

    public void setMaxChildRoomNum(int maxChildRoomNum) {
        this.maxChildRoomNum = maxChildRoomNum;
    }

    public void setOpenChildRoomNum(int openChildRoomNum) {
        this.openChildRoomNum = openChildRoomNum;
    }
}
