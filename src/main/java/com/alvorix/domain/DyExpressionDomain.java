/*
 * Serializable record of one user's pick in an emoji game: user id, nickname, the chosen number as
 * text, animated and static picture urls, and free content, each exposed by a plain getter and
 * setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class DyExpressionDomain implements Serializable{
    /**
     * Held as int, so ids beyond Integer.MAX_VALUE cannot be stored here.
     */
    private int ssId;		//	用户id
    /**
     * Kept as a String, so callers parse it themselves before any numeric comparison.
     */
    private String numResult;//	用户点击的表情数字
    private String nickname;//	昵称
    private String aniUrl;//	用户的背景图（动表情）
    private String staticUrl;//	用户的背景图（静态表情）
    private String content;

    public String getAniUrl() {
        return aniUrl;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumResult() {
        return numResult;
    }

    public int getSsId() {
        return ssId;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setAniUrl(String aniUrl) {
        this.aniUrl = aniUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumResult(String numResult) {
        this.numResult = numResult;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }
}
