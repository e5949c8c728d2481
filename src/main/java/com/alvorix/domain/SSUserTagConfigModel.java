/*
 * Groups two lists of tag entries for a user: the character tags and the how-to-love-me tags. Both
 * are null until set, and the setters keep the very list passed in, so later changes to that list
 * show through the getters.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 功能: 蜜聊用户标签配置.
 */
public class SSUserTagConfigModel implements Serializable{
    private List<SSTagDetailInfoModel> characterTagList; //特点标签
    private List<SSTagDetailInfoModel> loverTagList; //如何爱我标签

    public List<SSTagDetailInfoModel> getCharacterTagList() {
        return characterTagList;
    }

    public void setCharacterTagList(List<SSTagDetailInfoModel> characterTagList) {
        this.characterTagList = characterTagList;
    }

    public List<SSTagDetailInfoModel> getLoverTagList() {
        return loverTagList;
    }

    public void setLoverTagList(List<SSTagDetailInfoModel> loverTagList) {
        this.loverTagList = loverTagList;
    }
}
