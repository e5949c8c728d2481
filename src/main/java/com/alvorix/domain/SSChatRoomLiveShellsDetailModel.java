/*
 * Serializable pair of a shells amount and a timeView string; timeView is text, so no date parsing
 * happens here.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomLiveShellsDetailModel implements Serializable {
    private long shells;
    private String timeView;

    public long getShells() {
        return shells;
    }

    public String getTimeView() {
        return timeView;
    }

    public void setShells(long shells) {
        this.shells = shells;
    }

    public void setTimeView(String timeView) {
        this.timeView = timeView;
    }
}
