/*
 * Holds one greeting entry: an id, its content text, the int codes type (1 private-chat greeting,
 * 2 broadcast greeting, per its comment) and checkType (1 text, 2 voice), plus audioTime. Every
 * int starts at 0, which is outside the listed codes, and nothing here validates them.
 */
package com.alvorix.domain;

public class SSUserGreetingModel {
    private int id;
    private String content;
    private int type; //1私聊招呼 2广播招呼
    private int checkType; //1文本 2语音
    private int audioTime;


    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
