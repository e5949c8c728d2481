/*
 * Serializable settings for an egg-hitting feature: a button switch and icon plus one dictionary
 * row. setSSDictModel copies the row's five dictionary fields from an SSDictModel in one call, and
 * toString prints all seven fields for logging.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class EggsGameDomain implements Serializable {

    private boolean hitEggSwitch;//砸蛋按钮开关：false  关    true 开启
    private String hitEggIcon;//砸蛋按钮图标
    private String dictName;//暖场描述
    private String dictValue;//连续点赞的数字
    private String dictDesc;//每个档位描述
    /**
     * Typed as Object, so it holds whatever getDictCode returns on the source model, and toString
     * prints it via String.valueOf, showing null as "null".
     */
    private Object dictCode;//微信分享链接
    private int sort;//排序


    public Object getDictCode() {
        return dictCode;
    }

    public String getDictDesc() {
        return dictDesc;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getHitEggIcon() {
        return hitEggIcon;
    }

    public int getSort() {
        return sort;
    }

    public boolean isHitEggSwitch() {
        return hitEggSwitch;
    }

    public void setDictCode(Object dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictDesc(String dictDesc) {
        this.dictDesc = dictDesc;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setHitEggIcon(String hitEggIcon) {
        this.hitEggIcon = hitEggIcon;
    }

    public void setHitEggSwitch(boolean hitEggSwitch) {
        this.hitEggSwitch = hitEggSwitch;
    }

    /**
     * Overwrites dictName, dictValue, dictDesc, dictCode and sort but leaves hitEggSwitch and
     * hitEggIcon as they were, so the switch and icon must be set separately; a null argument
     * throws NullPointerException on the first getter call.
     */
    public void setSSDictModel(SSDictModel ssDictModel) {
        dictName = ssDictModel.getDictName();
        dictValue = ssDictModel.getDictValue();
        dictDesc = ssDictModel.getDictDesc();
        dictCode = ssDictModel.getDictCode();
        sort = ssDictModel.getSort();
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while dictCode, the switch and sort are not,
        // and null fields print as null.
        return "EggsGameDomain{" +
                "hitEggSwitch=" + hitEggSwitch +
                ", hitEggIcon='" + hitEggIcon + '\'' +
                ", dictName='" + dictName + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", dictDesc='" + dictDesc + '\'' +
                ", dictCode=" + dictCode +
                ", sort=" + sort +
                '}';
    }
}
