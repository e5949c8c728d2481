/*
 * Holds one badge's data as private fields with one getter and one setter each and no logic. Ints
 * and longs start at 0, and the String fields and the list start at null. Nothing links the
 * fields, so values such as level or unlock accept any number.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class BadgeBean implements Serializable {
    private long addDate;
    /**
     * conditionGot and conditionLimit are stored independently; no setter clamps conditionGot to
     * conditionLimit, so a got value above the limit is kept as given.
     */
    private long conditionGot;
    private long conditionLimit;
    private String desc;
    /**
     * existHave and existWear are separate ints; setting one does not change the other.
     */
    private int existHave;
    private int existWear;
    private String iconUrl;
    private long id;
    private int level;
    /**
     * minGoldIconUrl, minIconUrl and minIconUrlList are three unrelated fields; none is filled
     * from the others.
     */
    private String minGoldIconUrl;
    private String minIconUrl;
    /**
     * Holds the caller's list itself, not a copy, so later changes to the passed list show up
     * through getMinIconUrlList, and the getter hands back that same object. For the bean to
     * serialize, the list placed here must be a serializable implementation such as ArrayList.
     */
    private List<String> minIconUrlList;
    private String name;
    private String taskDesc;
    private int type;
    private int unlock;
    private String unlockDes;

    public long getAddDate() {
        return this.addDate;
    }

    public long getConditionGot() {
        return this.conditionGot;
    }

    public long getConditionLimit() {
        return this.conditionLimit;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getExistHave() {
        return this.existHave;
    }

    public int getExistWear() {
        return this.existWear;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public long getId() {
        return this.id;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMinGoldIconUrl() {
        return this.minGoldIconUrl;
    }

    public String getMinIconUrl() {
        return this.minIconUrl;
    }

    public List<String> getMinIconUrlList() {
        return this.minIconUrlList;
    }

    public String getName() {
        return this.name;
    }

    public String getTaskDesc() {
        return this.taskDesc;
    }

    public int getType() {
        return this.type;
    }

    public int getUnlock() {
        return this.unlock;
    }

    public String getUnlockDes() {
        return this.unlockDes;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setConditionGot(long conditionGot) {
        this.conditionGot = conditionGot;
    }

    public void setConditionLimit(long conditionLimit) {
        this.conditionLimit = conditionLimit;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExistHave(int existHave) {
        this.existHave = existHave;
    }

    public void setExistWear(int existWear) {
        this.existWear = existWear;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMinGoldIconUrl(String minGoldIconUrl) {
        this.minGoldIconUrl = minGoldIconUrl;
    }

    public void setMinIconUrl(String minIconUrl) {
        this.minIconUrl = minIconUrl;
    }

    public void setMinIconUrlList(List<String> minIconUrlList) {
        this.minIconUrlList = minIconUrlList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public void setUnlockDes(String unlockDes) {
        this.unlockDes = unlockDes;
    }
}
