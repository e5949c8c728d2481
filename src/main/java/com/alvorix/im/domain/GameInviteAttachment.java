/*
 * Holds a game invitation: gameId, gameName, icon and cover URLs, the invite link in h5Url, a
 * gameTime string, and an isEnable flag. packData writes the six string fields under keys equal to
 * their names. parseData reads those same six back, each null when absent. isEnable is set only
 * through the full constructor and setEnable. Both constructors pass 30 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:游戏邀请 消息
 */
public class GameInviteAttachment extends CustomAttachment {
    private final String ENABLE = "enable";
    private String gameId ; //游戏id
    private String gameName ;//游戏名称
    private String icoUrl ;//游戏图标
    private String coverUrl ;//游戏封面
    private String h5Url ;//邀请url
    private String gameTime; //游戏时间
    private boolean isEnable ;

    /**
     * The empty form leaves every string null and isEnable false until parseData or the setters
     * run.
     */
    public GameInviteAttachment() {
        super(30);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameTime() {
        return gameTime;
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
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // These keys pair one for one with the names read in parseData. A key renamed here must be
        // renamed there too, or the field parses as null.
        data.put("gameId",gameId);
        data.put("gameName",gameName);
        data.put("icoUrl",icoUrl);
        data.put("coverUrl",coverUrl);
        data.put("h5Url",h5Url);
        data.put("gameTime",gameTime);
        return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        gameId = data.getString("gameId");
        gameName = data.getString("gameName");
        icoUrl = data.getString("icoUrl");
        coverUrl = data.getString("coverUrl");
        h5Url = data.getString("h5Url");
        gameTime = data.getString("gameTime");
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

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    /**
     * gameTime comes first here even though it is the last payload field. All six arguments are
     * Strings, so a misordered call compiles silently. The constructor also sets the invite
     * enabled.
     */
    public GameInviteAttachment(String gameTime,String gameId, String gameName, String icoUrl, String coverUrl, String h5Url) {
        super(30);
        this.gameId = gameId;
        this.gameName = gameName;
        this.icoUrl = icoUrl;
        this.coverUrl = coverUrl;
        this.h5Url = h5Url;
        this.isEnable = true;
        this.gameTime = gameTime;
    }
}
