/*
 * Describes one game offered in a chat room: an id, two names, a type code, icon and action URLs,
 * a float ritoHeight and a state code. Every accessor only copies a field in or out, so unset
 * fields read as 0, 0.0f or null.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ChatRoomGameInfoDomain implements Serializable {
    private String actionUrl;
    private String gameName;
    private String gameNameEn;
    private int gameType;
    private String iconUrl;
    private long id;
    /**
     * The only float field here. setRitoHeight(1.5f) is stored and returned as 1.5f, while a
     * double argument needs an explicit cast to compile.
     */
    private float ritoHeight;
    private int state;
    public String getActionUrl() {
        return actionUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameNameEn() {
        return gameNameEn;
    }

    public int getGameType() {
        return gameType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public float getRitoHeight() {
        return ritoHeight;
    }

    public int getState() {
        return state;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameNameEn(String gameNameEn) {
        this.gameNameEn = gameNameEn;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRitoHeight(float ritoHeight) {
        this.ritoHeight = ritoHeight;
    }

    public void setState(int state) {
        this.state = state;
    }
}
