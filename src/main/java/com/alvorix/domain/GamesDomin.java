/*
 * Plain bean of five strings and one boolean with getters and setters; unlike its neighbours it
 * does not implement Serializable, so Java object serialization of it throws
 * NotSerializableException.
 */
package com.alvorix.domain;

public class GamesDomin {


    private String coverUrl;
    private String gameId;
    /**
     * The accessors isEnable and setEnable make the JavaBeans property name enable, not isEnable,
     * so bean-based mappers see it under that name.
     */
    private boolean isEnable;
    private String gameName;
    private String h5Url;
    private String icoUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }
}
